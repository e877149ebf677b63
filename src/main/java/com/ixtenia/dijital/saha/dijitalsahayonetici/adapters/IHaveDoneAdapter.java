/*
 * Shows IHaveDoneModel items in a RecyclerView through data binding. Each row's binding receives
 * its model, and the layout's expressions fill the views. The list may start null and is swapped
 * wholesale by setItems, which redraws every row.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemIHaveDoneBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel;

import java.util.List;

public class IHaveDoneAdapter extends RecyclerView.Adapter<IHaveDoneAdapter.IHaveDoneViewHolder> {
    List<IHaveDoneModel> mList;

    public IHaveDoneAdapter(List<IHaveDoneModel> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public IHaveDoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIHaveDoneBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_i_have_done,
                parent,
                false);
        return new IHaveDoneAdapter.IHaveDoneViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull IHaveDoneViewHolder holder, int position) {
        holder.binding.setItem(mList.get(position));
        // executePendingBindings applies the new item at once, so the row is measured with its own
        // content instead of keeping the previous item's data for a frame.
        holder.binding.executePendingBindings();    
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    public void setItems(List<IHaveDoneModel> result) {
        mList = result;
        notifyDataSetChanged();
    }

    static class IHaveDoneViewHolder extends RecyclerView.ViewHolder {

        final ItemIHaveDoneBinding binding;

        public IHaveDoneViewHolder(ItemIHaveDoneBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }
}
