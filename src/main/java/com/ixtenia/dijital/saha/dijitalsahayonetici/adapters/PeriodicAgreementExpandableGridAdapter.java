/*
 * Renders one flat list that mixes section headers and periodic agreement rows in a RecyclerView.
 * Each position's view type is a layout resource id, chosen by whether the element is a
 * SectionPeriodic, so onCreateViewHolder can inflate it directly and the holder looks up only the
 * views that layout has. The list is kept by reference, so its owner refills it in place and then
 * notifies the adapter. Agreement rows show product, type, price, visit date and photo count, and
 * open a photo slider when the image area is tapped.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.BitmapWorkerThumbnailTask;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SlidingImagesViewPagerFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PeriodicAgreementModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SectionPeriodic;

import java.util.ArrayList;

public class PeriodicAgreementExpandableGridAdapter extends RecyclerView.Adapter<PeriodicAgreementExpandableGridAdapter.ViewHolder> {

    private final Context mContext;
    private ArrayList<Object> mDataArrayList;
    /**
     * Both view types are layout ids, so the value from getItemViewType is also the layout to
     * inflate and the key the holder switches on.
     */
    private final static int VIEW_TYPE_SECTION = R.layout.item_periodic_header;
    private final static int VIEW_TYPE_ITEM = R.layout.item_periodic_agreement;

    public PeriodicAgreementExpandableGridAdapter(Context context, ArrayList<Object> dataArrayList) {
        mContext = context;
        mDataArrayList = dataArrayList;
    }

    private boolean isSection(int position) {
        return mDataArrayList.get(position) instanceof SectionPeriodic;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id here, for example item_periodic_header for a section position.
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder's stored type was set when it was created for this same view type, so the
        // cast below matches the element at this position.
        switch (holder.viewType) {
            case VIEW_TYPE_ITEM:
                //get data from arraylist
                final PeriodicAgreementModel item = (PeriodicAgreementModel) mDataArrayList.get(position);
                holder.tv_product.setText(item.getProduct());
                // Shows the exhibit type and action type joined by " - ".
                holder.tv_expoType.setText(item.getExpoType() + " - " + item.getActType());
                holder.tv_price.setText(item.getPrice());
                // A null visit date clears the view's text.
                if (item.getVisitDate() != null)
                    holder.Productdate.setText(item.getVisitDate());
                else
                    holder.Productdate.setText("");
                // getPhotoUrlList must not be null, since its size is shown as the count.
                holder.tv_imageCount.setText(String.valueOf(item.getPhotoUrlList().size()));
                // The listener is set again on every bind so that a recycled row opens the photos
                // of the item it now shows, passing the activity held in
                // CustomerDetailActivity.wrActivity.
                holder.rl_image.setOnClickListener(v -> SlidingImagesViewPagerFragment.show(CustomerDetailActivity.wrActivity, item.getPhotoUrlList()));
                // A thumbnail loads only when the item is present and has a non-empty photo path.
                // Both branches set both visibilities, because a recycled holder may still carry
                // the other state.
                if (item.isPresent() && item.getPhoto() != null && !item.getPhoto().isEmpty()) {
                    // Each bind starts a new task for this holder's image view.
                    BitmapWorkerThumbnailTask task = new BitmapWorkerThumbnailTask(holder.imgView, item.getPhoto());
                    task.execute();
                    holder.notinstalled.setVisibility(View.GONE);
                    holder.rl_image.setVisibility(View.VISIBLE);
                } else {
                    holder.notinstalled.setVisibility(View.VISIBLE);
                    holder.rl_image.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_SECTION:
                final SectionPeriodic section = (SectionPeriodic) mDataArrayList.get(position);
                holder.txtDate.setText(section.getDate());
                holder.sectionTextView.setText(section.getHeaderDesc());
                holder.sectionTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isSection(position)) return VIEW_TYPE_SECTION;
        return VIEW_TYPE_ITEM;
    }

    /**
     * Only the fields for the holder's own view type are looked up; those of the other type stay
     * null and are never touched, because onBindViewHolder switches on the same viewType.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        TextView sectionTextView, txtDate, Productdate;
        TextView tv_product;
        TextView tv_expoType;
        TextView tv_price;
        TextView tv_imageCount;
        View notinstalled, rl_image;
        ImageView imgView;
        int viewType;
        View view;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            view = itemView;
            if (viewType == VIEW_TYPE_ITEM) {
                tv_product = (TextView) itemView.findViewById(R.id.tv_product);
                tv_expoType = (TextView) itemView.findViewById(R.id.tv_expoType);
                tv_price = (TextView) itemView.findViewById(R.id.tv_price);
                Productdate = (TextView) itemView.findViewById(R.id.Productdate);
                imgView = itemView.findViewById(R.id.imageView3);
                tv_imageCount = itemView.findViewById(R.id.tv_imageCount);
                notinstalled = itemView.findViewById(R.id.notinstalled);
                rl_image = itemView.findViewById(R.id.rl_image);
            } else {
                sectionTextView = (TextView) itemView.findViewById(R.id.text_section);
                txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            }
        }
    }
}
