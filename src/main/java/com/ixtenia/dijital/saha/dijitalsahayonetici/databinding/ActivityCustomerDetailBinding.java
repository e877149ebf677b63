/*
 * Holds typed references to the views of the customer detail layout and to the CustomerInfoModel
 * shown in them. It can create a binding by inflating the layout fresh or by wrapping a view tree
 * that already exists. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_customer_detail. The concrete subclass supplies setItem and the view updates.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerInfoModel;

public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentPlace;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The model shown by the screen; it stays null until setItem stores one, and getItem simply
   * returns whatever was last stored.
   */
  @Bindable
  protected CustomerInfoModel mItem;

  /**
   * Receives views the subclass has already located in the layout; each field is assigned once
   * here, so the view references stay the same for the life of the binding.
   */
  protected ActivityCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentPlace, ImageView imageView4, LinearLayout linear,
      RelativeLayout rlItem, Toolbar toolbar, LinearLayout toolbarLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPlace = fragmentPlace;
    this.imageView4 = imageView4;
    this.linear = linear;
    this.rlItem = rlItem;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which both stores the model and schedules the views to be
   * refreshed from it.
   */
  public abstract void setItem(@Nullable CustomerInfoModel Item);

  @Nullable
  public CustomerInfoModel getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned views are detached and get no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_customer_detail instead of inflating a new one.
   */
  public static ActivityCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerDetailBinding)bind(component, view, R.layout.activity_customer_detail);
  }
}
