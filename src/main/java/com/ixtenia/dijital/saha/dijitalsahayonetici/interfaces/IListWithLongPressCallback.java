/*
 * Selection callback with a separate method for long presses on an item.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface IListWithLongPressCallback {
    void onSelect(Object object);
    void onLongPress(Object object);
}
