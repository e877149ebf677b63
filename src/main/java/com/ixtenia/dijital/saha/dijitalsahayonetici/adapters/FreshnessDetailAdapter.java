/*
 * Shows FreshnessItemDetailDTO items in a RecyclerView, each bound through data binding to
 * freshness_detail_item. setList replaces the whole list and redraws every row.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FreshnessDetailItemBinding;
import com.ixtenia.saha.dto.FreshnessItemDetailDTO;

import java.util.ArrayList;
import java.util.List;

public class FreshnessDetailAdapter extends RecyclerView.Adapter<FreshnessDetailAdapter.ViewHolder> {
    /**
     * Starts empty, so nothing shows before setList is called. setList must not receive null,
     * since getItemCount reads the list's size without a check.
     */
    List<FreshnessItemDetailDTO> list = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FreshnessDetailItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.freshness_detail_item, parent, false);
        return new ViewHolder(binding);
    }

    public void setList(List<FreshnessItemDetailDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setItem(list.get(position));

        // Applies the binding at once, so the row holds its data before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final FreshnessDetailItemBinding binding;

        public ViewHolder(FreshnessDetailItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
