/*
 * Selection callback that carries the chosen item as an untyped object to be cast.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface IListCallback {
    void onSelect(Object object);
}
