/*
 * Shows a list of DutiesSentModel rows in a RecyclerView, each inflated from item_duty_sent
 * through data binding. setItems swaps in a new list and redraws everything. onBindViewHolder
 * binds the model, then picks the status icon and text color from the model's status string. A tap
 * on a row is passed to the IGeneralCallback.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemDutySentBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel;

import java.util.ArrayList;
import java.util.List;

public class DutySentAdapter extends RecyclerView.Adapter<DutySentAdapter.RouteViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. setItems replaces this
     * reference, and getItemCount also treats null as empty.
     */
    List<DutiesSentModel> mList = new ArrayList<>();
    private final IGeneralCallback listener;
    private RecyclerView recyclerView;

    public DutySentAdapter(RecyclerView recyclerView, IGeneralCallback listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    /**
     * Each call triggers a full redraw with notifyDataSetChanged, so callers pass the whole list
     * rather than the changed items.
     */
    public void setItems(List<DutiesSentModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDutySentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_duty_sent, parent, false);
        return new RouteViewHolder(binding);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        holder.binding.setDuty(mList.get(position));

        // The status must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        String status = mList.get(position).getStatus();
        // Each of the three known status strings selects its own icon and text color. Any other
        // value falls to the default, which uses the same clock icon and color as the second case.
        switch (status) {
            case "G\u00d6REV TAMAMLANDI":
                holder.binding.ivStatus.setBackgroundResource(R.drawable.check);
                holder.binding.tvDutyStatus.setTextColor(Color.parseColor("#29970B"));
                break;
            case "BEKLEN\u0130YOR":
                holder.binding.ivStatus.setBackgroundResource(R.drawable.clock);
                holder.binding.tvDutyStatus.setTextColor(Color.parseColor("#4B7ACE"));
                break;
            case "G\u00d6REV TAMAMLANMADI":
                holder.binding.ivStatus.setBackgroundResource(R.drawable.close);
                holder.binding.tvDutyStatus.setTextColor(Color.parseColor("#E52B50"));
                break;
            default:
                holder.binding.ivStatus.setBackgroundResource(R.drawable.clock);
                holder.binding.tvDutyStatus.setTextColor(Color.parseColor("#4B7ACE"));

        }

        // The click uses the position captured when this row was bound, and passes the model at
        // that index to listener.onDone.
        holder.binding.rlItemRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDone(mList.get(position));
            }
        });
        // Forces the binding to apply setDuty now, so the row is filled before RecyclerView
        // measures it.
        holder.binding.executePendingBindings();


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the inflated binding so bind calls reach the row's views without findViewById.
     */
    static class RouteViewHolder extends RecyclerView.ViewHolder {

        final ItemDutySentBinding binding;

        public RouteViewHolder(ItemDutySentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
