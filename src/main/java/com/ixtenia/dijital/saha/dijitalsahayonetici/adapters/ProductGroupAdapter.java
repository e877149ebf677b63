/*
 * Shows customer product models through data binding, one row per list entry. Tapping a row's
 * rlItem view passes that row's model to the callback given at construction. The list is kept by
 * reference, so changes to it show only after the adapter is notified.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerProductBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel;

import java.util.List;

public class ProductGroupAdapter extends RecyclerView.Adapter<ProductGroupAdapter.ViewHolder> {

    private final IListCallback listCallback;
    private List<CustomerProductModel> mlist;

    public ProductGroupAdapter(List<CustomerProductModel> list, IListCallback callback) {
        listCallback = callback;
        mlist = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil returns the binding object for item_customer_product, which the holder
        // keeps so no views are looked up at bind time.
        ItemCustomerProductBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_customer_product, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.binding.setItem(mlist.get(position));
        // The lambda captures the position given to this bind and reads the model from the list
        // when tapped.
        holder.binding.rlItem.setOnClickListener(v -> listCallback.onSelect(mlist.get(position)));
        // Applies the new item to the views now instead of on the next frame, so a recycled row
        // does not briefly show its previous item.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * The <code>ViewHolder</code> pattern used here allows applications to avoid find ViewByID
     * lookups in {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)} to render too often, as a
     * ViewHolder stores these lookups for reuse in the view object for later use
     */

    @SuppressWarnings("ConstantConditions")
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCustomerProductBinding binding;

        public ViewHolder(ItemCustomerProductBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
