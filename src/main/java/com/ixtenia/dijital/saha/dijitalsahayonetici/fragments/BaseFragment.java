package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
/**
 * Every fragment shown returns a constant here; only CustomerProductsFragment returns true.
 */
public abstract boolean addToStack();
}
