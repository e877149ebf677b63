/*
 * Shows a customer's annual agreements in a RecyclerView, grouped into one section per group
 * description. getInstance stores the list in a field. onCreateView turns a null list into an
 * empty one, builds sections with createSections and passes them to AnnualAgreementAdapter. It
 * hides the empty view only when at least one item exists. addToStack reports false.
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
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.AnnualAgreementAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.AnnualAgreementSection;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnualAgreementFragment extends BaseFragment {
    private List<CustomerAnnualAgreementModel> list;

    /**
     * The list is kept only in a field; if it is null when onCreateView runs (e.g. after the
     * system recreates the fragment), an empty list is shown.
     */
    public static AnnualAgreementFragment getInstance(List<CustomerAnnualAgreementModel> result){
        AnnualAgreementFragment annualAgreementFragment = new AnnualAgreementFragment();
        annualAgreementFragment.list = result;
        return annualAgreementFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annual_agreement,container,false);
        if (list == null) {
            list = new ArrayList<>();
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        // Tells RecyclerView that adapter content changes do not change the RecyclerView's own
        // size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AnnualAgreementAdapter adapter = new AnnualAgreementAdapter(createSections(list));
        recyclerView.setAdapter(adapter);
        // With an empty list the empty_view stays visible over an adapter with no sections.
        if (list.size() > 0) {
            view.findViewById(R.id.empty_view).setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Builds one section for each distinct getGroupDesc value, keyed through a HashMap. Within a
     * section, items keep their input order, but the order of the sections follows the HashMap and
     * not the input. For example, items with descriptions A, B, A give section A with the first
     * and third items and section B with the second, in either order. A null description is a
     * valid HashMap key, so all items with a null description share one section.
     */
    private List<AnnualAgreementSection> createSections(List<CustomerAnnualAgreementModel> list) {
        Map<String, List<CustomerAnnualAgreementModel>> items = new HashMap<>();
        List<AnnualAgreementSection> sectionList = new ArrayList<>();
        for (CustomerAnnualAgreementModel item : list) {
            // computeIfAbsent creates the group's list on the first item with that description and
            // returns the existing list for later items.
            List<CustomerAnnualAgreementModel> menu = items.computeIfAbsent(item.getGroupDesc(), groupDesc -> new ArrayList<>());
            menu.add(item);
        }
        for (Map.Entry<String, List<CustomerAnnualAgreementModel>> entry : items.entrySet()) {
            AnnualAgreementSection section = new AnnualAgreementSection(entry.getKey(), entry.getValue());
            sectionList.add(section);

        }
        return sectionList;
    }

    @Override
    public boolean addToStack() {
        // The fragment asks not to be added to the back stack.
        return false;
    }




}
