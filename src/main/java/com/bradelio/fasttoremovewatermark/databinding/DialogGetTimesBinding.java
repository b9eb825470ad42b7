/*
 * Declares the binding for dialog_get_times, which holds three click listeners (receive, receive
 * double and close) and no public views. Subclass setters write the protected fields; the getters
 * return them as stored, and they are null until set. The inflate and bind overloads without a
 * component use the default binding component and forward to the deprecated ones.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;

/**
 * Binding for dialog_get_times: receive, receive double and close call the listener variables.
 */
public abstract class DialogGetTimesBinding extends ViewDataBinding {
  /**
   * Null until setOnClickClose runs; the subclass attaches it to the close view on its next
   * binding pass.
   */
  @Bindable
  protected OnClickListener mOnClickClose;

  @Bindable
  protected OnClickListener mOnClickReceive;

  /**
   * Kept separate from mOnClickReceive, so the two receive actions can get different listeners.
   */
  @Bindable
  protected OnClickListener mOnClickReceiveDouble;

  /**
   * No views are passed, because this layout exposes none; _localFieldCount counts watched
   * observable fields, and DialogGetTimesBindingImpl passes 0.
   */
  public DialogGetTimesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickClose(@Nullable OnClickListener OnClickClose);

  @Nullable
  public OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickReceive(@Nullable OnClickListener OnClickReceive);

  @Nullable
  public OnClickListener getOnClickReceive() {
    return mOnClickReceive;
  }

  public abstract void setOnClickReceiveDouble(@Nullable OnClickListener OnClickReceiveDouble);

  @Nullable
  public OnClickListener getOnClickReceiveDouble() {
    return mOnClickReceiveDouble;
  }

  @NonNull
  public static DialogGetTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetTimesBinding>inflateInternal(inflater, R.layout.dialog_get_times, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view where it
    // needs it.
    return ViewDataBinding.<DialogGetTimesBinding>inflateInternal(inflater, R.layout.dialog_get_times, null, false, component);
  }

  public static DialogGetTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_get_times inflation.
    return (DialogGetTimesBinding)bind(component, view, R.layout.dialog_get_times);
  }
}
