/*
 * Shows a customer's freshness groups in an expandable list and, when an item is tapped, replaces
 * that list with a detail list loaded from the server. getInstance supplies the customer id and
 * the groups. onCreateView builds the group list, the detail panel and up to three toolbar buttons
 * that jump to a group. The list adapter reports the tapped item to onDone, which requests its
 * details through CustomerDetailActivity and, on a non-empty answer, sets status to DETAIL. back()
 * reverses that switch, so status must always match whichever of the two panels is visible.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.FreshnessBaseExpandableListAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.FreshnessDetailAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.RefreshnessHeaderItem;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.GetFreshnessDetail;
import com.ixtenia.saha.dto.FreshnessDTO;
import com.ixtenia.saha.dto.FreshnessItemDTO;
import com.ixtenia.saha.dto.FreshnessItemDetailDTO;
import com.ixtenia.yabimutils.IRestResult;

import java.io.IOException;
import java.util.List;

/**
 * Serves as the item callback for FreshnessBaseExpandableListAdapter, which receives this fragment
 * in onCreateView.
 */
public class FreshnessFragment extends BaseFragment implements IGeneralCallback {

    /**
     * When non-empty, this must hold at least three groups, because onCreateView reads indexes 0,
     * 1 and 2 directly.
     */
    private List<FreshnessDTO> model;
    private String customerId;
    private TextView tv_product_name;


    /**
     * Returns from the detail panel to the group list. In MAIN it does nothing.
     */
    public void back() {

        switch (status) {
            case DETAIL:
                v_detail.setVisibility(View.GONE);
                rv_refreshness.setVisibility(View.VISIBLE);
                status = SCREEN_STATUS.MAIN;
                break;
        }
    }

    /**
     * MAIN shows the expandable group list. DETAIL shows the item detail panel in its place.
     */
    public enum SCREEN_STATUS {
        MAIN,
        DETAIL

    }

    /**
     * Keeps both values in plain fields rather than in the fragment arguments.
     */
    public static FreshnessFragment getInstance(String customerId, List<FreshnessDTO> model) {
        FreshnessFragment fragment = new FreshnessFragment();
        fragment.model = model;
        fragment.customerId = customerId;
        return fragment;
    }

    /**
     * Set to MAIN in onCreateView, and set to DETAIL only after a non-empty detail response.
     */
    public SCREEN_STATUS status;
    FreshnessDetailAdapter freshnessDetailAdapter;
    ExpandableListView rv_refreshness;
    ProgressBar pg_get;

    View v_detail;


