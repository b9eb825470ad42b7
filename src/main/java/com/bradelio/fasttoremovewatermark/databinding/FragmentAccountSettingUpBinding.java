/*
 * Carries the two variables of the account-settings layout, the page fragment and an
 * AccountSettingViewModel, with their getters, plus the usual inflate and bind factories. It
 * exposes no view fields because no view in the layout has an id. The back, log-out and log-off
 * views are reached only inside the subclass, which wires them to the page. Every inflate path
 * ends in inflateInternal with R.layout.fragment_account_setting_up.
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
import com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment;
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel;

/**
 * Binding for fragment_account_setting_up: back, log out and log off call the page.
 */
public abstract class FragmentAccountSettingUpBinding extends ViewDataBinding {
  /**
   * Source of the three click handlers. While it is null, the binding gives those views no
   * listener.
   */
  @Bindable
  protected AccountSettingUpFragment mPage;

  /**
   * Stored for the layout, but the subclass reads nothing from it.
   */
  @Bindable
  protected AccountSettingViewModel mViewModel;

  /**
   * Takes no view arguments, since no view has an id.
   */
  public FragmentAccountSettingUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass this marks page dirty and schedules a rebind.
   */
  public abstract void setPage(@Nullable AccountSettingUpFragment Page);

  @Nullable
  public AccountSettingUpFragment getPage() {
    return mPage;
  }

  /**
   * In the subclass this only stores the value.
   */
  public abstract void setViewModel(@Nullable AccountSettingViewModel ViewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSettingUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingUpBinding>inflateInternal(inflater, R.layout.fragment_account_setting_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingUpBinding>inflateInternal(inflater, R.layout.fragment_account_setting_up, null, false, component);
  }

  public static FragmentAccountSettingUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingUpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_account_setting_up tree.
    return (FragmentAccountSettingUpBinding)bind(component, view, R.layout.fragment_account_setting_up);
  }
}
