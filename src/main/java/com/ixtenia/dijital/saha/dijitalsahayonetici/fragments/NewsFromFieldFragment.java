/*
 * Lists the field news items given to getInstance in a vertical RecyclerView, and shows an
 * empty-state view instead when there are none. The list lives only in a field set by the factory.
 * An instance made through the empty constructor, such as one rebuilt by the system, starts with a
 * null list, which onCreateView turns into an empty one.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.NewsFromFieldAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel;

import java.util.ArrayList;
import java.util.List;

public class NewsFromFieldFragment extends BaseFragment {
    private List<NewsFromFieldModel> list;
    public NewsFromFieldFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean addToStack() {
        return false;
    }

    /**
     * Stores the given list by reference; null is allowed and is treated as empty when the view is
     * created.
     */
    public static NewsFromFieldFragment getInstance(List<NewsFromFieldModel> list) {
         NewsFromFieldFragment f = new NewsFromFieldFragment();
        f.list =list;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_from_field, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setAdapter(new NewsFromFieldAdapter(list));
        // Tells RecyclerView that its own size does not change with adapter content.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        View empty = rootView.findViewById(R.id.empty_view);
        // An empty list hides the RecyclerView and shows the empty view instead.
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

}
