/*
 * Base for menu entries that carry the EFragment to open; the field is package-visible and may be
 * null.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;

public abstract class CustomerMenuItem {

    EFragment fragment = null;

    public CustomerMenuItem(EFragment loadingTab) {
        this.fragment = loadingTab;
    }

    public EFragment getFragment() {
        return fragment;
    }

    public void setFragment(EFragment fragment) {
        this.fragment = fragment;
    }
}
