/*
 * Supplies spinner rows from a list of strings, with each row showing one string as its text. The
 * dropdown rows are built by the same getView as the closed spinner. getItem always returns null
 * and getItemId always returns 0, so callers read the selection by its position in the list they
 * passed in.
 */
package org.jalratix.isadaqah.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.jalratix.isadaqah.R;

public class CustomSpinnerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> nameArray;
    private String selectTxt;
    private String spinnerName;

    public CustomSpinnerAdapter(Context context, ArrayList<String>nameArray, String spinnerName, String selectTxt) {
        this.spinnerName = spinnerName;
        this.context = context;
        this.nameArray = nameArray;
        this.selectTxt = selectTxt;
    }

    @Override
    public int getCount()
    {
        // A null list passed to the constructor throws here, the first time the spinner asks for
        // its count.
        return nameArray.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // BaseAdapter's default dropdown view calls getView, so the open list looks the same as
        // the closed spinner.
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
      ViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.spinner_items, parent, false);
            // The child with id imageView is used as the row's text, so spinner_items must declare
            // it as a TextView.
            holder.name = rowView.findViewById(R.id.imageView); // title
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Unlike the other adapters, binding is not wrapped in a try block, so a position outside
        // the list throws to the spinner.
        holder.name.setText(nameArray.get(position));

        return rowView;

    }

    private static class ViewHolder {
        private TextView name;
    }
    }
