/*
 * Shows MyDutyModel entries as data-bound rows and hands the tapped duty to the IGeneralCallback
 * through onDone. setItems swaps in the caller's list and refreshes every row. Until then the list
 * is empty, and a null list counts as zero rows.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemDutyBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;

import java.util.ArrayList;
import java.util.List;

public class DutyAdapter extends RecyclerView.Adapter<DutyAdapter.RouteViewHolder>{

    List<MyDutyModel> mList = new ArrayList<>();
    private RecyclerView recyclerView;
    private final IGeneralCallback listener;

    public DutyAdapter(RecyclerView recyclerView, IGeneralCallback listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    /**
     * The list is kept by reference, not copied, so edits made by the caller appear only after
     * another notify.
     */
    public void setItems(List<MyDutyModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DutyAdapter.RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDutyBinding binding = (ItemDutyBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_duty, parent, false);
        return new DutyAdapter.RouteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, final int position) {
        holder.binding.setDuty(mList.get(position));

        // The anonymous listener captures the bind-time position and looks the duty up only when
        // tapped, so it reports whatever model is at that index then.
        holder.binding.rlItemRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDone(mList.get(position));
            }
        });
        // Applies the duty to the views at once rather than on the next frame, so a recycled row
        // does not flash its old content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList == null? 0 : mList.size();
    }

    static class RouteViewHolder extends RecyclerView.ViewHolder {
        final ItemDutyBinding binding;

        public RouteViewHolder(ItemDutyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
