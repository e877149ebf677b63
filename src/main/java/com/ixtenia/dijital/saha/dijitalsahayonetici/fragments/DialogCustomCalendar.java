/*
 * Shows four text values from a SalesReportModel in a full-width dialog with a close button. The
 * model constructor copies them into fields and into a string array argument. onCreate reads them
 * back from that array, so they survive recreation through the empty constructor. onCreateDialog
 * inflates the layout, finds the four text views and fills them through updateCalendar, and
 * onResume widens the window.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportModel;

import java.util.Objects;

public class DialogCustomCalendar extends DialogFragment {
    private String workDays;
    private String dataDate;
    private String reportDate;
    private String dataHour;
    private TextView tvWorkDays;
    private TextView tvDataDate;
    private TextView tvReportDate;
    private TextView tvDataHour;

    /**
     * Android recreates the dialog through this constructor; onCreate reads the values back from
     * the arguments.
     */
    public DialogCustomCalendar() {
    }

    /**
     * Values are copied once here, into the fields and the arguments. Later changes to the model
     * do not appear in the dialog.
     */
    public DialogCustomCalendar(SalesReportModel salesReportModel) {

        // dataDate takes the model's report date, reportDate its sync date and dataHour its sync
        // time, while workDays takes getDayOfMonth.
        this.workDays = salesReportModel.getDayOfMonth();
        this.dataDate = salesReportModel.getReportDate();
        this.reportDate = salesReportModel.getSyncDate();
        this.dataHour = salesReportModel.getSyncTime();
        Bundle args = new Bundle();
        // Order matters: onCreate reads indexes 0 to 3 in this same order.
        args.putStringArray("values", new String[]{workDays, dataDate, reportDate, dataHour});
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so the fields are filled by the time updateCalendar
        // uses them.
        if (getArguments() != null) {
            String[] values = getArguments().getStringArray("values");
            workDays = values[0];
            dataDate = values[1];
            reportDate = values[2];
            dataHour = values[3];
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //Alınan string inputuna göre data içeriğini güncelle!
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_custom_calendar, null);
        //textview
        tvWorkDays = view.findViewById(R.id.tv_work_days);
        tvDataDate = view.findViewById(R.id.tv_data_date);
        tvReportDate = view.findViewById(R.id.tv_report_date);
        tvDataHour = view.findViewById(R.id.tv_data_hour);

        view.findViewById(R.id.btn_close).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        }));


        // Must come after the findViewById calls above, because updateCalendar writes into those
        // views.
        updateCalendar();
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the current window attributes first so only width and height change. This runs in
        // onResume because the dialog's window exists only after onCreateDialog.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void updateCalendar() {
        // workDays is shown as given; the other three get a label prefix.
        tvWorkDays.setText(workDays);
        tvDataDate.setText("Veri tarihi " + dataDate);
        tvReportDate.setText("Rapor tarihi " + reportDate);
        tvDataHour.setText("Veri saati " + dataHour);
    }
}
