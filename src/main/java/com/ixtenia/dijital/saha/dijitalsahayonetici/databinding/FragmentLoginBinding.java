/*
 * Holds typed references to nine views of the fragment_login layout, plus the LoginController
 * variable. Among these views are the username and password inputs with their TextInputLayout
 * wrappers, the login button and a version text. The static inflate overloads inflate
 * fragment_login, and bind wraps a view already inflated from it. Each returns the concrete
 * subclass that ViewDataBinding picks for the layout. That subclass assigns the final fields
 * through the protected constructor and implements setController.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.LoginController;

/**
 * View references and the controller variable for the fragment_login layout.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputUsername;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final TextView tvVersion;

  /**
   * Set only by the subclass's setController; null until a controller is given, and getController
   * returns it unchanged.
   */
  @Bindable
  protected LoginController mController;

  /**
   * Each view is looked up and cast by the subclass before this constructor runs; _localFieldCount
   * goes to ViewDataBinding as its count of observed slots.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView10, ImageView imageView11,
      TextInputLayout inputLayoutName, TextInputLayout inputLayoutPassword,
      TextInputEditText inputPassword, TextInputEditText inputUsername, AppCompatButton loginBtn,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.loginBtn = loginBtn;
    this.tvVersion = tvVersion;
  }

  public abstract void setController(@Nullable LoginController controller);

  @Nullable
  public LoginController getController() {
    return mController;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the binding component through explicitly rather than using the application-wide
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's XML layout parameters are not applied until it is added
   * to a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Reuses an existing view tree inflated from fragment_login instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding class.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
