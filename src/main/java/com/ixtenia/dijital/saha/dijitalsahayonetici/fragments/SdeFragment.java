/*
 * Shows the details from an SdeController, a button that opens the duty screen, and a tabbed pager
 * of route pages. The set of pages depends on the flag given to newInstance: either one page
 * labelled with today's date, or seven weekday pages from Monday to Sunday. onCreateView reads the
 * controller and the flag from fields, so the fragment has to be made through newInstance.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutyActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.RouteAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.SdeRouteAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.SdeInfo;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.SdeController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.FridayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.MondayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.SaturdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.SundayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.ThursdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.TuesdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments.WednesdayFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class SdeFragment extends BaseFragment {
    /**
     * Pages handed to the pager adapter; they are index-aligned with the tab labels built in
     * onCreateView.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    RouteAdapter routeAdapter;
    private SdeController sdeController;
    private boolean isStUser;

    /**
     * The controller and flag are stored in fields, not in arguments, so SdeActivity restores no
     * saved SdeFragment and shows a new one after recreation.
     */
    public static SdeFragment newInstance(SdeController sdeController, boolean isStUser) {
        SdeFragment fragment = new SdeFragment();
        fragment.sdeController = sdeController;
        fragment.isStUser = isStUser;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sde, container, false);
        ((SdeInfo) v.findViewById(R.id.ly_sde_info)).setModel(sdeController);
        routeAdapter = new RouteAdapter();


        // Asks for the phone-call permission when the view is created, if it is not yet granted;
        // 566 is the request code passed back to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 566);
        }

        // Each tap builds a fresh DutyController from the controller's id, name, routes and task
        // list. It passes it to DutyActivity as the DUTY extra, with an empty customer name.
        v.findViewById(R.id.btnDuty).setOnClickListener(button -> {
            Intent intent = new Intent(getActivity(), DutyActivity.class);
            DutyController dutyController = new DutyController(new CustomerSdeSearchModel(sdeController), sdeController.getId(), sdeController.getName(), sdeController.getRoutes(), sdeController.getTaskList());
            intent.putExtra("DUTY", dutyController);
            intent.putExtra("CUSTOMER_NAME", "");
            startActivity(intent);
        });

        ViewPager viewPager = v.findViewById(R.id.viewPager);

        TabLayout tabLayout = v.findViewById(R.id.tabLayout);
        // Linked before the adapter is set; a linked TabLayout follows the ViewPager's adapter
        // changes, so the tabs appear once setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);

        List<String> dateLabels = new ArrayList<>();
        if (isStUser) {
            Calendar today = Calendar.getInstance(TimeZone.getDefault());
            int year = today.get(Calendar.YEAR);
            // Calendar months start at 0, so 1 is added. The label has no zero padding, so day 5
            // of month index 2 reads 5-3- followed by the year.
            int month = today.get(Calendar.MONTH) + 1;
            int day = today.get(Calendar.DAY_OF_MONTH);
            dateLabels.add(day + "-" + month + "-" + year);
            fragments.add(StListFragment.getInstance());


            // The single-date page uses fixed tab mode.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            SdeRouteAdapter adapter = new SdeRouteAdapter(getChildFragmentManager(), dateLabels, fragments);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(1);


        } else {


            // Turkish weekday names from Monday to Sunday. They must stay in the same order as the
            // fragments added below, since the adapter pairs labels and pages by index.
            dateLabels.add("Pazartesi");
            dateLabels.add("Salı");
            dateLabels.add("Çarşamba");
            dateLabels.add("Perşembe");
            dateLabels.add("Cuma");
            dateLabels.add("Cumartesi");
            dateLabels.add("Pazar");
            fragments.add(MondayFragment.getInstance());
            fragments.add(TuesdayFragment.getInstance());
            fragments.add(WednesdayFragment.getInstance());
            fragments.add(ThursdayFragment.getInstance());
            fragments.add(FridayFragment.getInstance());
            fragments.add(SaturdayFragment.getInstance());
            fragments.add(SundayFragment.getInstance());


            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            SdeRouteAdapter adapter = new SdeRouteAdapter(getChildFragmentManager(), dateLabels, fragments);
            viewPager.setAdapter(adapter);
            // An offscreen limit of 7 keeps all seven day pages alive while the user swipes
            // between tabs.
            viewPager.setOffscreenPageLimit(7);

        }

        return v;
    }

    @Override
    public boolean addToStack() {
        return false;
    }
}
