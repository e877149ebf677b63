/*
 * Untyped completion callback; the receiver casts the object it gets back.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

public interface IGeneralCallback {
    void onDone(Object object);
}
