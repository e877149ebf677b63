/*
 * Callback that reports which detail row was clicked, along with that row's material name.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface ExistentOrNotDetailInterface {
    void onDetailItemClicked(int position, String materialName);
}