    /**
     * Makes a header button jump the list to a flat position. For ExpandableListView, that
     * position counts group rows and child rows together.
     */
    private void scrollToPosition(RefreshnessHeaderItem item, final ExpandableListView listView, final int position) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listView.setSelection(position);
            }
        });

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refreshness, container, false);
        View v_no_content = view.findViewById(R.id.v_no_content);
        v_detail = view.findViewById(R.id.v_detail);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);

        status = SCREEN_STATUS.MAIN;


        pg_get = (ProgressBar) view.findViewById(R.id.pg_get);

        freshnessDetailAdapter = new FreshnessDetailAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        RecyclerView rv_detail = (RecyclerView) view.findViewById(R.id.rv_detail);
        rv_detail.setLayoutManager(layoutManager);
        rv_detail.setAdapter(freshnessDetailAdapter);


        // Inflated without a parent so that addToToolbar can attach it elsewhere.
        LinearLayout scroll_header = (LinearLayout) inflater.inflate(R.layout.refreshness_header_items, null, false);

        rv_refreshness = (ExpandableListView) view.findViewById(R.id.lvExp);

        // A fragment recreated by the system has no model, so it shows no groups.
        if (model == null) return view;

        // The jump buttons go into the activity's toolbar layout, not into this fragment's view.
        // onDestroyView takes them out again.
        addToToolbar(scroll_header);

        // The group type selects the button: 3 is urgent, 2 is warning and 1 is normal. Any other
        // type gets no button.
        int mSize = model.size();
        for (int i = 0; i < mSize; i++) {

            FreshnessDTO freshnessDTO = model.get(i);

            switch (freshnessDTO.getType()) {
                case 3:
                    RefreshnessHeaderItem header_urgent = (RefreshnessHeaderItem) scroll_header.findViewById(R.id.header_urgent);
                    scrollToPosition(header_urgent, rv_refreshness, 0);
                    header_urgent.setTitle(freshnessDTO.getDescription());
                    header_urgent.setScore(String.valueOf(freshnessDTO.getQuantity()));
                    break;
                case 2:
                    RefreshnessHeaderItem header_warn = (RefreshnessHeaderItem) scroll_header.findViewById(R.id.header_warn);
                    // The warning group starts after group 0's header row and its items. With 4
                    // items in group 0, the jump goes to row 5.
                    int pos = model.get(0).getItemList().size() + 1;
                    scrollToPosition(header_warn, rv_refreshness, pos);
                    header_warn.setTitle(freshnessDTO.getDescription());
                    header_warn.setScore(String.valueOf(freshnessDTO.getQuantity()));
                    break;
                case 1:
                    RefreshnessHeaderItem header_normal = (RefreshnessHeaderItem) scroll_header.findViewById(R.id.header_normal);
                    // The normal group skips two header rows plus the items of groups 0 and 1.
                    // With 4 and 3 items, the jump goes to row 9.
                    int pos2 = model.get(0).getItemList().size() + model.get(1).getItemList().size() + 2;


                    scrollToPosition(header_normal, rv_refreshness, pos2);
                    header_normal.setScore(String.valueOf(freshnessDTO.getQuantity()));
                    header_normal.setTitle(freshnessDTO.getDescription());
                    break;
            }


        }

        // An empty model returns here before any adapter is set on the list.
        if (model.size() == 0) return view;
        FreshnessBaseExpandableListAdapter adapter = new FreshnessBaseExpandableListAdapter(getActivity(), model, this);


        // Hides the no-content view if any of the first three groups has an item. Otherwise the
        // list itself is hidden.
        if (model.get(0).getItemList().size() > 0 || model.get(1).getItemList().size() > 0 || model.get(2).getItemList().size() > 0)
            v_no_content.setVisibility(View.GONE);
        else {
            rv_refreshness.setVisibility(View.GONE);
            v_no_content.setVisibility(View.VISIBLE);
        }


        rv_refreshness.setAdapter(adapter);


        return view;
    }


    /**
     * Called by the list adapter with the tapped FreshnessItemDTO; the cast fails for any other
     * object.
     */
    @Override
    public void onDone(Object obj) {

        FreshnessItemDTO freshnessItemDTO = (FreshnessItemDTO) obj;

        // Stays visible until one of the two callbacks hides it.
        pg_get.setVisibility(View.VISIBLE);

        GetFreshnessDetail getFreshnessDetail = new GetFreshnessDetail(customerId, freshnessItemDTO.getId());
        ((CustomerDetailActivity) getActivity()).syncWithResult(getFreshnessDetail, new IRestResult() {
            @Override
            public void onSuccess(String response) {
                pg_get.setVisibility(View.INVISIBLE);
                JsonNode element = null;
                try {
                    // The detail rows sit under the response's data field. That field is
                    // serialised back to text and read as a typed list.
                    element = MyObjectMapper.GetInsance().readTree(response);

                    List<FreshnessItemDetailDTO> list = MyObjectMapper.GetInsance().readValue(element.get("data").toString(), new TypeReference<List<FreshnessItemDetailDTO>>() {
                    });

                    // An empty list leaves the group list on screen and status unchanged.
                    if (list.size() > 0) {
                        freshnessDetailAdapter.setList(list);
                        v_detail.setVisibility(View.VISIBLE);
                        rv_refreshness.setVisibility(View.GONE);
                        tv_product_name.setText(freshnessItemDTO.getProductName() + " " + "SKT: " + freshnessItemDTO.getExpirationDate());
                        status = SCREEN_STATUS.DETAIL;
                    }

                    Log.i("onDone: ", response);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message, int statusCode) {
                pg_get.setVisibility(View.INVISIBLE);
            }
        });


    }

    /**
     * Returns false, as FutureAgreementFragment and IHaveDoneFragment do; GiveDutyFragment returns
     * true.
     */
    @Override
    public boolean addToStack() {
        return false;
    }
}
