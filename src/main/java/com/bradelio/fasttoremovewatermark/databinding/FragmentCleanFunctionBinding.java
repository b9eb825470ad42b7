/*
 * Declares the typed handle for the clean-function layout. It exposes no views, only the page and
 * view model variables with their getters. Callers inflate or bind through the static factories
 * and then supply the page; the subclass decides which of the two setters affect the views. The
 * getters return the last value set and are null before that.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.home.cleanfun.CleanFunctionFragment;
import com.bradelio.fasttoremovewatermark.module.home.cleanfun.CleanFunctionViewModel;

/**
 * Binding for fragment_clean_function: a static page with a back icon.
 */
public abstract class FragmentCleanFunctionBinding extends ViewDataBinding {
  @Bindable
  protected CleanFunctionFragment mPage;

  @Bindable
  protected CleanFunctionViewModel mViewModel;

  /**
   * There are no view arguments because the layout has no id-only views to expose, so only the
   * component, the root and the observed-field count are passed up.
   */
  public FragmentCleanFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable CleanFunctionFragment Page);

  @Nullable
  public CleanFunctionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CleanFunctionViewModel ViewModel);

  @Nullable
  public CleanFunctionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentCleanFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to fragment_clean_function.
    return ViewDataBinding.<FragmentCleanFunctionBinding>inflateInternal(inflater, R.layout.fragment_clean_function, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the view is inflated detached.
    return ViewDataBinding.<FragmentCleanFunctionBinding>inflateInternal(inflater, R.layout.fragment_clean_function, null, false, component);
  }

  public static FragmentCleanFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_clean_function, so the cast holds for a view inflated from
    // that layout.
    return (FragmentCleanFunctionBinding)bind(component, view, R.layout.fragment_clean_function);
  }
}
