package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.HeaderItem;
import com.ixtenia.saha.dto.CustomerScoreDetailDTO;
import com.ixtenia.saha.dto.CustomerScoreRequestDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flattens sections into one list for a grid RecyclerView: each HeaderItem is followed directly by
 * its CustomerScoreDetailDTO rows.
 */
public class GiveScorelExpandLayoutHelper {

    RecyclerView mRecyclerView;

    private GiveScoreExpandAdapter mSectionedExpandableGridAdapter;

    /**
     * LinkedHashMap keeps sections in insertion order, and that order becomes the display order.
     */
    private LinkedHashMap<HeaderItem, ArrayList<CustomerScoreDetailDTO>> mSectionDataMap = new LinkedHashMap<HeaderItem, ArrayList<CustomerScoreDetailDTO>>();

    /**
     * The adapter is given this same list instance, so it must be refilled in place and never
     * reassigned.
     */
    private ArrayList<Object> mDataArrayList = new ArrayList<Object>();
    /**
     * A map to store the header model class keyed by its description
     */
    private HashMap<String, HeaderItem> mSectionMap = new HashMap<String, HeaderItem>();

    /**
     * Creates an layout helper instance
     *
     * @param context  current context
     * @param recyclerView instance of the RecyclerView
     * @param span     number of span for the grid
     */
    public GiveScorelExpandLayoutHelper(Context context, RecyclerView recyclerView, int span) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, span);
        recyclerView.setLayoutManager(layoutManager);

        mSectionedExpandableGridAdapter = new GiveScoreExpandAdapter(context,                mDataArrayList, layoutManager);
        recyclerView.setAdapter(mSectionedExpandableGridAdapter);
        mRecyclerView = recyclerView;
    }

    /**
     * Returns the instance of the adapter to the user
     *
     * @return instance of the GiveScoreExpandAdapter
     */
    public GiveScoreExpandAdapter getmSectionedExpandableGridAdapter() {
        return mSectionedExpandableGridAdapter;
    }

    /**
     * Should be called when the data is changed in the adapter. It internally
     * calls the notifyDataSetChanged of the adapter.
     */
    public void notifyDataSetChanged() {
        generateDataList();
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }

    /**
     * Section order follows the iteration order of headerList, a HashSet, not the order of result.
     * A header with no matching item adds no section.
     */
    public void setItems(List<CustomerScoreDetailDTO> result, HashSet<String> headerList){

        for (String header : headerList) {

            CustomerScoreDetailDTO oHeader = null;

            ArrayList<CustomerScoreDetailDTO> itemsList = new ArrayList<>();

            for (CustomerScoreDetailDTO item : result) {

                if(header.equals(item.getGroupDesc())) {
                    itemsList.add(item);
                    oHeader = item;

                    // Only items with a positive score are added to the adapter's item list. That
                    // list is only appended to here.
                    if(item.getScore()>0)
                        mSectionedExpandableGridAdapter.getItems().add(new CustomerScoreRequestDTO(item.getId(), item.getScore()));


                }
            }

            // oHeader ends up as the last matching item. Only its groupDesc is used, and that
            // equals header.
            if(oHeader != null)
                addSection(new HeaderItem(oHeader.getGroupDesc()), itemsList);

        }

        notifyDataSetChanged();

    }

    /**
     * Adds the section items and the header information to the
     * LinkedHashMap.
     */
    void addSection(HeaderItem section,
                    ArrayList<CustomerScoreDetailDTO> items) {
        mSectionMap.put(section.getHeaderDesc(), section);
        mSectionDataMap.put(section, items);
    }

    /**
     * It will get the data from the SectionDataMap.And also adds the
     * section names.
     */
    private void generateDataList() {
        // Cleared first so that repeated refreshes rebuild the rows instead of adding them twice.
        mDataArrayList.clear();
        for (Map.Entry<HeaderItem, ArrayList<CustomerScoreDetailDTO>> entry : mSectionDataMap
                .entrySet()) {
            // Adding the section name to the List
            mDataArrayList.add(entry.getKey());
            // Sections A(2 items) and B(1 item) give [A, a1, a2, B, b1], with headers at indexes 0
            // and 3.
            mDataArrayList.addAll(entry.getValue());
        }
    }

    /**
     * Unlike notifyDataSetChanged above, this does not rebuild mDataArrayList. It only refreshes
     * the adapter.
     */
    public void notifyItemChanged(int pos){
        mSectionedExpandableGridAdapter.notifyItemChanged(pos);
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }
}
