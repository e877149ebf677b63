/*
 * Shows the periodic agreements given to getInstance through
 * PeriodicAgreementExpandableLayoutHelper, which gets the activity and the RecyclerView and then
 * the item list. A null list becomes an empty one. The empty-state view is hidden only when there
 * are items; otherwise it keeps the visibility set in the layout.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.PeriodicAgreementExpandableLayoutHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PeriodicAgreementModel;

import java.util.ArrayList;
import java.util.List;

public class PeriodicAgreementFragment extends BaseFragment {
    private List<PeriodicAgreementModel> list;

    public PeriodicAgreementFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the given list by reference; an instance made through the empty constructor has a
     * null list until onCreateView replaces it with an empty one.
     */
    public static PeriodicAgreementFragment getInstance(List<PeriodicAgreementModel> list) {
        PeriodicAgreementFragment f = new PeriodicAgreementFragment();
        f.list = list;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_periodic_agreement, container, false);
        RecyclerView rv = rootView.findViewById(R.id.rv);
        PeriodicAgreementExpandableLayoutHelper helper = new PeriodicAgreementExpandableLayoutHelper(getActivity(), rv);
        if (list == null) {
            list = new ArrayList<>();
        }
        // The helper fills the RecyclerView it was given at construction from this list.
        helper.setItems(list);
        if (list.size() > 0) {
            rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public boolean addToStack() {
        return false;
    }
}
