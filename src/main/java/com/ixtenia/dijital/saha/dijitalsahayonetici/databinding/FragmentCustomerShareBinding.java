/*
 * Declares the view references and the observable controller slot for the fragment_customer_share
 * layout, plus static factories that inflate or bind that layout and return it as this type. A
 * concrete subclass passes the located views to the constructor and implements setController.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.CustomerShareModel;

public abstract class FragmentCustomerShareBinding extends ViewDataBinding {

    /**
     * Each view is a final public field, set once in the constructor.
     */
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final RecyclerView rvCustomerShare;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPic;
    /**
     * Holds the current controller; getController returns it and setController in a subclass
     * writes it.
     */
    @Bindable
    @Nullable
    protected CustomerShareModel mController;

    protected FragmentCustomerShareBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton btnSave
        , ProgressBar progressBar3
        , RecyclerView rvCustomerShare
        , TextView textView26
        , TextView tvDesc
        , TextView tvPic
        ) {
        // localFieldCount tells the base class how many observable fields the binding watches.
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.progressBar3 = progressBar3;
        this.rvCustomerShare = rvCustomerShare;
        this.textView26 = textView26;
        this.tvDesc = tvDesc;
        this.tvPic = tvPic;
    }
    public abstract void setController(@Nullable CustomerShareModel Controller);
    @Nullable
    public CustomerShareModel getController() {
        return mController;
    }
    @NonNull
    public static FragmentCustomerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_customer_share through the library and casts the binding it returns to
        // this class.
        return (FragmentCustomerShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomerShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentCustomerShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_share, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCustomerShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomerShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_customer_share instead of inflating a new
        // one.
        return (FragmentCustomerShareBinding)bind(bindingComponent, view, R.layout.fragment_customer_share);
    }
}
