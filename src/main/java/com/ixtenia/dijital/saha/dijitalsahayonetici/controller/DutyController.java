/*
 * Form model for assigning a duty either to one customer or as a general duty. It is prefilled
 * from the selected customer and carries the sde id, sde name, routes and task list. Jackson turns
 * it into the request body: @JsonIgnore keeps the UI-only fields and getters out, and the two
 * dates are written as yyyy-MM-dd in the Europe/Istanbul time zone. The radio group switches
 * between general and customer modes, setCustomer fills or clears the customer fields, and
 * control() must pass before the duty is sent.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.controller;

import android.graphics.Bitmap;
import android.widget.RadioGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixtenia.dijital.saha.dijitalsahayonetici.BR;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.DateHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.TaskModel;
import com.ixtenia.saha.dto.RouteCustomerMobileDTO;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DutyController extends BaseObservable implements Serializable {
    private String title, description;
    private int dutyType;
    private boolean takePhoto, obligatory, commentMust;
    @JsonIgnore
    private boolean customer = false;
    @JsonIgnore
    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
    private String customerId;
    private Date startDate;
    private Date endDate;
    @JsonIgnore
    private String customerName;
    @JsonIgnore
    private Bitmap customerIcon;
    @JsonIgnore
    private List<TaskModel> taskList;
    @JsonIgnore
    private final List<RouteCustomerMobileDTO> routes;
    /**
     * An sdeId of 0 makes control() require at least one checked task.
     */
    private final long sdeId;
    private final String sdeName;
    @JsonIgnore
    private boolean progress = false;
    private boolean isGeneral = false;
    @JsonIgnore
    private String email = null;

    public DutyController(CustomerSdeSearchModel selectedCustomer, long sdeId, String sdeName,
                          List<RouteCustomerMobileDTO> routes, List<TaskModel> taskList) {
        // The default dates come from DateHelper.getDate with offsets 0 and 1.
        startDate = DateHelper.getDate(0);
        endDate = DateHelper.getDate(1);
        // The id is copied for every selection, but the name and icon are set only when the
        // selection is a customer.
        customerId = selectedCustomer.getId();
        if (selectedCustomer.isCustomer()) {
            customerName = selectedCustomer.getName();
            customer = true;
            // The icon is looked up in the shared SahaBuffer icon set by price group and store
            // grade.
            customerIcon = SahaBuffer.getInstance().getIcons().getBitmap(selectedCustomer.getCustomerController().getPriceGroup(), selectedCustomer.getCustomerController().getStoreGrade());
        }
        this.taskList = taskList;
        this.routes = routes;
        this.sdeId = sdeId;
        this.sdeName = sdeName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<TaskModel> getTaskList() {
        return taskList;
    }

    public List<RouteCustomerMobileDTO> getRoutes() {
        return routes;
    }

    public boolean isCustomer() {
        return customer;
    }

    @JsonIgnore
    public String getSdeName() {
        return sdeName;
    }

    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }

    public void onDutyTypeChanged(RadioGroup radioGroup, int i) {
        // The rd_general button gives dutyType 2, and any other checked id gives 1.
        isGeneral = i == R.id.rd_general;
        dutyType = isGeneral ? 2 : 1;

        // Switching to general clears the customer so that no customer id is sent. Switching back
        // does not restore it, so a customer has to be picked again.
        if (isGeneral)
            setCustomer(null);
        notifyPropertyChanged(BR.general);
    }

    @JsonIgnore
    @Bindable
    public boolean isGeneral() {
        return isGeneral;
    }

    @Bindable
    @JsonIgnore
    public String getStartDateStr() {
        return formatter.format(startDate);
    }

    @Bindable
    @JsonIgnore
    public String getEndDateStr() {
        return formatter.format(endDate);
    }

    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING, timezone = "Europe/Istanbul")
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        // The displayed string is derived from startDate, so it has to be re-notified on every
        // change. setEndDate does the same for endDateStr.
        notifyPropertyChanged(BR.startDateStr);
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDutyType() {
        return dutyType;
    }

    public void setDutyType(int dutyType) {
        this.dutyType = dutyType;
    }

    public boolean isTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }

    public boolean isObligatory() {
        return obligatory;
    }

    public void setObligatory(boolean obligatory) {
        this.obligatory = obligatory;
    }

    public boolean isCommentMust() {
        return commentMust;
    }

    public void setCommentMust(boolean commentMust) {
        this.commentMust = commentMust;
    }

    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING, timezone = "Europe/Istanbul")
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDateStr);
    }

    @JsonIgnore
    public void setCustomer(RouteCustomerMobileDTO settedCustomer) {
        // Passing null clears the id, name and icon together. Only the name and the icon are
        // bindable, so only those two are notified.
        if (settedCustomer == null) {
            customerId = null;
            customerName = null;
            customerIcon = null;
        } else {
            customerId = settedCustomer.getCustomerId();
            customerName = settedCustomer.getCustomerName();
            customerIcon = SahaBuffer.getInstance().getIcons().getBitmap(settedCustomer.getPriceGroup(), settedCustomer.getStoreGrade());
        }
        notifyPropertyChanged(BR.customerName);
        notifyPropertyChanged(BR.customerIcon);
    }

    @JsonIgnore
    @Bindable
    public Bitmap getCustomerIcon() {
        return customerIcon;
    }

    @JsonIgnore
    @Bindable
    public String getCustomerName() {
        return customerName;
    }

    /**
     * The checks run in order and the first one that fails throws an Exception carrying a
     * localized message. For a general duty, the customer check is skipped. For example, a general
     * duty with a title but an empty description fails with enter_desc.
     */
    public void control() throws Exception {
        if (!isGeneral && StringHelper.isNullOrEmpty(getCustomerId())) {
            throw new Exception(SahaApplication.getInstance().getString(R.string.select_customer));
        } else if (StringHelper.isNullOrEmpty(title))
            throw new Exception(SahaApplication.getInstance().getString(R.string.enter_title));
        else if (StringHelper.isNullOrEmpty(description))
            throw new Exception(SahaApplication.getInstance().getString(R.string.enter_desc));
        else if (sdeId == 0 && !taskList.isEmpty()) {
            boolean noTaskChecked = true;
            for (TaskModel task : taskList)
                if (task.isChecked())
                    noTaskChecked = false;
            if (noTaskChecked)
                throw new Exception(SahaApplication.getInstance().getString(R.string.give_duty_warning));
        }
    }

    public long getSdeId() {
        return sdeId;
    }
}
