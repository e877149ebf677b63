/*
 * Wraps a DatePickerDialog whose earliest selectable day depends on whether a start or an end date
 * is being chosen, and hands the picked day to an IDateCallback. show only builds and configures
 * the fragment; displaying it still needs a FragmentManager. The dates and the start/end flag go
 * into both fields and arguments so a recreated fragment can restore them. The listener does not,
 * so a recreated picker reports nothing.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IDateCallback;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private IDateCallback listener;
    private Date startDate;
    private Date endDate;
    private boolean isStartDate;


    /**
     * startDate must not be null, because getTime is called on it; endDate is optional here and is
     * stored only when present.
     */
    public static DatePickerFragment show(boolean isStart, Date startDate, Date endDate, IDateCallback listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        fragment.startDate = startDate;
        fragment.endDate = endDate;
        fragment.isStartDate = isStart;
        Bundle args = new Bundle();
        args.putLong("startDate", startDate.getTime());
        if (endDate != null) {
            args.putLong("endDate", endDate.getTime());
        }
        args.putBoolean("isStartDate", isStart);
        fragment.setArguments(args);
        return fragment;
    }


    public DatePickerFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // startDate is null only when the system rebuilt the fragment through the empty
        // constructor; in that case all values are read back from the arguments.
        if (startDate == null && args != null) {
            startDate = new Date(args.getLong("startDate"));
            if (args.containsKey("endDate")) {
                endDate = new Date(args.getLong("endDate"));
            }
            isStartDate = args.getBoolean("isStartDate");
        }
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        Calendar cal = Calendar.getInstance();
        DatePickerDialog dpD = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Dialog_MinWidth, this, year, month, day);       // Create a new instance of DatePickerDialog and return it
        // A start date may not be earlier than now, and an end date not earlier than startDate.
        // The end-date branch needs a non-null endDate for cal.setTime.
        if (isStartDate) {
            dpD.getDatePicker().setMinDate(c.getTime().getTime());
            cal.setTime(startDate);
        } else {
            dpD.getDatePicker().setMinDate(startDate.getTime());
            cal.setTime(endDate);
        }
        return dpD;
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (listener != null) {
            Calendar cal = Calendar.getInstance();
            // Hour and minute are set to zero, while seconds and milliseconds keep the values of
            // the current time from getInstance. The month is zero-based, as the picker passes it.
            cal.set(year, month, day, 0, 0);
            listener.onSelected(cal.getTime());
        }
    }
}
