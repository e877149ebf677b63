/*
 * Inflates the exposition layout and looks up its list view and add button without setting an
 * adapter or listener on them; getInstance returns a new instance with no arguments.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

public class ExpositionFragment extends BaseFragment {
    RecyclerView rvExposition;
    AppCompatImageView addBtn;

    public static ExpositionFragment getInstance(){
        return new ExpositionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_exposition, container, false);
        rvExposition=view.findViewById(R.id.rvExposition);
        addBtn=view.findViewById(R.id.addBtn);
        return view;
    }

    @Override
    public boolean addToStack() {
        return true;
    }


}
