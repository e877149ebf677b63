/*
 * Pages through a fixed list of fragments, one per page, with a page title of "Aylık" for a
 * monthly report type and "Yıllık" for anything else.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SalesReportFragment;

import java.util.List;

public class SalesReportFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragmentList;

    public SalesReportFragmentAdapter(FragmentManager manager, List<BaseFragment> fragments) {
        super(manager);
        this.fragmentList = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every fragment in the list must be a SalesReportFragment, or this cast throws
        // ClassCastException.
        return (((SalesReportFragment)fragmentList.get(position)).reportType == ESalesReportType.MONTHLY) ? "Aylık" : "Yıllık";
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
