/*
 * Holds direct references to the three views of the dialog_open_vip layout and offers the static
 * ways to get an instance: inflate a new view tree or bind one that already exists. Every inflate
 * overload ends in inflateInternal with R.layout.dialog_open_vip, and the concrete subclass fills
 * the final fields through the constructor. The layout declares no variables, so the dialog code
 * reads ad, close and open after inflation and attaches its own handlers to them.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;

/**
 * Binding for dialog_open_vip: open VIP, watch a reward ad, close; no variables.
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {
  /**
   * Text view with id ad. It is set once in the constructor and is non-null from then on.
   */
  @NonNull
  public final TextView ad;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView open;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because nothing here
   * is observed.
   */
  public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ad,
      ImageView close,
      TextView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.close = close;
    this.open = open;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
  }

  public static DialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that is looked up. view is expected to be the root of a dialog_open_vip
    // tree.
    return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
  }
}
