package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.SdeRouteByDayAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdeRouteModel;

import java.util.List;

/**
 * One weekday tab of the SDE route: the customers of that day's list in CONSTANT.SDEROUTES,
 * which SdeActivity fills from the route response.
 */
abstract class RouteDayFragment extends BaseFragment {

    /**
     * The day's shared list, read when the view is created.
     */
    abstract List<SdeRouteModel> getList();

    @Override
    public boolean addToStack() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_st_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SdeRouteByDayAdapter(getList()));
        return view;
    }
}
