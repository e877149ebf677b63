/*
 * Declares the typed view handles and factory methods for the item_duty_sent layout, with a
 * DutiesSentModel as its bound variable. The constructor only stores the views handed in by a
 * concrete subclass, and setDuty is abstract so that subclass decides how a new model reaches the
 * views. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or the base
 * bind call with R.layout.item_duty_sent, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel;

public abstract class ItemDutySentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdRoute;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ConstraintLayout rlItemRoute;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDutyStatus;

  /**
   * Written by the concrete setDuty and read back through getDuty; nothing here assigns it, so it
   * is null until a model is set.
   */
  @Bindable
  protected DutiesSentModel mDuty;

  protected ItemDutySentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdRoute, AppCompatImageView ivStatus, ConstraintLayout rlItemRoute,
      TextView textView27, TextView textView28, TextView textView29, TextView textView3,
      TextView tvDutyStatus) {
    // The local field count is handed straight to the base class, which sizes its tracking of
    // observed fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdRoute = cdRoute;
    this.ivStatus = ivStatus;
    this.rlItemRoute = rlItemRoute;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.tvDutyStatus = tvDutyStatus;
  }

  /**
   * Implementations must store the model and schedule the view update; calling this does not by
   * itself change any view.
   */
  public abstract void setDuty(@Nullable DutiesSentModel Duty);

  @Nullable
  public DutiesSentModel getDuty() {
    return mDuty;
  }

  @NonNull
  public static ItemDutySentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDutySentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDutySentBinding>inflateInternal(inflater, R.layout.item_duty_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDutySentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDutySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the item is inflated without layout parameters from any
    // container and is not attached.
    return ViewDataBinding.<ItemDutySentBinding>inflateInternal(inflater, R.layout.item_duty_sent, null, false, component);
  }

  public static ItemDutySentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDutySentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one; the cast assumes the view
    // was built from item_duty_sent.
    return (ItemDutySentBinding)bind(component, view, R.layout.item_duty_sent);
  }
}
