/*
 * Untyped callback that passes one object to its listener, which must cast it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface IFragmentCallback {
    void onDataSent(Object object);
}
