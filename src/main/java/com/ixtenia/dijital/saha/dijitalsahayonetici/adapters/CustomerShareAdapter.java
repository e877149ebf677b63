/*
 * Shows the pictures held in a CustomerShareModel's dto as thumbnails, each with a delete button.
 * The model is the source of the data: getItemCount and binding read model.getDto().getPicture().
 * addItem and the delete button change the model first and then notify RecyclerView.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.BitmapWorkerThumbnailTask;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel;

public class CustomerShareAdapter extends RecyclerView.Adapter<CustomerShareAdapter.ViewHolder> {

    private final CustomerShareModel model;

    public CustomerShareAdapter(CustomerShareModel model) {
        this.model = model;
    }

    @NonNull
    @Override
    public CustomerShareAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_share, parent, false);
        return new CustomerShareAdapter.ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(CustomerShareAdapter.ViewHolder holder, int position) {

        // The listener captures the bind-time position. After the removal, notifyItemRangeChanged
        // rebinds the rows from that position on, so their listeners capture their new positions.
        // With 3 pictures, deleting position 1 rebinds from 1 with the remaining count 2.
        holder.btnDel.setOnClickListener(view -> {
            model.removePic(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, model.getDto().getPicture().size());
        });

        // Each bind starts a new thumbnail task that loads the picture at this position into the
        // row's ImageView.
        BitmapWorkerThumbnailTask task = new BitmapWorkerThumbnailTask(holder.imageView, model.getDto().getPicture().get(position));
        task.execute();
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null picture list shows no rows.
        return model.getDto().getPicture() == null ? 0 : model.getDto().getPicture().size();
    }
    
    public void addItem(String result) {
        model.addPhoto(result);
        notifyDataSetChanged();
        notifyItemRangeChanged(0, model.getDto().getPicture().size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        Button btnDel;
        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageview_customer_share);
            btnDel = v.findViewById(R.id.btn_remove_pic);
        }
    }

}
