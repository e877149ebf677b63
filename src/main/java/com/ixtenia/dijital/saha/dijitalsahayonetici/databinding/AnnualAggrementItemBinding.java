/*
 * Holds typed references to the views of one annual agreement list item and to the
 * CustomerAnnualAgreementModel they show. It can create a binding by inflating
 * R.layout.annual_aggrement_item or by wrapping a view tree that already exists. Each overload
 * without a component argument delegates to one that passes the default binding component. The
 * concrete subclass supplies setItem and all view updates.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerAnnualAgreementModel;

public abstract class AnnualAggrementItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View notinstalled;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvProduct;

  /**
   * The model displayed by this item; it is null until setItem stores one, and getItem returns the
   * last stored value.
   */
  @Bindable
  protected CustomerAnnualAgreementModel mItem;

  /**
   * Takes views the subclass has already found in the layout; each is assigned once, so the
   * references do not change later.
   */
  protected AnnualAggrementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView imageView3, View notinstalled, RelativeLayout rlImage,
      RelativeLayout rlItem, TextView tvImageCount, TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.imageView3 = imageView3;
    this.notinstalled = notinstalled;
    this.rlImage = rlImage;
    this.rlItem = rlItem;
    this.tvImageCount = tvImageCount;
    this.tvProduct = tvProduct;
  }

  /**
   * Implemented by the subclass, which stores the model, observes it and schedules a refresh of
   * the item's views.
   */
  public abstract void setItem(@Nullable CustomerAnnualAgreementModel Item);

  @Nullable
  public CustomerAnnualAgreementModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view, as a list adapter would.
   */
  @NonNull
  public static AnnualAggrementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnualAggrementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnualAggrementItemBinding>inflateInternal(inflater, R.layout.annual_aggrement_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and carries no parent layout parameters.
   */
  @NonNull
  public static AnnualAggrementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnualAggrementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnualAggrementItemBinding>inflateInternal(inflater, R.layout.annual_aggrement_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from annual_aggrement_item rather than creating new views.
   */
  public static AnnualAggrementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnualAggrementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnualAggrementItemBinding)bind(component, view, R.layout.annual_aggrement_item);
  }
}
