/*
 * Lists CustomerExistOrNotModel entries and, for each one, shows how many entries in a separate
 * full list share its existsId, along with its created and updated dates. The full list is read
 * once from GetCustomerExistOrNotList when the adapter is built, while the shown list comes from
 * the constructor. Row taps go to ExistentOrNotInterface with the adapter position and the bound
 * item's existsId.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ExistOrNotItemBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.ExistentOrNotInterface;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetCustomerExistOrNotList;

import java.util.List;

public class ExistOrNotAdapter extends RecyclerView.Adapter<ExistOrNotAdapter.ExistorNotViewHolder> {

    List<CustomerExistOrNotModel> customerExistOrNotModels;
    /**
     * Read once when the adapter is created, and used only for the per-row counts.
     */
    List<CustomerExistOrNotModel> notManipulatedList = GetCustomerExistOrNotList.getList();
    private final ExistentOrNotInterface existentOrNotInterface;

    public ExistOrNotAdapter(List<CustomerExistOrNotModel> customerExistOrNotModels, ExistentOrNotInterface iEntity) {
        this.customerExistOrNotModels = customerExistOrNotModels;
        existentOrNotInterface = iEntity;

    }

    @Override
    public ExistorNotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExistOrNotItemBinding existOrNotItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.exist_or_not_item,
                parent, false);
        return new ExistorNotViewHolder(existOrNotItemBinding, existentOrNotInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull ExistorNotViewHolder holder, int position) {
        holder.binding.setExist(customerExistOrNotModels.get(position));
        // count the entries in the full list that share this item's existsId
        int count = 0;
        for (CustomerExistOrNotModel cenm : notManipulatedList) {

            // Ids are compared by their string form, so getExistsId must be non-null on both
            // sides. For example, if three full-list entries have existsId 7, a row with existsId
            // 7 shows 3.
            if ((cenm.getExistsId()).toString().equals(customerExistOrNotModels.get(position).getExistsId().toString())) {
                count++;
            }
        }
        holder.binding.varYokCount.setText(String.valueOf(count));
        // The label texts come from string resources, and the date values come from the model.
        holder.binding.descExistDate.setText(R.string.created_date);
        holder.binding.descUpdateDate.setText(R.string.updated_date);
        holder.binding.tvExistDate.setText(customerExistOrNotModels.get(position).getDate());
        holder.binding.tvUpdateDate.setText(customerExistOrNotModels.get(position).getUpdatedDate());

        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return customerExistOrNotModels == null ? 0 : customerExistOrNotModels.size();
    }

    static class ExistorNotViewHolder extends RecyclerView.ViewHolder {

        private final ExistOrNotItemBinding binding;

        public ExistorNotViewHolder(ExistOrNotItemBinding existOrNotItemBinding, ExistentOrNotInterface existentOrNotInterface) {

            super(existOrNotItemBinding.getRoot());
            this.binding = existOrNotItemBinding;
            // The listener is set once per holder, not on each bind, so it reads the current
            // position and bound item at the moment of the tap.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (existentOrNotInterface != null) {
                        // getAdapterPosition returns NO_POSITION while the holder is not tied to a
                        // current item, and such taps are dropped.
                        int position = getAdapterPosition();
                        // existsId is read from the model currently bound to this holder, so a
                        // recycled holder reports its newest item.
                        Long existsId = existOrNotItemBinding.getExist().getExistsId();
                        if (position != RecyclerView.NO_POSITION) {
                            existentOrNotInterface.onItemClicked(position, existsId);
                        }
                    }
                }
            });
        }


    }
}
