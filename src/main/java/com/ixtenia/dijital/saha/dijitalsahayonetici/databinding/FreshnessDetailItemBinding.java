/*
 * Abstract binding for the freshness_detail_item layout. It holds typed references to the card,
 * the row container and three text views, and keeps the FreshnessItemDetailDTO that fills them.
 * Callers get an instance through inflate or bind and then call setItem; the concrete subclass
 * turns the item into text. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, and those do the inflating or binding.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.saha.dto.FreshnessItemDetailDTO;

public abstract class FreshnessDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdCustomerMap;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvName;

  /**
   * Bindable item behind the views. getItem returns whatever setItem stored last, and null before
   * the first call.
   */
  @Bindable
  protected FreshnessItemDetailDTO mItem;

  /**
   * Receives views the subclass has already looked up and keeps them as final fields.
   * _localFieldCount tells the base class how many observed objects it reserves slots for.
   */
  protected FreshnessDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdCustomerMap, RelativeLayout rlItem, TextView textView, TextView textView23,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCustomerMap = cdCustomerMap;
    this.rlItem = rlItem;
    this.textView = textView;
    this.textView23 = textView23;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable FreshnessItemDetailDTO Item);

  @Nullable
  public FreshnessItemDetailDTO getItem() {
    return mItem;
  }

  @NonNull
  public static FreshnessDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshnessDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshnessDetailItemBinding>inflateInternal(inflater, R.layout.freshness_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshnessDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshnessDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FreshnessDetailItemBinding>inflateInternal(inflater, R.layout.freshness_detail_item, null, false, component);
  }

  public static FreshnessDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshnessDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast assumes the view
    // was inflated from freshness_detail_item.
    return (FreshnessDetailItemBinding)bind(component, view, R.layout.freshness_detail_item);
  }
}
