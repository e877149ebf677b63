/*
 * Gives access to a binding over the route_item layout, either by inflating it or by attaching to
 * a view already inflated from it. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.route_item. The shorter overloads fill in DataBindingUtil's
 * default component. The layout binds nothing, so the binding holds no view fields or variables
 * beyond its root.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;

/**
 * Binding for R.layout.route_item, which binds no variable.
 */
public abstract class RouteItemBinding extends ViewDataBinding {
  protected RouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteItemBinding>inflateInternal(inflater, R.layout.route_item, root, attachToRoot, component);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root gets no layout params from a
    // container and is never attached; the caller must add it.
    return ViewDataBinding.<RouteItemBinding>inflateInternal(inflater, R.layout.route_item, null, false, component);
  }

  public static RouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for route_item, the layout this class stands for.
    return (RouteItemBinding)bind(component, view, R.layout.route_item);
  }
}
