/*
 * Lists customers and SDE entries for a search screen and narrows them through a Filter. The
 * constructor keeps the caller's list itself and, for a default list, appends nearby customers
 * from the shared repository and favorite customers. Each filter run rebuilds its matches from the
 * full repository, plus the SDE list unless nearby is set. publishResults then replaces the list
 * contents in place, so the list the caller passed changes too. Taps go to the IListCallback with
 * the row's model.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ItemCustomerSearchBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdePlainModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerSdeSearchAdapter extends RecyclerView.Adapter<CustomerSdeSearchAdapter.ViewHolder> implements Filterable {

    private List<CustomerSdeSearchModel> mlist = new ArrayList<>();
    IListCallback listCallback;
    Context context;
    private final boolean nearby;
    private final boolean favorite;
    private ItemFilter mFilter = new ItemFilter();

    /**
     * Entries are appended to mylist, so anything it already held stays in front. nearby and
     * favorite may both be set, which puts the repository customers before the favorites.
     */
    public CustomerSdeSearchAdapter(Boolean default_list, List<CustomerSdeSearchModel> mylist, Context context, IListCallback listCallback, boolean nearby, boolean favorite) {
        this.mlist = mylist;
        this.listCallback = listCallback;
        this.nearby = nearby;
        this.favorite = favorite;
        this.context = context;
        if(default_list){
            if(nearby){
                // subList(0, 30) keeps the first 30 in repository order; with 30 or fewer, the
                // whole repository is added.
                if(SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue().size() > 30) {
                    for (BaseStoreModel b : SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue().subList(0, 30)) {
                        mlist.add(new CustomerSdeSearchModel(b));
                    }
                } else {
                    for (BaseStoreModel b : SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue()) {
                        mlist.add(new CustomerSdeSearchModel(b));
                    }
                }
            }
            if(favorite){
                for (int i = 0; i < CONSTANT.SDEROUTES.favoriteCustomers.size(); i++) {
                    mlist.add(new CustomerSdeSearchModel(CONSTANT.SDEROUTES.favoriteCustomers.get(i)));
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_customer_search, parent, false);
        return new ViewHolder((ItemCustomerSearchBinding) binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.setItem(mlist.get(position));
        // Rows for customers with a distance of 0 or less get no click listener from this bind;
        // a recycled row drops the one of its previous item.
        if(mlist.get(position).getDistance() > 0 || !mlist.get(position).isCustomer()) {
            holder.binding.rlItem.setOnClickListener(view -> {
                listCallback.onSelect(mlist.get(position));
            });
        } else holder.binding.rlItem.setOnClickListener(null);
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCustomerSearchBinding binding;

        public ViewHolder(ItemCustomerSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private class ItemFilter extends Filter {

        /**
         * Filter runs this off the main thread and publishResults on it, so only publishResults
         * touches mlist.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The constraint is lowercased once, so the id test is a case-sensitive contains
            // against lowercase text, while names go through StringHelper.containsIgnoreCase. With
            // "AB1", id "ab12" matches on id, but "AB12" does not.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            final List<CustomerSdeSearchModel> list = new ArrayList<CustomerSdeSearchModel>();
            // Matching starts from the whole repository rather than the rows shown, so a shorter
            // query can bring back rows a longer one removed.
            for (BaseStoreModel b: SahaBuffer.getInstance().getCustomerList().getCustomerMapRepository().getValue()) {
                if(b.getId().contains(filterString) || StringHelper.containsIgnoreCase(b.getName(), filterString) ){
                    list.add(new CustomerSdeSearchModel(b));
                }
            }

            // In nearby mode only customers are searched; otherwise matching SDE entries follow
            // all customer matches.
            if(!nearby){
                for (SdePlainModel s: SahaBuffer.getInstance().getSdeList()) {
                    if(StringHelper.containsIgnoreCase(s.getName(),filterString)){
                        list.add(new CustomerSdeSearchModel(s));
                    }
                }
            }

            results.values = list;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling keeps the same list object, which the constructor's caller
            // also holds.
            mlist.clear();
            if(results.values != null){
                mlist.addAll((ArrayList<CustomerSdeSearchModel>) results.values);
            }
            notifyDataSetChanged();
        }
    }
}
