/*
 * Lists store models in a RecyclerView for a map screen and reports a tapped store through the
 * IListCallback given at construction. The adapter owns its own ArrayList. setList and addItems
 * copy elements into it, removeItems takes them out by equality, and each of these refreshes the
 * whole list. findItem and getItemById let a caller move between a store id, a row position and
 * the model.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerMapBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DiscountStoreList;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapAdapter extends RecyclerView.Adapter<CustomerMapAdapter.MapViewHolder> {
    private List<BaseStoreModel> list = new ArrayList<>();
    private final IListCallback listener;

    /**
     * Clears and refills the owned list rather than keeping the argument, so later changes to the
     * caller's list do not reach the adapter.
     */
    public void setList(List<BaseStoreModel> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    public CustomerMapAdapter(IListCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_customer_map, parent, false);
        return new MapViewHolder((ItemCustomerMapBinding) binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MapViewHolder holder, final int position) {
        holder.binding.setItem(list.get(position));
        // The lambda captures the bind-time position and reads the model from the list only when
        // tapped.
        holder.binding.rlItem.setOnClickListener(view -> {
            listener.onSelect(list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Counts the items with a non-null id before the first match. With ids [null, "a", "b"],
     * looking up "b" gives 1. A null id gives 0, and no match gives the number of items with a
     * non-null id.
     */
    public int findItem(String id) {
        int itemIndex = 0;
        for (BaseStoreModel item: list) {
            if(item.getId() != null && id != null){
                if(item.getId().equals(id)){
                    break;
                } else {
                    itemIndex++;
                }
            }
        }
        return itemIndex;
    }

    /**
     * Takes a position, not an id; an empty list yields null instead of throwing.
     */
    public BaseStoreModel getItemById(int pos) {
        if(list.size() > 0) {
            return list.get(pos);
        } else {
            return null;
        }
    }

    /**
     * Returns the live internal list; changes made through it are not reported to RecyclerView.
     */
    public List<BaseStoreModel> getList() {
        return list;
    }

    public class MapViewHolder extends RecyclerView.ViewHolder {
        private final ItemCustomerMapBinding binding;

        public MapViewHolder(ItemCustomerMapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void addItems(DiscountStoreList list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItems(DiscountStoreList list) {
        this.list.removeAll(list);
        notifyDataSetChanged();
    }
}
