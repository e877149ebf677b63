package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.UIUpdate;

/**
 * Base of the screens shown in FilterActivity. They take part in the activity's options menu, whose
 * "apply" item calls onApply on the screen shown.
 */
public abstract class AbsFilterFragment extends BaseFragment {

    View progressbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Applies the screen's choices; listener.onUIUpdate runs when they are in effect.
     */
    public abstract void onApply(UIUpdate listener);
}
