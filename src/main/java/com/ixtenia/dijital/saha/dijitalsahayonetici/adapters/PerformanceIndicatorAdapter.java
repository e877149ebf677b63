/*
 * Lists price groups in a ListView with a name and an icon, and opens PerformanceDetailActivity
 * for the tapped group. Icons come from the shared SahaBuffer icon list by matching the group id,
 * with ic_shop as the fallback. Filtering runs through ItemFilter. It reads the full set of price
 * groups from the SahaBuffer filter rather than from the constructor's list, and replaces mlist
 * with the result. getView reads mlist, so rows show the last published filter result.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.PerformanceDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;

import java.util.ArrayList;
import java.util.List;

public class PerformanceIndicatorAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    private List<PriceGroupModel> mlist;
    /**
     * Starts as the same reference as mlist, and each filtering pass reassigns it from SahaBuffer.
     */
    private List<PriceGroupModel> orgList;
    private ItemFilter mFilter = new ItemFilter();
    /**
     * Loop counter kept as a field; it is reset to 0 at the start of the loop in every getView
     * call.
     */
    int j = 0;

    public PerformanceIndicatorAdapter(Context mContext, List<PriceGroupModel> mlist){
        this.mContext = mContext;
        this.mlist = mlist;
        orgList = mlist;

    }

    @Override
    public int getCount() {
        if(mlist != null && mlist.size() > 0){
            return mlist.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.performance_indicator_items, null);
        }
        Bitmap bitmap = null;
        ImageView img_logo = (ImageView) convertView.findViewById(R.id.img_customer);
        TextView txt_customerName = (TextView) convertView.findViewById(R.id.txt_customerName);
        RelativeLayout rl_parent = (RelativeLayout) convertView.findViewById(R.id.rl_performanceIndicator);

        SahaBuffer.getInstance().getIcons();

        txt_customerName.setText(mlist.get(position).getDescription());

        // The loop does not stop at the first match, so if two icons carry the same price group
        // id, the later one in the list is used. A group with no match leaves bitmap null.
        for (j = 0; j < SahaBuffer.getInstance().getIcons().size(); j++) {
            if(mlist.get(position).getId().equals(SahaBuffer.getInstance().getIcons().get(j).getPriceGroup())) {
                bitmap = SahaBuffer.getInstance().getIcons().get(j).getImage();

            }
        }
        if(bitmap != null)
            img_logo.setImageBitmap(bitmap);
        else
            img_logo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_shop));

        // The matched icon is passed to the detail screen as CUSTOMER_LOGO. Without one the
        // detail screen shows ic_shop itself.
        Bitmap imgBitmap = bitmap;


        // A new listener is set on every getView call, replacing the one from the row's previous
        // use. It reads mlist by position when the click happens.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("onClick: ", mlist.get(position).getDescription());
                Intent intent = new Intent(mContext, PerformanceDetailActivity.class);
                intent.putExtra("CUSTOMER_ID", mlist.get(position).getId());
                intent.putExtra("CUSTOMER_NAME", mlist.get(position).getDescription());
                intent.putExtra("CUSTOMER_LOGO", imgBitmap);
                mContext.startActivity(intent);
            }
        });

        return  convertView;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }



    private class ItemFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // Both the query and each description are lowercased, so the query "shop" matches the
            // description "Coffee SHOP".
            String filterString = charSequence.toString().toLowerCase();
            FilterResults results = new FilterResults();
            List<PriceGroupModel> filteredList = new ArrayList<>();

            orgList = SahaBuffer.getInstance().getFilter().getPriceGroups();
            for(PriceGroupModel mod : orgList) {

                if (mod.getDescription().toLowerCase().contains(filterString.toLowerCase())) {
                    filteredList.add(mod);
                }
            }
            // An empty query restores the full list; a query without matches leaves no values
            if(filteredList.size() == 0){
                if(filterString.equals(""))
                    results.values = orgList;
            }else{
                results.values = filteredList;
            }

            return results;

        }



        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // When no description matches a non-empty query, values is null, so mlist becomes null
            // and getCount returns 0, leaving the list empty. An empty query matches every
            // description, since every string contains "".
            mlist = (List<PriceGroupModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }


}
