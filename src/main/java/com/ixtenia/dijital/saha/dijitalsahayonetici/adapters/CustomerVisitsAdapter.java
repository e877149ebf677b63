/*
 * Shows customer visit details as data-bound rows, one per CustomerVisitDetailDTO. The list is
 * held by reference, so setItems swaps it and refreshes every row, and a null list shows nothing.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerVisitBinding;
import com.ixtenia.saha.dto.CustomerVisitDetailDTO;

import java.util.List;

public class CustomerVisitsAdapter extends RecyclerView.Adapter<CustomerVisitsAdapter.ViewHolder> {

    List<CustomerVisitDetailDTO> mList;

    public CustomerVisitsAdapter(List<CustomerVisitDetailDTO> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public CustomerVisitsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomerVisitBinding binding = (ItemCustomerVisitBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_customer_visit, parent, false);
        return new CustomerVisitsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerVisitsAdapter.ViewHolder holder, int position) {
        holder.binding.setItem(mList.get(position));
        // Pushes the new DTO into the views at once, so a recycled row does not briefly show the
        // previous visit.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Null is accepted for the list, from the constructor or from setItems, and counts as zero
        // rows.
        return mList == null? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCustomerVisitBinding binding;

        public ViewHolder(ItemCustomerVisitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setItems(List<CustomerVisitDetailDTO> result) {
        // The given list is kept, not copied, so later edits to it show only after another notify.
        mList = result;
        notifyDataSetChanged();
    }
}
