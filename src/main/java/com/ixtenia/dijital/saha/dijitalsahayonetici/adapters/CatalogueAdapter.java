package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;

import java.util.List;

/**
 * Catalogue tabs: page i is fragments[i], titled titles[i]. Both lists are built by the caller.
 */
public class CatalogueAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<BaseFragment> fragmentList;

    public CatalogueAdapter(FragmentManager manager, List<String> titles, List<BaseFragment> fragments) {
        super(manager);
        this.titles = titles;
        this.fragmentList = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
