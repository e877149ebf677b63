/*
 * Click callback that hands the clicked item over as an untyped object.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface OnCustomClickCallback {
    void onCustomClick(Object object);
}
