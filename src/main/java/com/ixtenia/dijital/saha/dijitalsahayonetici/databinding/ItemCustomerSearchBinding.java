/*
 * Abstract data-binding class for the item_customer_search layout. It exposes five of the layout's
 * views as final fields and keeps the CustomerSdeSearchModel last bound in mItem. The inflate
 * overloads create the view tree from R.layout.item_customer_search through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already inflated, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). setItem is left to
 * the concrete subclass, which stores the model and schedules the view update, and getItem returns
 * the stored model, or null before the first setItem.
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
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerSdeSearchModel;

public abstract class ItemCustomerSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout image;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CustomerSdeSearchModel mItem;

  /**
   * The views are located by the subclass before this runs. _localFieldCount is the number of
   * observable objects the subclass registers.
   */
  protected ItemCustomerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout image, ImageView imageView4, RelativeLayout rlItem, TextView tvDistance,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageView4 = imageView4;
    this.rlItem = rlItem;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable CustomerSdeSearchModel item);

  @Nullable
  public CustomerSdeSearchModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise it is returned
    // unattached, and root (if non-null) only supplies layout parameters.
    return ViewDataBinding.<ItemCustomerSearchBinding>inflateInternal(inflater, R.layout.item_customer_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller is responsible for adding the returned root
    // view to a container.
    return ViewDataBinding.<ItemCustomerSearchBinding>inflateInternal(inflater, R.layout.item_customer_search, null, false, component);
  }

  public static ItemCustomerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_customer_search, since the base
    // bind is asked for a binding of that layout id.
    return (ItemCustomerSearchBinding)bind(component, view, R.layout.item_customer_search);
  }
}
