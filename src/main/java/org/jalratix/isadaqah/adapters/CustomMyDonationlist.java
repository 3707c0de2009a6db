/*
 * Renders a user's donation history from Donations objects. Each row shows the amount with its
 * currency symbol, the created date, the type text and a logo for the payment method. Rows reuse
 * the custom_donation_item layout, with the view lookups cached in a ViewHolder tag. Every bind
 * sets all four views, so a recycled row does not keep values from the donation it showed before.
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
import org.jalratix.isadaqah.models.Donations;

public class CustomMyDonationlist extends BaseAdapter {
    private Context context;
    ArrayList<Donations> alDonation;

    public CustomMyDonationlist(Context context, ArrayList<Donations> alDonation){
        this.context = context;
        this.alDonation = alDonation;

    }

    @Override
    public int getCount() {

            return alDonation.size();

    }

    @Override
    public Object getItem(int position) {
        return alDonation.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so it shifts when donations are added or removed earlier
        // in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder holder = null;

            if (convertView == null) {

                holder = new ViewHolder();
                // This is the same row layout that CustomDonationAdapter uses, so both adapters
                // depend on the same view ids.
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_donation_item, parent, false);

                holder.tvAmt = convertView.findViewById(R.id.tvAmount);
                holder.tvCreatedDate = convertView.findViewById(R.id.tvCreatedDate);
                holder.tvPaymentFrom = convertView.findViewById(R.id.tvPaymentFrom);
                holder.ivPaymentType = convertView.findViewById(R.id.ivPaymentType);

                convertView.setTag(holder);

            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            // Symbol and amount are joined with no space, so a symbol of "$" and an amount of 25
            // give "$25". A null symbol would print as "null" in front of the amount.
            holder.tvAmt.setText(alDonation.get(position).getCurrencysymbol()+alDonation.get(position).getAmount());
            holder.tvCreatedDate.setText(alDonation.get(position).getCreateddate());
            // An empty or missing type clears the text, so a recycled row never keeps another
            // donation's type.
            if(!"".equalsIgnoreCase(alDonation.get(position).getType()))
                holder.tvPaymentFrom.setText(alDonation.get(position).getType());
            else
                holder.tvPaymentFrom.setText("");
            // Matching ignores case. Any payment type other than GooglePay or ApplePay, including
            // an unknown or missing one, shows the PayPal logo.
            if("GooglePay".equalsIgnoreCase(alDonation.get(position).getPaymenttype())){
                // Each branch sets an image, so a recycled row never shows the logo of the
                // donation it held before.
                holder.ivPaymentType.setImageResource(R.drawable.googlepay_logo_img);
            }
            else if("ApplePay".equalsIgnoreCase(alDonation.get(position).getPaymenttype())){
                holder.ivPaymentType.setImageResource(R.drawable.applepay_logo_img);
            }
            else{
                holder.ivPaymentType.setImageResource(R.drawable.paypal_logo_img);
            }

        } catch (Exception e) {

            // An error is printed here, and the row is returned with only the fields set before it.
            e.printStackTrace();
        }

        // The row is returned even after a caught error, with the fields set before the failure.
        return convertView;
    }

    public class ViewHolder {
        TextView tvAmt, tvCreatedDate, tvPaymentFrom;
        ImageView ivPaymentType;
    }
}
