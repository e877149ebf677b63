/*
 * Shows a list of image URLs as a horizontally swiped pager inside a dialog, with a close button
 * and a button that rotates the photo in 90-degree steps. The static show method builds the
 * fragment from an activity held by a weak reference and hands over the list both in a field and
 * in the arguments. onCreateView reads the arguments only when the field is empty, as on a
 * recreated instance, and then feeds the list to the pager adapter.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.ImagePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Resimleri yatay olarak kaydırmamızı sağlar
 */
public class SlidingImagesViewPagerFragment extends DialogFragment {

    private List<String> urlList;
    /**
     * Rotation angle in degrees, shared by every page; it steps 0, 90, 180, 270 and then back to
     * 0.
     */
    float ratio = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragement_sliding_image, container, false);

        // Each press builds a new matrix from the accumulated angle, so the rotation is absolute
        // rather than added to the last one: after three presses the angle is 270, and a fourth
        // resets it to 0.
        v.findViewById(R.id.appCompatImageButton).setOnClickListener((view)->{
            ImageView photoView = getView().findViewById(R.id.photoViewImage);
            Matrix matrix = new Matrix();
            photoView.setScaleType(ImageView.ScaleType.MATRIX);
            ratio += 90;
            if(ratio == 360){
                ratio = 0;
            }
            // The pivot is the centre of the drawable bounds, using integer division: bounds of
            // 800x600 rotate about (400, 300).
            matrix.postRotate(ratio, photoView.getDrawable().getBounds().width() / 2,  photoView.getDrawable().getBounds().height()/2);
            photoView.setImageMatrix(matrix);
        });

        // Window features must be requested before the dialog's content is added, so this runs
        // while the view is still being built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (urlList == null && getArguments() != null) {
            urlList = getArguments().getStringArrayList("urlList");
        }
        ImagePagerAdapter adapterView = new ImagePagerAdapter(getContext(), urlList, true);

        ViewPager pager = (ViewPager) v.findViewById(R.id.view_pager);

        pager.setAdapter(adapterView);

        //Close Button
        v.findViewById(R.id.btnclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return v;
    }

    public static void show(final WeakReference<AppCompatActivity> activity, List<String> urlList) {
        if (activity.get() == null || activity.get().isFinishing()) {
            return;
        }

        final FragmentManager fm = activity.get().getSupportFragmentManager();

        final FragmentTransaction ft = fm.beginTransaction();
        final SlidingImagesViewPagerFragment newFragment = new SlidingImagesViewPagerFragment();
        // The list is handed over in a field and also through arguments, so it has to be set before
        // the transaction commits.
        newFragment.urlList = urlList;
        Bundle args = new Bundle();
        // The Bundle needs an ArrayList, so the list is copied into one; a null list is stored as
        // null.
        args.putStringArrayList("urlList", urlList == null ? null : new ArrayList<>(urlList));
        newFragment.setArguments(args);
        // Added with no container and no tag, so the dialog shows in its own window.
        ft.add(newFragment, null);
        // Committing allowing state loss avoids an exception when the activity has already saved
        // its state.
        ft.commitAllowingStateLoss();

    }
}
