/*
 * Callback that receives the Date chosen by the user.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

import java.util.Date;

public interface IDateCallback {
    public void onSelected(Date date);
}
