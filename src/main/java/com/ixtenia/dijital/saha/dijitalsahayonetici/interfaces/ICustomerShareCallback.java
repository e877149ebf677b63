/*
 * Single callback raised when the user asks to add a picture.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface ICustomerShareCallback {
    void addPictureClicked();
}
