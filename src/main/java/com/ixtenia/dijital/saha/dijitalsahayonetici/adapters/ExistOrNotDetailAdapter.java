/*
 * Shows each CustomerExistOrNotModel as a row with a varButton and YokButton pair plus photo
 * indicators, and lets the user toggle the answer. The answer is stored in the model's Boolean
 * varYok, which is true, false or null for no answer. isClickedV and isClickedY track which button
 * is active, and isPhotoAdded marks that a photo exists. Each button click edits the model in
 * place, stamps the current user's id on it and recolors the buttons. Results reach
 * ExistOrNotFragment through onPresent, onNotPresent and onImageClicked, and users in the /PSU
 * group get hidden, disabled buttons.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.ExistOrNotItemDetailBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.ExistOrNotFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel;

import java.util.Arrays;
import java.util.List;

public class ExistOrNotDetailAdapter extends RecyclerView.Adapter<ExistOrNotDetailAdapter.ExistOrNotDetailViewHolder> {

    /**
     * Public, and replaced by setFilteredList. The click handlers edit the models in this list
     * directly.
     */
    public List<CustomerExistOrNotModel> customerExistOrNotModels;
    private final ExistOrNotFragment mItemClickListener;

    /**
     * Swaps in a filtered list and redraws all rows. Positions passed to the fragment afterwards
     * index this new list.
     */
    public void setFilteredList(List<CustomerExistOrNotModel> filteredList) {
        this.customerExistOrNotModels = filteredList;
        notifyDataSetChanged();
    }

    /**
     * adapterCallback must be non-null, because the click handlers call it without a check.
     */
    public ExistOrNotDetailAdapter(List<CustomerExistOrNotModel> customerExistOrNotModels, ExistOrNotFragment adapterCallback) {
        this.customerExistOrNotModels = customerExistOrNotModels;
        mItemClickListener = adapterCallback;
    }

    @Override
    public ExistOrNotDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        ExistOrNotItemDetailBinding existOrNotItemDetailBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.exist_or_not_item_detail,
                parent, false);
        return new ExistOrNotDetailViewHolder(existOrNotItemDetailBinding);


    }

    @Override
    public void onBindViewHolder(ExistOrNotDetailViewHolder holder, int position) {
        // The bound model is the list item itself, so the later getExistDetail() setters change
        // the list entry.
        holder.existOrNotItemDetailBinding.setExistDetail(customerExistOrNotModels.get(position));

        // varYok is checked for null before it is read as a boolean, because unboxing null throws.
        // Both buttons start gray; when it is null, neither button is marked blue here.
        holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.GRAY);
        holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.GRAY);
        if (customerExistOrNotModels.get(position).getVarYok() != null) {

            if (customerExistOrNotModels.get(position).getVarYok()) {


                holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.BLUE);

            } else if (!customerExistOrNotModels.get(position).getVarYok()) {

                holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.BLUE);

            }

        }
        // The photo state overrides the colors chosen above. An item marked through varButton
        // without a photo shows imageView1 and the image count, and its varYok is forced to true.
        if (!customerExistOrNotModels.get(position).isPhotoAdded() && customerExistOrNotModels.get(position).isClickedV() == true) {

            holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.BLUE);
            holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.GRAY);
            holder.existOrNotItemDetailBinding.imageView1.setVisibility(View.VISIBLE);
            holder.existOrNotItemDetailBinding.tvImageCount.setVisibility(View.VISIBLE);
            holder.existOrNotItemDetailBinding.imageView2.setVisibility(View.GONE);

            holder.existOrNotItemDetailBinding.getExistDetail().setVarYok(true);
        } else if (customerExistOrNotModels.get(position).isPhotoAdded()) {

            // Once a photo is added, imageView2 replaces imageView1 and a tap on it calls
            // onImageClicked. varYok is again forced to true, and the current user's id is stored.
            holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.BLUE);
            holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.GRAY);
            holder.existOrNotItemDetailBinding.imageView1.setVisibility(View.GONE);
            holder.existOrNotItemDetailBinding.tvImageCount.setVisibility(View.VISIBLE);
            holder.existOrNotItemDetailBinding.imageView2.setVisibility(View.VISIBLE);
            holder.existOrNotItemDetailBinding.imageView2.setOnClickListener(view -> {
                mItemClickListener.onImageClicked(position);
            });
            holder.existOrNotItemDetailBinding.getExistDetail().setVarYok(true);
            holder.existOrNotItemDetailBinding.getExistDetail().setUserId(String.valueOf(SahaApplication.getInstance().getUser_2().getId()));

        } else {
            // With neither a pending var click nor a photo, all three photo views are hidden.
            holder.existOrNotItemDetailBinding.imageView1.setVisibility(View.GONE);
            holder.existOrNotItemDetailBinding.tvImageCount.setVisibility(View.GONE);
            holder.existOrNotItemDetailBinding.imageView2.setVisibility(View.GONE);
        }
        // Set on every bind, but imageView1 is visible only in the first branch above or after
        // varButton selects var.
        holder.existOrNotItemDetailBinding.imageView1.setOnClickListener(view -> {
            mItemClickListener.onPresent(position);
        });
        holder.existOrNotItemDetailBinding.varButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A second tap on an active varButton clears the answer: both flags become false,
                // varYok becomes null, both buttons turn gray and the fragment is told through
                // onNotPresent.
                if (customerExistOrNotModels.get(position).isClickedV()) {
                    holder.existOrNotItemDetailBinding.imageView1.setVisibility(View.GONE);
                    holder.existOrNotItemDetailBinding.imageView2.setVisibility(View.GONE);
                    customerExistOrNotModels.get(position).setClickedV(false);
                    customerExistOrNotModels.get(position).setClickedY(false);
                    holder.existOrNotItemDetailBinding.getExistDetail().setVarYok(null);
                    mItemClickListener.onNotPresent(position);
                    holder.existOrNotItemDetailBinding.getExistDetail().setUserId(String.valueOf(SahaApplication.getInstance().getUser_2().getId()));
                    holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.GRAY);
                    holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.GRAY);
                } else {
                    // A first tap selects var: imageView1 appears, varYok becomes true and
                    // clickedY is cleared so only one button is active. The fragment is not called
                    // in this branch.
                    holder.existOrNotItemDetailBinding.imageView1.setVisibility(View.VISIBLE);
                    holder.existOrNotItemDetailBinding.getExistDetail().setVarYok(true);
                    customerExistOrNotModels.get(position).setClickedV(true);
                    customerExistOrNotModels.get(position).setClickedY(false);

                    holder.existOrNotItemDetailBinding.getExistDetail().setUserId(String.valueOf(SahaApplication.getInstance().getUser_2().getId()));

                    holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.BLUE);
                    holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.GRAY);
                }


            }


        });
        holder.existOrNotItemDetailBinding.YokButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every YokButton tap hides both photo views before toggling.
                holder.existOrNotItemDetailBinding.imageView1.setVisibility(View.GONE);
                holder.existOrNotItemDetailBinding.imageView2.setVisibility(View.GONE);
                // Tapping an active YokButton clears the answer to null; otherwise it selects yok
                // with varYok false. In both cases onNotPresent is called afterwards.
                if (customerExistOrNotModels.get(position).isClickedY()) {
                    customerExistOrNotModels.get(position).setClickedV(false);
                    customerExistOrNotModels.get(position).setClickedY(false);
                    holder.existOrNotItemDetailBinding.getExistDetail().setVarYok(null);
                    holder.existOrNotItemDetailBinding.getExistDetail().setUserId(String.valueOf(SahaApplication.getInstance().getUser_2().getId()));

                    holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.GRAY);
                    holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.GRAY);


                } else {
                    customerExistOrNotModels.get(position).setClickedV(false);
                    customerExistOrNotModels.get(position).setClickedY(true);

                    holder.existOrNotItemDetailBinding.getExistDetail().setVarYok(false);
                    holder.existOrNotItemDetailBinding.getExistDetail().setUserId(String.valueOf(SahaApplication.getInstance().getUser_2().getId()));

                    holder.existOrNotItemDetailBinding.YokButton.setBackgroundColor(Color.BLUE);
                    holder.existOrNotItemDetailBinding.varButton.setBackgroundColor(Color.GRAY);
                }

                mItemClickListener.onNotPresent(position);

            }
        });
        holder.existOrNotItemDetailBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike the other adapters, so the list must never be null.
        return customerExistOrNotModels.size();
    }

    static class ExistOrNotDetailViewHolder extends RecyclerView.ViewHolder {

        final ExistOrNotItemDetailBinding existOrNotItemDetailBinding;

        /**
         * Group membership is checked once, when the holder is created, not on each bind.
         */
        public ExistOrNotDetailViewHolder(ExistOrNotItemDetailBinding existOrNotItemDetailBinding) {
            super(existOrNotItemDetailBinding.getRoot());
            this.existOrNotItemDetailBinding = existOrNotItemDetailBinding;
            // users in the /PSU group cannot change the exists/not-exists answer
            if (Arrays.asList(SahaApplication.getInstance().getKcUser().getGroups()).contains("/PSU")) {
                // INVISIBLE keeps the buttons' space in the layout, and disabling them also blocks
                // clicks.
                existOrNotItemDetailBinding.varButton.setVisibility(View.INVISIBLE);
                existOrNotItemDetailBinding.YokButton.setVisibility(View.INVISIBLE);
                existOrNotItemDetailBinding.varButton.setEnabled(false);
                existOrNotItemDetailBinding.YokButton.setEnabled(false);
            }

        }

    }
}
