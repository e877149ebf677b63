/*
 * Holds typed references to the views of one exist-or-not list item and to the
 * CustomerExistOrNotModel they display. A binding can come from inflating
 * R.layout.exist_or_not_item or from wrapping views that already exist. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by that layout. Storing the model and filling
 * the views is left to the concrete subclass through setExist.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel;

/**
 * Abstract because setExist and the view updates come from a subclass; the fields here are only
 * references to the item's views.
 */
public abstract class ExistOrNotItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView descExistDate;

  @NonNull
  public final TextView descUpdateDate;

  @NonNull
  public final TextView tvExistDate;

  @NonNull
  public final TextView tvExistName;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final LinearLayout updateDateLayout;

  @NonNull
  public final TextView varYokCount;

  @NonNull
  public final CardView varyokListItem;

  /**
   * The model shown by the item; it stays null until setExist stores one, and getExist returns the
   * last value stored.
   */
  @Bindable
  protected CustomerExistOrNotModel mExist;

  /**
   * Each view reference is assigned once here from views the subclass located, so the fields never
   * point elsewhere afterwards.
   */
  protected ExistOrNotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, TextView descExistDate, TextView descUpdateDate,
      TextView tvExistDate, TextView tvExistName, TextView tvUpdateDate,
      LinearLayout updateDateLayout, TextView varYokCount, CardView varyokListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.descExistDate = descExistDate;
    this.descUpdateDate = descUpdateDate;
    this.tvExistDate = tvExistDate;
    this.tvExistName = tvExistName;
    this.tvUpdateDate = tvUpdateDate;
    this.updateDateLayout = updateDateLayout;
    this.varYokCount = varYokCount;
    this.varyokListItem = varyokListItem;
  }

  /**
   * The subclass stores the model, observes it and schedules the item's views to be refreshed.
   */
  public abstract void setExist(@Nullable CustomerExistOrNotModel Exist);

  @Nullable
  public CustomerExistOrNotModel getExist() {
    return mExist;
  }

  /**
   * Passes the default binding component; with attachToRoot false, root only provides layout
   * parameters and the caller must add the returned view.
   */
  @NonNull
  public static ExistOrNotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistOrNotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExistOrNotItemBinding>inflateInternal(inflater, R.layout.exist_or_not_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the views are detached and get no parent layout parameters.
   */
  @NonNull
  public static ExistOrNotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistOrNotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExistOrNotItemBinding>inflateInternal(inflater, R.layout.exist_or_not_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from exist_or_not_item instead of creating new views, using the
   * default binding component.
   */
  public static ExistOrNotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExistOrNotItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExistOrNotItemBinding)bind(component, view, R.layout.exist_or_not_item);
  }
}
