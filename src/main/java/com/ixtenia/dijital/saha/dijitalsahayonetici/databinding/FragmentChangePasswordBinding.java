/*
 * Holds typed references to the button and the two password inputs of the fragment_change_password
 * layout, plus the ChangePasswordController variable. The static inflate overloads inflate that
 * layout, and bind wraps an existing view. Each returns the concrete subclass, which assigns the
 * final fields through the protected constructor and implements setController.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.ChangePasswordController;

/**
 * View references and the controller variable for the fragment_change_password layout.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordAgain;

  /**
   * Assigned only by the subclass's setController, which also registers for the controller's
   * property changes; null until then.
   */
  @Bindable
  protected ChangePasswordController mController;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to keep; the subclass passes
   * one, for the controller.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChange,
      TextInputEditText inputPassword,
      TextInputEditText inputPasswordAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.inputPassword = inputPassword;
    this.inputPasswordAgain = inputPasswordAgain;
  }

  public abstract void setController(@Nullable ChangePasswordController controller);

  @Nullable
  public ChangePasswordController getController() {
    return mController;
  }

  /**
   * With attachToRoot true the form is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly instead of DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_change_password instead of inflating a new
   * one.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
