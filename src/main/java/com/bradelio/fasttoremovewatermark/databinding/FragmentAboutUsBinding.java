/*
 * Gives the about-us page typed access to its back icon and version text, and holds the page
 * variable that the layout declares. Instances come from the inflate overloads, which all reach
 * inflateInternal with R.layout.fragment_about_us, or from bind on an existing tree. The subclass
 * then supplies both views. The layout binds no expression to these views, so whatever they show
 * or do is set from outside through the fields.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.mine.AboutUsFragment;

/**
 * Binding for fragment_about_us: back icon and the version text; the page fills them.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * Back icon with id ic_left_back. Click handling is attached from outside.
   */
  @NonNull
  public final ImageView icLeftBack;

  /**
   * Version text with id tv_app_version. Nothing in the binding writes to it.
   */
  @NonNull
  public final TextView tvAppVersion;

  /**
   * Set through setPage and read back with getPage. It is null until set.
   */
  @Bindable
  protected AboutUsFragment mPage;

  /**
   * The subclass passes an observed-field count of 0.
   */
  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLeftBack,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLeftBack = icLeftBack;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * The subclass only stores the value, and no rebind follows.
   */
  public abstract void setPage(@Nullable AboutUsFragment Page);

  @Nullable
  public AboutUsFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_about_us tree.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
