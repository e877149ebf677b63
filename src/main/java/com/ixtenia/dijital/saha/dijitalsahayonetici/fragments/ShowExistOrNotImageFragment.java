/*
 * Shows one Base64-encoded photo in a dialog without a title. show adds a new dialog to the given
 * activity, and onCreateView decodes the first string of the list into a bitmap. Any further
 * strings are kept but not displayed.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShowExistOrNotImageFragment extends DialogFragment {

    /**
     * Set directly by show; it is null after the system recreates the fragment, and then
     * onCreateView reads the copy stored in the arguments.
     */
    private List<String> photoList;


    /**
     * Does nothing when the activity is gone or finishing. The list is set on a field and in
     * arguments, which a fragment the system recreates reads it back from.
     */
    public static void show(WeakReference<AppCompatActivity> activity, List<String> photoList) {
        if (activity.get() != null && !activity.get().isFinishing()) {
            FragmentManager fragmentManager = activity.get().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            ShowExistOrNotImageFragment dialogFragment = new ShowExistOrNotImageFragment();
            dialogFragment.photoList = photoList;
            Bundle args = new Bundle();
            // A copy is stored because putStringArrayList takes an ArrayList; photoList must not
            // be null here.
            args.putStringArrayList("photoList", new ArrayList<>(photoList));
            dialogFragment.setArguments(args);
            transaction.add(dialogFragment, null);
            transaction.commitAllowingStateLoss();
        }

    }
    /**
     * The list must hold at least one string, or get(0) throws IndexOutOfBoundsException. Text
     * that is not valid Base64 makes Base64.decode throw IllegalArgumentException. Bytes that are
     * not an image make decodeByteArray return null, which leaves the view blank.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exist_or_not_layout, container, false);
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        if (photoList == null) {
            photoList = getArguments().getStringArrayList("photoList");
        }

        byte[] decodedString = Base64.decode(photoList.get(0), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ImageView originalOrOldPhoto = view.findViewById(R.id.ivPhoto);
        originalOrOldPhoto.setImageBitmap(decodedByte);

        return view;
    }
}
