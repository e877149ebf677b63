/*
 * Runs a form for assigning duties, using the DutyController passed to newInstance as the form
 * state and handing it to the layout's data binding. The date fields open a picker. The task list
 * records which recipients are chosen. The customer comes either from matching the given name
 * against the controller's routes or from a selection dialog. Save validates through the
 * controller, builds one PostDuty per checked task and sends them one at a time through
 * DutyActivity, closing the activity once all have succeeded. request and execute share the
 * counter sayac and requestList, and both are reset at the start of each save.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.DutyActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.adapters.TaskListAdapter;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentDutyBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces.IGeneralCallback;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.TaskModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.rest.PostDuty;
import com.ixtenia.saha.dto.RouteCustomerMobileDTO;
import com.ixtenia.yabimutils.IRestResult;

import java.util.ArrayList;
import java.util.List;

public class GiveDutyFragment extends BaseFragment {
    DutyController controller;
    RecyclerView taskListRv;
    TaskListAdapter adapter;


    DatePickerFragment newFragment;
    String customerName;

    ProgressDialog progressDialog;

    public static GiveDutyFragment newInstance(DutyController controller, String customerName) {
        GiveDutyFragment fragment = new GiveDutyFragment();
        fragment.controller = controller;
        fragment.customerName = customerName;

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDutyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_duty, null, true);
        View view = binding.getRoot();

        binding.setController(controller);

        // Both a click and a gained focus open the picker. showDate ignores a call while a picker
        // is already visible, so the two listeners never stack dialogs.
        view.findViewById(R.id.ed_end_date).setOnClickListener(v ->
                showDate(false)

        );
        view.findViewById(R.id.ed_start_date).setOnClickListener(v ->
                showDate(true)
        );
        view.findViewById(R.id.ed_end_date).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDate(false);
            }
        });
        view.findViewById(R.id.ed_start_date).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDate(true);
            }
        });


        taskListRv = view.findViewById(R.id.taskListRv);
        // Puts a pseudo task named SDE at the top when the controller has a non-zero sde id. Save
        // recognises that row by its name.
        if (controller != null && controller.getSdeId() != 0) {
            TaskModel model = new TaskModel("SDE", -1, "", "", true);
            controller.getTaskList().add(0, model);
        }
        // The checkbox callback writes the checked state straight into the controller's task list,
        // which save reads later.
        adapter = new TaskListAdapter(controller.getTaskList(), new TaskListAdapter.TaskListInterface() {
            @Override
            public void onItemClicked(int position, boolean b) {
                controller.getTaskList().get(position).setChecked(b);
            }
        });
        taskListRv.setAdapter(adapter);
        taskListRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The name match ignores case and takes the first matching route. With no match the
        // customer is not set. With no routes, only the name is stored.
        if (!controller.getRoutes().isEmpty()) {
            for (RouteCustomerMobileDTO s : controller.getRoutes()) {
                if (s.getCustomerName().toLowerCase().equals(customerName.toLowerCase())) {
                    controller.setCustomer(s);
                    break;
                }
            }
        } else {
            controller.setCustomerName(customerName);
        }


        view.findViewById(R.id.btnSave).setOnClickListener(v -> {
            try {
                // If control() throws, the save stops before any request is sent, and the catch
                // block shows the exception's message.
                controller.control();
                controller.setProgress(true);

                progressDialog = ProgressDialog.show(getContext(), "", "Lütfen Bekleyiniz...", true, false);

                // Reset on every save so the chain starts again from the first request.
                requestList = new ArrayList<>();
                sayac = 0;
                for (int i = 0; i < controller.getTaskList().size(); i++) {

                    if (controller.getTaskList().get(i).isChecked()) {
                        PostDuty postDuty;
                        // The SDE row posts with the flag set and an empty address. Every other
                        // row posts with its own address, which is also written to the controller.
                        if (controller.getTaskList().get(i).getTanim().equals("SDE")) {
                            postDuty = new PostDuty(controller, true, "");
                            requestList.add(postDuty);
                        } else {
                            controller.setEmail(controller.getTaskList().get(i).getEposta());
                            postDuty = new PostDuty(controller, false, controller.getTaskList().get(i).getEposta());
                            requestList.add(postDuty);
                        }

                    }
                }

                // If no task is checked the list is empty, so get(0) in request throws, and the
                // catch below reports it.
                request();


            } catch (Exception e) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                controller.setProgress(false);
                SahaApplication.getInstance().showError(e.getMessage());
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.btnCustomerSelect).setOnClickListener(v -> {

            if (controller.getRoutes() != null) {
                new SdeRouteCustomerSelectFragment().setActivity(DutyActivity.wrActivity).setList(controller.getRoutes())
                        .setListener(new IGeneralCallback() {
                            @Override
                            public void onDone(Object obj) {
                                SdeRouteCustomerSelectFragment.hide();
                                controller.setCustomer((RouteCustomerMobileDTO) obj);

                            }
                        })
                        .show();
            }
        });


        return view;

    }

    int sayac = 0;

    List<PostDuty> requestList;


    /**
     * Sends the request at index sayac. execute's success callback advances the index and calls
     * back here, so only one request is in flight at a time.
     */
    private void request() {

        PostDuty postDuty = requestList.get(sayac);
        execute(postDuty);


    }

    private void execute(PostDuty postDuty) {
        ((DutyActivity) getActivity()).syncWithResult(postDuty, new IRestResult() {
            @Override
            public void onSuccess(String s) {

                // For example, with three checked tasks requests 0, 1 and 2 go out in turn. The
                // third success makes sayac 3, which equals the list size and ends the chain.
                sayac++;


                if (requestList.size() == sayac) {
                    SahaApplication.getInstance().showToast("Kaydedildi");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        controller.setProgress(false);

                    }
                    // The activity is closed only after every request has succeeded.
                    getActivity().finish();

                } else request();


            }

            @Override
            public void onFailure(String s, int i) {
                SahaApplication.getInstance().showError(s);
                controller.setProgress(false);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();

                }
            }
        });
    }

    /**
     * A newly picked start date also becomes the end date. Picking an end date changes only the
     * end date.
     */
    void showDate(boolean startDateFlag) {
        if (newFragment == null || !newFragment.isVisible()) {
            newFragment = DatePickerFragment.show(startDateFlag, controller.getStartDate(), controller.getEndDate(), date -> {
                if (startDateFlag) {
                    controller.setStartDate(date);
                    controller.setEndDate(date);
                } else {
                    controller.setEndDate(date);
                }
            });
            newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
        }
    }


    /**
     * Returns true, unlike the other fragments in this package shown here.
     */
    @Override
    public boolean addToStack() {
        return true;
    }
}
