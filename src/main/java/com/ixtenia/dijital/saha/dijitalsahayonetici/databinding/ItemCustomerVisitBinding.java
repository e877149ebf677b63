/*
 * Abstract data-binding class for the item_customer_visit layout. It holds two of the layout's
 * views, cd and times, and keeps the CustomerVisitDetailDTO last bound in mItem. The inflate
 * overloads build the tree from R.layout.item_customer_visit through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that was already inflated.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(). setItem is
 * implemented by the concrete subclass, and getItem returns whatever it last stored, null before
 * the first call.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.saha.dto.CustomerVisitDetailDTO;

public abstract class ItemCustomerVisitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cd;

  @NonNull
  public final TableLayout times;

  @Bindable
  protected CustomerVisitDetailDTO mItem;

  /**
   * The subclass passes the views after locating them, and _localFieldCount is how many observable
   * objects it registers.
   */
  protected ItemCustomerVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cd, TableLayout times) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.times = times;
  }

  public abstract void setItem(@Nullable CustomerVisitDetailDTO item);

  @Nullable
  public CustomerVisitDetailDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. Otherwise the tree comes back unattached, and
    // root (if non-null) only supplies layout parameters.
    return ViewDataBinding.<ItemCustomerVisitBinding>inflateInternal(inflater, R.layout.item_customer_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemCustomerVisitBinding>inflateInternal(inflater, R.layout.item_customer_visit, null, false, component);
  }

  public static ItemCustomerVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_customer_visit.
    return (ItemCustomerVisitBinding)bind(component, view, R.layout.item_customer_visit);
  }
}
