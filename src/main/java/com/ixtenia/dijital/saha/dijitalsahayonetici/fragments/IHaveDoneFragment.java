/*
 * Shows the list passed to getInstance in a RecyclerView through IHaveDoneAdapter, using an empty
 * list when none was given, and hides the empty-state view once the list has entries.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.IHaveDoneAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.IHaveDoneModel;

import java.util.ArrayList;
import java.util.List;

public class IHaveDoneFragment extends BaseFragment {

    private List<IHaveDoneModel> list;

    IHaveDoneAdapter adapter;

    public static IHaveDoneFragment getInstance(List<IHaveDoneModel> model) {
        IHaveDoneFragment iHaveDoneFragment = new IHaveDoneFragment();
        iHaveDoneFragment.list = model;
        return iHaveDoneFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_i_have_done, container, false);
        RecyclerView rvList = (RecyclerView) v.findViewById(R.id.rv_list);
        // Replacing null with an empty list lets the adapter and the size check below run without
        // null checks.
        if (list == null)
            list = new ArrayList<>();
        adapter = new IHaveDoneAdapter(list);
        rvList.setAdapter(adapter);
        // Tells RecyclerView that changes to its items never change its own size.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));


        if (list.size() > 0)
            v.findViewById(R.id.v_no_content).setVisibility(View.GONE);


        return v;
    }


    @Override
    public boolean addToStack() {
        return false;
    }
}
