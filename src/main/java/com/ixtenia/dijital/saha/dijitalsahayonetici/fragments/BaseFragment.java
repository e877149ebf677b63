package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {
    /**
     * Views this fragment put into the host activity's toolbar_layout; onDestroyView takes them
     * out again, so a new view of the fragment does not find the old ones still there.
     */
    private final List<View> toolbarViews = new ArrayList<>();

/**
 * Every fragment shown returns a constant here; only CustomerProductsFragment returns true.
 */
public abstract boolean addToStack();

    protected void addToToolbar(View v) {
        ((ViewGroup) requireActivity().findViewById(R.id.toolbar_layout)).addView(v);
        toolbarViews.add(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (View v : toolbarViews) {
            if (v.getParent() != null)
                ((ViewGroup) v.getParent()).removeView(v);
        }
        toolbarViews.clear();
    }
}
