/*
 * Lists insert items in a RecyclerView with a bound layout, loading each thumbnail through Glide
 * and rotating it a quarter turn before showing it. Taps and long presses on a row go to the
 * IListWithLongPressCallback with that row's item. Items live in the adapter's own list. The
 * second constructor copies the given models into it. setItems clears it, wraps each
 * InsertThumbnailModel in a new InsertItemModel, and then redraws every row.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.InsertItemBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListWithLongPressCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertItemModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.InsertThumbnailModel;

import java.util.ArrayList;
import java.util.List;

public class InsertAdapter extends RecyclerView.Adapter<InsertAdapter.ViewHolder> {
    IListWithLongPressCallback listCallback;
    /**
     * Initialised empty, so getItemCount is 0 until items are added and never meets null.
     */
    private List<InsertItemModel> mlist = new ArrayList<>();

    public InsertAdapter(IListWithLongPressCallback listCallback) {
        this.listCallback = listCallback;
    }

    public InsertAdapter(IListWithLongPressCallback listCallback, List<InsertItemModel> mlist) {
        this.listCallback = listCallback;
        // addAll copies the references into this adapter's own list, so later adds or removes on
        // the caller's list do not change the rows.
        this.mlist.addAll(mlist);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final InsertItemBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.insert_item,
                parent,
                false);
        return new ViewHolder(mBinding);
    }

    public void setItems(List<InsertThumbnailModel> mlist) {
        this.mlist.clear();
        for (InsertThumbnailModel item : mlist)
            this.mlist.add(new InsertItemModel(item));

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItem(mlist.get(position));
        holder.binding.rlItem.setOnClickListener(view -> listCallback.onSelect(mlist.get(position)));
        // A recycled holder may still have a thumbnail request running for its previous item.
        // Clearing it stops that image from landing on a row that now shows a different item.
        if (holder.thumbnailTarget != null)
            Glide.with(holder.binding.imageView3.getContext()).clear(holder.thumbnailTarget);
        holder.thumbnailTarget = Glide.with(holder.binding.imageView3.getContext())
                .asBitmap()
                .load(mlist.get(position).getThumbnail())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Matrix mat = new Matrix();
                        // postRotate(90) turns the bitmap clockwise, so a 640 by 480 thumbnail is
                        // shown as 480 by 640.
                        mat.postRotate(90);
                        Bitmap bMapRotate = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), mat, true);
                        holder.binding.imageView3.setImageBitmap(bMapRotate);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        holder.binding.rlItem.setOnLongClickListener(view -> {
            listCallback.onLongPress(mlist.get(position));
            // Returning true consumes the long press, so the click listener does not also fire for
            // the same touch.
            return true;
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final InsertItemBinding binding;
        private CustomTarget<Bitmap> thumbnailTarget;

        public ViewHolder(InsertItemBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }

    }
}
