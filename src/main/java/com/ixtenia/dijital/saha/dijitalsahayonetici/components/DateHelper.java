package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import java.util.Calendar;
import java.util.Date;

public class DateHelper {

    /**
     * Now moved by the given number of days: 0 is today, 1 tomorrow.
     */
    public static Date getDate(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.getTime();
    }
}
