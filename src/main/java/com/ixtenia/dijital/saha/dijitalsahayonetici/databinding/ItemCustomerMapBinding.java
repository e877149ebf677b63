/*
 * Abstract binding for the item_customer_map layout. It holds a card, an image, a rating bar, a
 * row container and four text views, and keeps the BaseStoreModel the subclass renders into them.
 * Instances come from inflate or bind, and the model is supplied through setItem. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads that
 * inflate or bind.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;

public abstract class ItemCustomerMapBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdCustomerMap;

  @NonNull
  public final ImageView imageView4;

  /**
   * RatingBar that the subclass fills from the model's integer score.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDesc;

  /**
   * Bindable store model for the row. getItem returns the last value passed to setItem, and null
   * before the first call.
   */
  @Bindable
  protected BaseStoreModel mItem;

  /**
   * Takes views that the subclass has already mapped. _localFieldCount sets how many observed
   * objects the base class can track; the subclass passes 1 for the model.
   */
  protected ItemCustomerMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdCustomerMap, ImageView imageView4, RatingBar rating, RelativeLayout rlItem,
      TextView textView, TextView tvName, TextView tvScore, TextView tvScoreDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCustomerMap = cdCustomerMap;
    this.imageView4 = imageView4;
    this.rating = rating;
    this.rlItem = rlItem;
    this.textView = textView;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreDesc = tvScoreDesc;
  }

  public abstract void setItem(@Nullable BaseStoreModel Item);

  @Nullable
  public BaseStoreModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCustomerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerMapBinding>inflateInternal(inflater, R.layout.item_customer_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ItemCustomerMapBinding>inflateInternal(inflater, R.layout.item_customer_map, null, false, component);
  }

  public static ItemCustomerMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view. The cast assumes the view came
    // from item_customer_map.
    return (ItemCustomerMapBinding)bind(component, view, R.layout.item_customer_map);
  }
}
