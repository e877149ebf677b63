/*
 * Sets up a RecyclerView with a grid layout and a ScoreDetailExpandAdapter, then feeds the adapter
 * a flat list of section headers, each followed by its score details. mDataArrayList is the same
 * list instance the adapter was built with, so generateDataList rebuilds it in place and a notify
 * call makes the change visible. Sections are collected by addSection and flattened only when
 * notifyDataSetChanged runs.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.HeaderItem;
import com.ixtenia.saha.dto.CustomerScoreDetailDTO;
import com.ixtenia.saha.dto.CustomerScoreGroupByDTO;
import com.ixtenia.saha.dto.CustomerScoreGroupDetailDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScoreDetailExpandLayoutHelper {

    RecyclerView mRecyclerView;
    /**
     * A LinkedHashMap keeps sections in the order they were added, and that order is the order
     * shown on screen.
     */
    private LinkedHashMap<HeaderItem, List<CustomerScoreDetailDTO>> mSectionDataMap = new LinkedHashMap<>();
    private ArrayList<Object> mDataArrayList = new ArrayList<>();
    private HashMap<String, HeaderItem> mSectionMap = new HashMap<>();
    private ScoreDetailExpandAdapter mSectionedExpandableGridAdapter;

    public ScoreDetailExpandLayoutHelper(Context context, RecyclerView recyclerView, int gridSpanCount) {
        final GridLayoutManager layoutManager = new GridLayoutManager(context, gridSpanCount);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the layout manager as well as the list, and the same list is refilled
        // later instead of being replaced.
        mSectionedExpandableGridAdapter = new ScoreDetailExpandAdapter(context, mDataArrayList, layoutManager);
        recyclerView.setAdapter(mSectionedExpandableGridAdapter);

        mRecyclerView = recyclerView;
    }

    public void notifyDataSetChanged() {

        generateDataList();

        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one section per group and then refreshes; earlier sections are not removed first.
     */
    public void setItems(CustomerScoreGroupByDTO customerScoreGroupData) {
        List<CustomerScoreGroupDetailDTO> groupDetails = customerScoreGroupData.getList();
        for (CustomerScoreGroupDetailDTO groupDetail : groupDetails) {
            addSection(new HeaderItem(groupDetail.getDescription()), groupDetail.getList());
        }

        notifyDataSetChanged();
    }


    void addSection(HeaderItem section, List<CustomerScoreDetailDTO> itemList) {
        // Keyed by header text, so a later section with the same description replaces the earlier
        // entry here.
        mSectionMap.put(section.getHeaderDesc(), section);
        mSectionDataMap.put(section, itemList);
    }


    /**
     * Clears the flat list before refilling it. For example, section A with two items and section
     * B with one give [A, a1, a2, B, b1].
     */
    private void generateDataList() {
        mDataArrayList.clear();
        for (Map.Entry<HeaderItem, List<CustomerScoreDetailDTO>> entry : mSectionDataMap.entrySet()) {
            mDataArrayList.add(entry.getKey());
            mDataArrayList.addAll(entry.getValue());
        }
    }


    /**
     * Notifies the single position and then the whole data set.
     */
    public void notifyItemChanged(int position) {
        mSectionedExpandableGridAdapter.notifyItemChanged(position);
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }

}
