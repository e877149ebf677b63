/*
 * Abstract data-binding class for the item_customer_product layout. It holds final references to
 * three of the layout's views and keeps the CustomerProductModel last bound in mItem. The static
 * inflate overloads build the view tree from R.layout.item_customer_product through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view tree that already
 * exists, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setItem, so storing the
 * model and scheduling the view update happen there, and getItem only reads the field back.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.CustomerProductModel;

public abstract class ItemCustomerProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected CustomerProductModel mItem;

  /**
   * The subclass locates the views before calling this. _localFieldCount tells the base class how
   * many observable objects the subclass will register.
   */
  protected ItemCustomerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView textView9, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.textView9 = textView9;
    this.tvDesc = tvDesc;
  }

  public abstract void setItem(@Nullable CustomerProductModel item);

  @Nullable
  public CustomerProductModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so callers never have
    // to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false it is returned
    // unattached, and root (if non-null) only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemCustomerProductBinding>inflateInternal(inflater, R.layout.item_customer_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemCustomerProductBinding>inflateInternal(inflater, R.layout.item_customer_product, null, false, component);
  }

  public static ItemCustomerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind associates a binding of this layout id with the given view tree. The cast
    // holds only when that view was inflated from item_customer_product.
    return (ItemCustomerProductBinding)bind(component, view, R.layout.item_customer_product);
  }
}
