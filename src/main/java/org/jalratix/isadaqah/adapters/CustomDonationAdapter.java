/*
 * Feeds a list view from a list of strings, one row per entry, and reads the list directly each
 * time it is needed. The list is kept by reference, not copied, so changes the caller makes show
 * up after notifyDataSetChanged. Only the amount text of each row is bound.
 */
package org.jalratix.isadaqah.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.jalratix.isadaqah.R;

/**
 * Adapter over a list of strings, each shown as its row's amount. Rows use the custom_donation_item
 * layout, and each row keeps its view lookups in a ViewHolder stored as its tag.
 */
public class CustomDonationAdapter extends BaseAdapter {
    private Context context;
    ArrayList<String> alDonation;

    public CustomDonationAdapter(Context context, ArrayList<String> alDonation){
        this.context = context;
        this.alDonation = alDonation;

    }

    @Override
    public int getCount() {

            // A null list throws here, because the count comes straight from the list's size.
            return alDonation.size();

    }

    @Override
    public Object getItem(int position) {
        return alDonation.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever entries are added or removed before
        // this one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder holder = null;

            // Only a new row inflates the layout and looks up its children. A recycled row gets
            // the same lookups back from its tag.
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_donation_item, parent, false);

                holder.tvAmt = convertView.findViewById(R.id.tvAmount);
                holder.tvCreatedDate = convertView.findViewById(R.id.tvCreatedDate);
                holder.tvPaymentFrom = convertView.findViewById(R.id.tvPaymentFrom);
                holder.ivPaymentType = convertView.findViewById(R.id.ivPaymentType);

                convertView.setTag(holder);

            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            // The date, source and logo views keep whatever the layout gives them, because this
            // adapter never sets them.
            holder.tvAmt.setText(alDonation.get(position));

        } catch (Exception e) {

            // Any exception while binding is printed, and the view is returned as it stands. It
            // may be null if inflation itself failed.
            e.printStackTrace();
        }

        return convertView;
    }

    public class ViewHolder {
        TextView tvAmt, tvCreatedDate, tvPaymentFrom;
        ImageView ivPaymentType;
    }
}
