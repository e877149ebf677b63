/*
 * Callbacks for a list whose rows can be marked present or not present, clicked with an id, or
 * have their image tapped.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface ExistentOrNotInterface {
    void onPresent(int position);
    void onNotPresent(int position);
    void onItemClicked(int position, Long id);
    void onImageClicked(int position);
}
