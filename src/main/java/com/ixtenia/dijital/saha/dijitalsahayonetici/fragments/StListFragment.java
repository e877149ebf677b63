/*
 * Shows the shared route list CONSTANT.SDEROUTES.stList in a vertical RecyclerView through an
 * SdeRouteByDayAdapter. getInstance only creates a bare instance, and addToStack returns false for
 * BaseFragment.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.SdeRouteByDayAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IListCallback;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link StListFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class StListFragment  extends BaseFragment {

    View view;
    RecyclerView recyclerView;
    LinearLayoutManager manager;
    SdeRouteByDayAdapter adapter;
    IListCallback listener;

    public static StListFragment getInstance(){
        return new StListFragment();
    }

    @Override
    public boolean addToStack(){
        return false;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_st_list, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The adapter receives the static list object as it stands when the view is created, so
        // later changes must go to that same list object for them to show.
        adapter = new SdeRouteByDayAdapter(CONSTANT.SDEROUTES.stList);
        manager = new LinearLayoutManager(getContext());
        // Declares that item changes do not alter the RecyclerView's own size, so they need no new
        // layout pass.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
