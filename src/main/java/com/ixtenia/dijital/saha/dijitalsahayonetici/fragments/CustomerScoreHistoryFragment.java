/*
 * Shows a customer's score history from one DTO: the average score, its description texts and an
 * expandable list that ScoreDetailExpandLayoutHelper fills from the same DTO. If no DTO was given,
 * the inflated layout is returned with nothing filled in. addToStack reports false.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.ScoreDetailExpandLayoutHelper;
import com.ixtenia.saha.dto.CustomerScoreGroupByDTO;

public class CustomerScoreHistoryFragment extends BaseFragment {
    private CustomerScoreGroupByDTO dto;

    /**
     * The DTO is kept only in a field; if it is null by onCreateView the view is left empty.
     */
    public static CustomerScoreHistoryFragment getInstance(CustomerScoreGroupByDTO dto) {
        CustomerScoreHistoryFragment frag = new CustomerScoreHistoryFragment();
        frag.dto = dto;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_history,container,false);
        if (dto == null) {
            return view;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_customer_score);
        // The helper is attached to the RecyclerView here, and setItems below gives it the data.
        ScoreDetailExpandLayoutHelper helper = new ScoreDetailExpandLayoutHelper(getContext(),recyclerView,2);
        TextView tv_score = view.findViewById(R.id.tv_score);
        tv_score.setText(dto.getScoreAverage());
        ((TextView) view.findViewById(R.id.tv_score_desc)).setText(dto.getScoreDesc());
        ((TextView) view.findViewById(R.id.tv_avarage)).setText(dto.getAverageDesc());
        // The whole DTO goes to the helper, which builds the list content from it.
        helper.setItems(dto);
        recyclerView.setHasFixedSize(true);
        return view;
    }


    @Override
    public boolean addToStack() {
        // The fragment asks not to be added to the back stack.
        return false;
    }
}
