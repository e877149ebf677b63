/*
 * Shows the future agreement entries passed to getInstance in an expandable list backed by
 * FutureAftAdapter, without dividers, and hides the empty-state view when there is at least one
 * entry.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.FutureAftAdapter;
import com.ixtenia.saha.dto.FutureAtfDTO;

import java.util.List;

public class FutureAgreementFragment extends BaseFragment {

    private List<FutureAtfDTO> list;

    /**
     * Keeps the list in a plain field. A null list is still handed to the adapter.
     */
    public static FutureAgreementFragment getInstance(List<FutureAtfDTO> list) {
        FutureAgreementFragment futureAgreementFragment = new FutureAgreementFragment();
        futureAgreementFragment.list = list;
        return futureAgreementFragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_future_atf_list, container, false);

        ExpandableListView listView = (ExpandableListView) view.findViewById(R.id.lv_future_atf);
        listView.setAdapter(new FutureAftAdapter(getContext(), list));
        listView.setDivider(null);


        // With a null or empty list, v_no_content keeps the visibility the layout gives it.
        if (list != null && list.size() > 0)
            view.findViewById(R.id.v_no_content).setVisibility(View.GONE);

        return view;
    }

    @Override
    public boolean addToStack() {
        return false;
    }
}
