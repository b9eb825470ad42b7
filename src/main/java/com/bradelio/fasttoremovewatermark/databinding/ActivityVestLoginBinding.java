/*
 * Gives the page direct access to seven views of activity_vest_login as public final fields,
 * including the agreement check box whose state it can read, and stores the page variable for the
 * concrete subclass. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload wraps a tree already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.mine.VestLoginActivity;

/**
 * Binding for activity_vest_login: back icon, the sign-in buttons and the agreement check; the page sets their listeners.
 */
public abstract class ActivityVestLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView icLeftBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDeviceLogin;

  @NonNull
  public final TextView tvHuaweiLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Stored by setPage but tied to no view expression in the subclass, so changing it redraws
   * nothing.
   */
  @Bindable
  protected VestLoginActivity mPage;

  /**
   * Views arrive already located, and the subclass's super call must list its slots in exactly
   * this parameter order, check box first and tvWechatLogin last.
   */
  public ActivityVestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement,
      ImageView icLeftBack,
      TextView tvAgreement,
      TextView tvDeviceLogin,
      TextView tvHuaweiLogin,
      TextView tvPhoneLogin,
      TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.icLeftBack = icLeftBack;
    this.tvAgreement = tvAgreement;
    this.tvDeviceLogin = tvDeviceLogin;
    this.tvHuaweiLogin = tvHuaweiLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  /**
   * Abstract so the layout-specific subclass decides what a new page does; there it only stores
   * the value.
   */
  public abstract void setPage(@Nullable VestLoginActivity Page);

  @Nullable
  public VestLoginActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityVestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to that parent.
    return ViewDataBinding.<ActivityVestLoginBinding>inflateInternal(inflater, R.layout.activity_vest_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityVestLoginBinding>inflateInternal(inflater, R.layout.activity_vest_login, null, false, component);
  }

  public static ActivityVestLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVestLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVestLoginBinding)bind(component, view, R.layout.activity_vest_login);
  }
}
