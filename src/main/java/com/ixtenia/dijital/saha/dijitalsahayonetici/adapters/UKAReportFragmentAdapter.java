/*
 * Pages a fixed list of report fragments in a FragmentPagerAdapter and titles each tab by its
 * report type. The MONTHLY type is titled "Aylık", and every other type is titled "Yıllık".
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.BaseFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.UKAReportFragment;

import java.util.List;

public class UKAReportFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragmentList;

    public UKAReportFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragmentList = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every fragment in the list must be a UKAReportFragment, or this cast throws
        // ClassCastException when the title is requested.
        ESalesReportType reportType = ((UKAReportFragment) fragmentList.get(position)).reportType;
        return reportType == ESalesReportType.MONTHLY ? "Aylık" : "Yıllık";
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
