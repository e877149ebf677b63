/*
 * Binds NewsFromFieldModel items into RecyclerView rows through the item_news_from_field binding,
 * with a single view type and the list held by reference. setItems swaps in a new list and redraws
 * every row.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemNewsFromFieldBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel;

import java.util.List;

public class NewsFromFieldAdapter extends RecyclerView.Adapter<NewsFromFieldAdapter.ViewHolder> {
    List<NewsFromFieldModel> mList;

    public NewsFromFieldAdapter(List<NewsFromFieldModel> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewsFromFieldBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_news_from_field,
                parent,
                false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setItem(mList.get(position));
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be attached with null and filled
        // later through setItems.
        return mList == null ? 0 : mList.size();
    }

    public void setItems(List<NewsFromFieldModel> result) {
        mList = result;
        notifyDataSetChanged();
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the bound layout without
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemNewsFromFieldBinding binding;

        public ViewHolder(ItemNewsFromFieldBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;

        }
    }
}
