/*
 * Holds typed references to the views of the fragment_customer_info layout and a bindable
 * StoreModel item, and leaves setItem for a subclass to implement. Callers get an instance from
 * inflate, which builds the layout with an optional parent, or from bind, which wraps a view
 * already built from that layout. The overloads without a component use the default binding
 * component. The constructor only stores the views it is given, once each, in final fields, and
 * getItem returns whatever was last stored in mItem.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;

public abstract class FragmentCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNavigate;

  @NonNull
  public final ConstraintLayout imageView4;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final View view2;

  @Bindable
  protected StoreModel mItem;

  /**
   * _localFieldCount is passed straight to the base class, which uses it as the number of
   * observable objects the binding can track.
   */
  protected FragmentCustomerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNavigate, ConstraintLayout imageView4,
      LinearLayout linear, RatingBar rating, ConstraintLayout rlItem, TextView textView,
      TextView tvName, TextView tvScore, TextView tvScoreDesc, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.imageView4 = imageView4;
    this.linear = linear;
    this.rating = rating;
    this.rlItem = rlItem;
    this.textView = textView;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreDesc = tvScoreDesc;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, which stores the item and binds its values into the layout.
   */
  public abstract void setItem(@Nullable StoreModel item);

  @Nullable
  public StoreModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload builds fragment_customer_info; when attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_customer_info, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_customer_info layout; the result is cast to
   * this type.
   */
  public static FragmentCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerInfoBinding)bind(component, view, R.layout.fragment_customer_info);
  }
}
