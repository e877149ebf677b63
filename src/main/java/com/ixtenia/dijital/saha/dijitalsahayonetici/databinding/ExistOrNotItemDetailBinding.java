/*
 * Holds typed references to the six views of the exist_or_not_item_detail layout and the
 * CustomerExistOrNotModel variable they show. The static inflate methods inflate that layout, and
 * bind wraps a view already inflated from it. Each returns the concrete subclass that
 * ViewDataBinding picks for the layout. That subclass fills the final view fields through the
 * protected constructor and supplies setExistDetail.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerExistOrNotModel;

/**
 * One product row of an exists/not-exists group: Var and Yok buttons, the camera and photo icons and the photo count.
 */
public abstract class ExistOrNotItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button YokButton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final Button varButton;

  /**
   * Written only through setExistDetail in the subclass, so it stays null until a model is set;
   * getExistDetail returns it unchanged.
   */
  @Bindable
  protected CustomerExistOrNotModel mExistDetail;

  /**
   * Each view arrives already looked up and cast by the subclass; _localFieldCount is handed to
   * ViewDataBinding as its number of observed slots.
   */
  protected ExistOrNotItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button YokButton,
      ImageView imageView1,
      ImageView imageView2,
      TextView tvImageCount,
      TextView tvProduct,
      Button varButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.YokButton = YokButton;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.tvImageCount = tvImageCount;
    this.tvProduct = tvProduct;
    this.varButton = varButton;
  }

  public abstract void setExistDetail(@Nullable CustomerExistOrNotModel existDetail);

  @Nullable
  public CustomerExistOrNotModel getExistDetail() {
    return mExistDetail;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ExistOrNotItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the binding component is passed in explicitly instead
   * of the application default.
   */
  @NonNull
  @Deprecated
  public static ExistOrNotItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExistOrNotItemDetailBinding>inflateInternal(inflater, R.layout.exist_or_not_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not resolved until the
   * view is added to a container.
   */
  @NonNull
  public static ExistOrNotItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExistOrNotItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExistOrNotItemDetailBinding>inflateInternal(inflater, R.layout.exist_or_not_item_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from exist_or_not_item_detail instead of inflating a new one.
   */
  public static ExistOrNotItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExistOrNotItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding class.
    return (ExistOrNotItemDetailBinding)bind(component, view, R.layout.exist_or_not_item_detail);
  }
}
