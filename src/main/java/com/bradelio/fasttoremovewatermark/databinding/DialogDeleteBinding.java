/*
 * Holds the two listener variables of dialog_delete instead of any view fields. The setters are
 * abstract, so a layout-specific subclass decides how a new listener reaches the buttons, while
 * the getters return the stored value. Each inflate overload ends in inflateInternal with that
 * layout id, and overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_delete: the cancel and confirm buttons call the two listener variables.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a value, and the getter returns it as is.
   */
  @Bindable
  protected OnClickListener mOnClickCancel;

  @Bindable
  protected OnClickListener mOnClickConfirm;

  /**
   * Takes no views, since callers reach the dialog only through the two listeners.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickCancel(@Nullable OnClickListener OnClickCancel);

  @Nullable
  public OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(@Nullable OnClickListener OnClickConfirm);

  @Nullable
  public OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to that parent.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from dialog_delete, whose layout id is passed along.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
