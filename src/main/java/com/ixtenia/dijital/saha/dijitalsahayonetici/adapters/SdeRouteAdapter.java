package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import androidx.fragment.app.FragmentManager;

import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;

import java.util.List;

/**
 * Route tabs of the SDE screen: page i is fragments[i], titled titles[i] (a weekday or today's
 * date).
 */
public class SdeRouteAdapter extends CatalogueAdapter {

    public SdeRouteAdapter(FragmentManager manager, List<String> titles, List<BaseFragment> fragments) {
        super(manager, titles, fragments);
    }
}
