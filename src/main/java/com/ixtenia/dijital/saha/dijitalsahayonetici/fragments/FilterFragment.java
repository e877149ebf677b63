/*
 * Builds the customer filter screen inside FilterActivity. It shows the price-group chips and a
 * count from SahaBuffer's filter, two switches for discount-store lists, and buttons to pick price
 * groups or restart distribution-channel selection. onApply saves the filter to SharedPreferences
 * and reapplies it to the customer list, or to the location-changed sublist when that exists. It
 * then matches the switches against SahaBuffer's discount-store lists: a checked switch whose list
 * is loaded marks it selected, a missing one is queued as a GetDiscountStores sync, and an
 * unchecked one deselects it. The listener runs at once when nothing is queued; otherwise it goes
 * to the activity's sync.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.BaseActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DistChannelSelectActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.FilterActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SharedPreferencesHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DiscountStoreList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetDiscountStores;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.ISync;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends AbsFilterFragment {

    TextView tv_price_group;
    ChipGroup chipGroup;
    SwitchCompat switchCompatA101, switchCompatBim;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filter, container, false);
        v.findViewById(R.id.btn_price_group).
                setOnClickListener(
                        view -> ((FilterActivity) getActivity()).showFragment(new PriceGroupSelectFragment()));
        v.findViewById(R.id.rl_price_group).
                setOnClickListener(
                        view -> ((FilterActivity) getActivity()).showFragment(new PriceGroupSelectFragment()));

        tv_price_group = v.findViewById(R.id.tv_price_group);
        chipGroup = v.findViewById(R.id.chip_price_groups);
        switchCompatA101 = v.findViewById(R.id.switchA101);
        switchCompatBim = v.findViewById(R.id.switchBim);
        progressbar = v.findViewById(R.id.progressbar);
        // The switches start from the selected discount lists: price group "D4" checks the Bim
        // switch, and any other selected group checks the A101 switch.
        for (DiscountStoreList discountStoreList : SahaBuffer.getInstance().getDiscountStoreList()) {
            if (discountStoreList.isSelected()) {
                if (discountStoreList.getPriceGroup().equals("D4")) {
                    switchCompatBim.setChecked(true);
                } else switchCompatA101.setChecked(true);
            }
        }
        setTitlePG();
        // Starts channel selection in a new task with the top cleared and finishes the current
        // activity, so the user leaves this filter flow.
        v.findViewById(R.id.btnDistChannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), DistChannelSelectActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(myIntent);
                getActivity().finish();
            }
        });
        v.findViewById(R.id.btn_price_group_clear).
                setOnClickListener(view -> {
                    // Clears the selected price groups, then redraws the chips and label to match.
                    SahaBuffer.getInstance().getFilter().clearPriceGroups();
                    setTitlePG();
                });
        return v;
    }

    /**
     * Removes all chips first, so repeated calls rebuild from the current selection instead of
     * adding duplicates. Example: 3 selected groups give three chips and "3 Adet Fiyat Grubu
     * Seçili"; 0 gives the select_price_group string.
     */
    private void setTitlePG() {
        int size = SahaBuffer.getInstance().getFilter().getSelectedPg().size();
        chipGroup.removeAllViews();
        for (PriceGroupModel model : SahaBuffer.getInstance().getFilter().getSelectedPg()) {
            Chip chip = new Chip(getContext());
            chip.setChipIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp));
            chip.setChipBackgroundColorResource(R.color.tozmavi);
            chip.setText(model.getDescription());
            chip.setClickable(true);
            chipGroup.addView(chip);
        }
        if (size > 0)
            tv_price_group.setText(size + " Adet Fiyat Grubu Seçili");
        else
            tv_price_group.setText(R.string.select_price_group);
    }


    /**
     * Marks only the first loaded list whose price group matches as selected and returns true.
     * Returns false when no list with that group is loaded, which tells onApply to fetch it.
     */
    boolean isSync(String priceGroup) {
        for (DiscountStoreList list : SahaBuffer.getInstance().getDiscountStoreList()) {
            if (list.getPriceGroup().equals(priceGroup)) {
                list.setSelected(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onApply(final UIUpdate listener) {
        // Saves the filter before applying it, so the stored filter matches what the list now
        // shows.
        SharedPreferencesHelper.setFilter(SahaBuffer.getInstance().getFilter().toSave());
        if (SahaBuffer.getInstance().getLocationChangedListSub() == null)
            SahaBuffer.getInstance().getCustomerList().applyFilter();
        else
            SahaBuffer.getInstance().getLocationChangedListSub().applyFilter();
        MapFragment.isFromUsr = false;
        List<ISync> sync = new ArrayList<>();
        // The A101 switch's tag is the price group looked up in loaded lists, but a missing list
        // is always fetched as "HB". Turning the switch off deselects every loaded "HB" list.
        if (switchCompatA101.isChecked()) {
            if (!isSync(switchCompatA101.getTag().toString()))
                sync.add(new GetDiscountStores("HB"));
        } else {
            for (DiscountStoreList list : SahaBuffer.getInstance().getDiscountStoreList()) {
                if (list.getPriceGroup().equals("HB")) {
                    list.setSelected(false);
                }
            }
        }
        // Same pattern for Bim: the lookup uses the switch tag, a missing list is fetched as "D4",
        // and turning the switch off deselects every "D4" list.
        if (switchCompatBim.isChecked()) {
            if (!isSync(switchCompatBim.getTag().toString()))
                sync.add(new GetDiscountStores("D4"));
        } else {
            for (DiscountStoreList list : SahaBuffer.getInstance().getDiscountStoreList()) {
                if (list.getPriceGroup().equals("D4")) {
                    list.setSelected(false);
                }
            }
        }
        // When fetches are queued, the listener is handed to the activity's sync instead of being
        // called here.
        if (sync.size() > 0)
            ((BaseActivity) getActivity()).sync(sync, listener);
        else
            listener.onUIUpdate();

    }


    @Override
    public boolean addToStack() {
        return true;
    }

}
