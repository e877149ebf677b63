/*
 * Shows annual agreement sections as one flat RecyclerView list in which each section gives a
 * header row with its title, followed by one data-bound row per agreement item. Every callback
 * maps a flat position back to a section by walking the sections from the start. getSectionIndex
 * finds the section a position falls in, getSectionOffset gives the position of that section's
 * header, and the difference locates the item. The section list is held by reference, so the row
 * count follows the caller's list as it is when RecyclerView next asks.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.AnnualAggrementItemBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.AnnualAgreementSection;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel;

import java.util.List;

public class AnnualAgreementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AnnualAgreementSection> itemList;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public AnnualAgreementAdapter(List<AnnualAgreementSection> itemList) {
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.annual_agreement_section_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.annual_aggrement_item, parent, false);
            return new ItemViewHolder((AnnualAggrementItemBinding) binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            int sectionIndex = getSectionIndex(position);
            AnnualAgreementSection section = itemList.get(sectionIndex);
            ((HeaderViewHolder) holder).headerTextView.setText(section.getTitle());
        } else if (holder instanceof ItemViewHolder) {
            int sectionIndex = getSectionIndex(position);
            // Subtracting the header offset and one more for the header row gives the index inside
            // the section. With sections of 2 and 3 items, position 4 lies in section 1, whose
            // header is at 3, so the item index is 0.
            int itemPosition = position - getSectionOffset(sectionIndex) - 1;
            // Positions outside the section's items are left unbound, so the row keeps whatever a
            // recycled view last showed.
            if (itemPosition >= 0 && itemPosition < itemList.get(sectionIndex).getItems().size()) {
                CustomerAnnualAgreementModel item = itemList.get(sectionIndex).getItems().get(itemPosition);
                ((ItemViewHolder) holder).binding.setItem(item);
                ((ItemViewHolder) holder).binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a header exactly when its position equals its section's offset; sections of
        // sizes [2, 3] put headers at 0 and 3.
        return position == getSectionOffset(getSectionIndex(position)) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AnnualAgreementSection section : itemList) {
            // Each section counts one header plus its items, so an empty section still yields a
            // header row; sizes [2, 3] give 7.
            count += 1 + section.getItems().size();
        }
        return count;
    }

    /**
     * Adds each section's header and items to a running count until the position falls inside one.
     * For sizes [2, 3] and position 4, the count goes 1, then 3, then 4, and 4 < 7 picks section
     * 1. Positions at or past the total return -1.
     */
    private int getSectionIndex(int position) {
        int count = 0;
        for (int i = 0; i < itemList.size(); i++) {
            count += 1; // Header
            if (position < count + itemList.get(i).getItems().size()) {
                return i;
            }
            count += itemList.get(i).getItems().size();
        }
        return -1;
    }

    /**
     * Sums the header and item count of every earlier section, which is the header's position;
     * index 0 or a negative index gives 0.
     */
    private int getSectionOffset(int sectionIndex) {
        int offset = 0;
        for (int i = 0; i < sectionIndex; i++) {
            offset += 1; // Header
            offset += itemList.get(i).getItems().size();
        }
        return offset;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView headerTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(R.id.sectionTitle);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public AnnualAggrementItemBinding binding;

        public ItemViewHolder(AnnualAggrementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
