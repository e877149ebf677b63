/*
 * Declares public references to sixteen views of the fragment_duty layout and a bindable
 * DutyController slot. Static factories inflate or bind that layout and return it as this type. A
 * subclass supplies the located views through the constructor and implements setController.
 * getController returns whatever mController last held.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;

public abstract class FragmentDutyBinding extends ViewDataBinding {
    /**
     * Each view is a final field assigned once in the constructor from the views the subclass
     * located.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatImageButton btnCustomerSelect;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final AppCompatEditText edEndDate;
    @NonNull
    public final AppCompatEditText edStartDate;
    @NonNull
    public final ConstraintLayout giveDutyTo;
    @NonNull
    public final ImageView imageSde;
    @NonNull
    public final ImageView imageStore;
    @NonNull
    public final RadioButton rdGeneral;
    @NonNull
    public final RadioButton rdStore;
    @NonNull
    public final RecyclerView taskListRv;
    @NonNull
    public final TextView textView20;
    /**
     * Holds the controller for the views. It is null until one is stored, and getController
     * returns it as is.
     */
    @Bindable
    protected DutyController mController;

    /**
     * Only stores the views; the base constructor records the binding component, the root and the
     * observed-field count.
     */
    protected FragmentDutyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageButton btnCustomerSelect, AppCompatButton btnSave, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, AppCompatEditText edEndDate, AppCompatEditText edStartDate, ConstraintLayout giveDutyTo, ImageView imageSde, ImageView imageStore, RadioButton rdGeneral, RadioButton rdStore, RecyclerView taskListRv, TextView textView20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.btnCustomerSelect = btnCustomerSelect;
        this.btnSave = btnSave;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.edEndDate = edEndDate;
        this.edStartDate = edStartDate;
        this.giveDutyTo = giveDutyTo;
        this.imageSde = imageSde;
        this.imageStore = imageStore;
        this.rdGeneral = rdGeneral;
        this.rdStore = rdStore;
        this.taskListRv = taskListRv;
        this.textView20 = textView20;
    }

    /**
     * Callers set the controller through this method, since mController itself is protected.
     */
    public abstract void setController(@Nullable DutyController controller);

    @Nullable
    public DutyController getController() {
        return mController;
    }

    @NonNull
    public static FragmentDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; attachToRoot controls whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_duty through the library and casts the binding it returns to
        // this class.
        return (FragmentDutyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_duty, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDutyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FragmentDutyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_duty, null, false, component);
    }

    @NonNull
    public static FragmentDutyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDutyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_duty view instead of inflating a new one.
        return (FragmentDutyBinding) bind(component, view, R.layout.fragment_duty);
    }
}
