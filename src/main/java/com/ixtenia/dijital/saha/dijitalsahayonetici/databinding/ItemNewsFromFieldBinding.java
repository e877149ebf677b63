/*
 * Declares the view handles and factory methods for the item_news_from_field layout, with a
 * NewsFromFieldModel as the bound item. The constructor only stores views passed in by a concrete
 * subclass, and setItem is abstract so that subclass decides how the model reaches the views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads in the
 * base bind call with R.layout.item_news_from_field. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.NewsFromFieldModel;

public abstract class ItemNewsFromFieldBinding extends ViewDataBinding {
  @NonNull
  public final CardView cd;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlItemRoute;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvStartdate;

  /**
   * Nothing here assigns it, so it stays null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected NewsFromFieldModel mItem;

  protected ItemNewsFromFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cd, FrameLayout frame, ImageView imageView3, RelativeLayout rlImage,
      RelativeLayout rlItemRoute, TextView tvImageCount, TextView tvStartdate) {
    // The local field count is handed to the base class first; the view fields are assigned only
    // after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.frame = frame;
    this.imageView3 = imageView3;
    this.rlImage = rlImage;
    this.rlItemRoute = rlItemRoute;
    this.tvImageCount = tvImageCount;
    this.tvStartdate = tvStartdate;
  }

  /**
   * Implementations must store the item and schedule the rebind, so views change later rather than
   * inside this call.
   */
  public abstract void setItem(@Nullable NewsFromFieldModel Item);

  @Nullable
  public NewsFromFieldModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsFromFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFromFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsFromFieldBinding>inflateInternal(inflater, R.layout.item_news_from_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFromFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFromFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item is inflated without layout parameters from any
    // container and is not attached.
    return ViewDataBinding.<ItemNewsFromFieldBinding>inflateInternal(inflater, R.layout.item_news_from_field, null, false, component);
  }

  public static ItemNewsFromFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsFromFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast assumes that view was built from
    // item_news_from_field.
    return (ItemNewsFromFieldBinding)bind(component, view, R.layout.item_news_from_field);
  }
}
