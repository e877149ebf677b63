/*
 * Shows a customer's visit details in a vertical RecyclerView, or a separate no-data view when
 * there are none. getInstance passes the list in, and onCreateView reads it once and picks which
 * of the two views is visible.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.CustomerVisitsAdapter;
import com.ixtenia.saha.dto.CustomerVisitDetailDTO;

import java.util.ArrayList;
import java.util.List;

public class CustomerVisitsFragment extends BaseFragment {
    private List<CustomerVisitDetailDTO> list;

    /**
     * The list is kept in a field, not in arguments. If it is null when onCreateView runs (e.g.
     * after the system recreates the fragment), an empty list is shown.
     */
    public static CustomerVisitsFragment getInstance(List<CustomerVisitDetailDTO> result) {
        CustomerVisitsFragment customerVisitsFragment = new CustomerVisitsFragment();
        customerVisitsFragment.list = result;
        return customerVisitsFragment;
    }

    @Override
    public boolean addToStack() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_visits, container, false);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        if (list == null) {
            list = new ArrayList<>();
        }
        CustomerVisitsAdapter adapter = new CustomerVisitsAdapter(list);
        rvList.setAdapter(adapter);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not force a full relayout.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        View no_data = view.findViewById(R.id.no_data);

        // Exactly one of the list and the no-data view is visible: a non-empty list shows rows,
        // and an empty or substituted list shows the placeholder.
        if (list.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
