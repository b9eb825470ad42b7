/*
 * An abstract binding for the payment dialog layout. It keeps the cancel and confirm click
 * listeners as bindable fields and offers the static inflate and bind entry points. The setters
 * are abstract, so the concrete binding can mark its dirty flags and request a rebind; the getters
 * read the fields directly. Every inflate overload ends in inflateInternal with the dialog's
 * layout id, and the overloads without a component pass the default one from DataBindingUtil.
 */
package com.welsalia.huifualipay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.huifualipay.R;

/**
 * Binding for huifu_alipay_dialog: cancel and confirm call the two listener variables.
 */
public abstract class HuifuAlipayDialogBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mOnClickCancel;

  @Bindable
  protected OnClickListener mOnClickConfirm;

  /**
   * The local field count comes from the subclass, which passes 0 because this layout observes no
   * fields.
   */
  public HuifuAlipayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the listener in mOnClickCancel, because getOnClickCancel reads that
   * field.
   */
  public abstract void setOnClickCancel(@Nullable OnClickListener OnClickCancel);

  @Nullable
  public OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  /**
   * The same rule applies here: implementations must store the listener in mOnClickConfirm for
   * getOnClickConfirm to see it.
   */
  public abstract void setOnClickConfirm(@Nullable OnClickListener OnClickConfirm);

  @Nullable
  public OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates huifu_alipay_dialog and returns the binding that the mapper creates
    // for its root.
    return ViewDataBinding.<HuifuAlipayDialogBinding>inflateInternal(inflater, R.layout.huifu_alipay_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HuifuAlipayDialogBinding>inflateInternal(inflater, R.layout.huifu_alipay_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from huifu_alipay_dialog that still carries its layout tag. The mapper
   * throws on a missing or wrong tag.
   */
  public static HuifuAlipayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HuifuAlipayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HuifuAlipayDialogBinding)bind(component, view, R.layout.huifu_alipay_dialog);
  }
}
