/*
 * Holds a single float zoom preference that starts at 13 until set.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

public class UserPreferenceModel {

    public float zoom = 13f;


    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
