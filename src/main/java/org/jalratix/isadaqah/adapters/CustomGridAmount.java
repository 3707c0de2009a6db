/*
 * Supplies the cells of an amount grid from a list of GridAmount objects, each cell showing a
 * currency symbol and an amount. Cells reuse their lookups through a ViewHolder kept as the view's
 * tag. The list is kept by reference, so the caller's changes show up after notifyDataSetChanged.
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
import org.jalratix.isadaqah.models.GridAmount;

public class CustomGridAmount extends BaseAdapter {
    private Context context;
    ArrayList<GridAmount> alGridAmt;
    int row_index;

    public CustomGridAmount(Context context, ArrayList<GridAmount> alGridAmt, int row_index) {
        this.context = context;
        this.alGridAmt = alGridAmt;
        this.row_index = row_index;

    }

    @Override
    public int getCount() {

        return alGridAmt.size();

    }

    @Override
    public Object getItem(int position) {
        return alGridAmt.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder holder = null;

            // The custom_grid_amt_item layout is inflated only when the grid has no recycled cell
            // to offer.
            if (convertView == null) {

                holder = new ViewHolder();

                convertView = LayoutInflater.from(context).inflate(R.layout.custom_grid_amt_item, parent, false);
                holder.tvAmt = convertView.findViewById(R.id.tvAmt);
                holder.tvSymbol = convertView.findViewById(R.id.tvSymbol);

                convertView.setTag(holder);

            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            // Both texts are set on every bind, so a recycled cell never shows the previous item's
            // values.
            holder.tvSymbol.setText(alGridAmt.get(position).getCurrSymbol());
            // Concatenating with "" shows a missing amount as "null" rather than an empty cell.
            holder.tvAmt.setText("" + alGridAmt.get(position).getAmount());

        } catch (Exception e) {

            // A failure, such as a position past the end of the list, is printed, and the cell is
            // returned with whatever it held before.
            e.printStackTrace();
        }

        return convertView;
    }

    public class ViewHolder {
        TextView tvAmt, tvSymbol;

    }
}
