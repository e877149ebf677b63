/*
 * Shows a list of route customers in a dialog. The dialog is built by chaining setActivity,
 * setList and setListener, and then calling show. The activity reference and the isShowing flag
 * are static, so every instance shares them. The last setActivity call decides where both show and
 * the static hide act, and hide dismisses every instance it finds in that activity's fragment
 * manager. isShowing becomes true when a view is created and false on dismiss.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.RouteCustomersAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.saha.dto.RouteCustomerMobileDTO;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class SdeRouteCustomerSelectFragment extends DialogFragment {
    private static WeakReference<AppCompatActivity> activity;
    public static boolean isShowing;

    List<RouteCustomerMobileDTO> list;
    private IGeneralCallback listener;

    /**
     * Clears the shared flag before closing, so hide does nothing until another dialog builds its
     * view.
     */
    public void dismiss() {
        isShowing = false;
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_select_dialog, container, false);
        setCancelable(true);

        // The title feature has to be requested before the dialog's content is added.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        RouteCustomersAdapter adapter = new RouteCustomersAdapter(listener,list);

        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        isShowing = true;
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        return view;
    }

    /**
     * Sets the static activity shared by all instances, not only by this one.
     */
    public SdeRouteCustomerSelectFragment setActivity(WeakReference<AppCompatActivity> activity) {
        SdeRouteCustomerSelectFragment.activity = activity;
        return this;
    }

    public SdeRouteCustomerSelectFragment setList(List<RouteCustomerMobileDTO> list) {
        this.list = list;

        return this;
    }

    public SdeRouteCustomerSelectFragment setListener(IGeneralCallback listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Needs setActivity first. It adds the dialog with no tag and commits even if the activity's
     * state is already saved. It does nothing if the activity is gone or finishing.
     */
    public void show() {
        if (activity.get() != null && !activity.get().isFinishing()) {
            FragmentManager fragmentManager = activity.get().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, null);
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Static, so it works without holding an instance, using the activity from the last
     * setActivity call.
     */
    public static void hide() {
        if (isShowing && activity.get() != null && !activity.get().isFinishing()) {
            List<Fragment> listFragment = activity.get().getSupportFragmentManager().getFragments();
            for (Fragment fragment : listFragment) {
                if (fragment instanceof SdeRouteCustomerSelectFragment)
                    ((SdeRouteCustomerSelectFragment) fragment).dismiss();
            }
        }

    }
}
