/*
 * Groups periodic agreement models into sections by header id and keeps each section with its
 * items in an insertion-ordered map. The constructor gives the RecyclerView a vertical linear
 * layout and an adapter that shares this helper's flat list. setItems adds sections and then calls
 * notifyDataSetChanged, which rebuilds the flat list from the map and refreshes the adapter; every
 * section row is followed by its items only while that section is expanded.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PeriodicAgreementModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SectionPeriodic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PeriodicAgreementExpandableLayoutHelper {

    /**
     * Insertion order of this map is the display order of the sections.
     */
    private LinkedHashMap<SectionPeriodic, ArrayList<PeriodicAgreementModel>> mSectionDataMap = new LinkedHashMap<>();
    /**
     * This same instance is handed to the adapter, so generateDataList refills it in place rather
     * than replacing it.
     */
    private ArrayList<Object> mDataArrayList = new ArrayList<>();
    /**
     * Maps a section id to its section object, so removeSection can find the key of
     * mSectionDataMap from an id.
     */
    private HashMap<Long, SectionPeriodic> mSectionMap = new HashMap<>();
    private PeriodicAgreementExpandableGridAdapter mSectionedExpandableGridAdapter;
    RecyclerView mRecyclerView;

    public PeriodicAgreementExpandableLayoutHelper(Context context, RecyclerView recyclerView) {


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSectionedExpandableGridAdapter = new PeriodicAgreementExpandableGridAdapter(context, mDataArrayList);
        recyclerView.setAdapter(mSectionedExpandableGridAdapter);

        mRecyclerView = recyclerView;
    }


    public void notifyDataSetChanged() {
        generateDataList();
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }

    /**
     * Adds to the sections already held and does not clear them. Items with header ids 5, 5 and 7
     * give two sections; each section takes its id, date and header text from the last item in
     * result with that header id.
     */
    public void setItems(List<PeriodicAgreementModel> result) {
        HashSet<Long> headerIds = new HashSet<>();
        for (PeriodicAgreementModel simpleModel : result) {
            headerIds.add(simpleModel.getHeaderId());
        }
        // HashSet iteration order decides the order in which sections are added, so it need not
        // follow the order of result.
        for (Long headerId : headerIds) {
            PeriodicAgreementModel forSection = null;
            ArrayList<PeriodicAgreementModel> section = new ArrayList<>();
            for (PeriodicAgreementModel item : result) {
                if (headerId == item.getHeaderId()) {
                    section.add(item);
                    forSection = item;
                }

            }
            if (forSection != null)
                addSection(new SectionPeriodic(forSection.getId(), forSection.getDate(), forSection.getHeaderDesc()), section);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a new section with an arraylist of items.
     */
    void addSection(SectionPeriodic section, ArrayList<PeriodicAgreementModel> itemsArrayList) {
        mSectionMap.put(section.getId(), section);
        mSectionDataMap.put(section, itemsArrayList);
    }

    /**
     * Removes the section registered under the given key.
     */
    public void removeSection(String section) {
        // Matches the id by its string form, so "42" finds id 42. The flat list is not rebuilt
        // here; notifyDataSetChanged must be called to show the removal.
        Long key = null;
        for (Long id : mSectionMap.keySet()) {
            if (String.valueOf(id).equals(section)) {
                key = id;
                break;
            }
        }
        mSectionDataMap.remove(mSectionMap.get(key));
        mSectionMap.remove(key);
    }


    /**
     * Dynamically adds {@link SectionPeriodic} in sectionedGridRecyclerViewAdapter
     * with data arrayList
     */
    private void generateDataList() {
        // Cleared first so that a rebuild does not append a second copy of every section.
        mDataArrayList.clear();
        for (Map.Entry<SectionPeriodic, ArrayList<PeriodicAgreementModel>> entry : mSectionDataMap.entrySet()) {
            SectionPeriodic section = entry.getKey();
            mDataArrayList.add(section);
            if (section.isExpanded) {
                mDataArrayList.addAll(entry.getValue());
            }
        }
    }

    /**
     * Only notifies the adapter; it does not rebuild the flat list, so changes to the section map
     * need notifyDataSetChanged instead.
     */
    public void notifyItemChanged(int i) {
        mSectionedExpandableGridAdapter.notifyItemChanged(i);
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }
}
