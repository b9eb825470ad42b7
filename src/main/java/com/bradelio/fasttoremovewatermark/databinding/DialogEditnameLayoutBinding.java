/*
 * Declares the edit-name dialog's binding: its public text field, the cancel and confirm
 * listeners, and factories that inflate or bind dialog_editname_layout. A subclass implements the
 * two setters and writes the protected listener fields, which the getters read back. The factory
 * overloads without a component pass the default binding component on to the deprecated overloads
 * that take one.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;

/**
 * Binding for dialog_editname_layout: the new-name field; cancel and confirm call the two listener variables.
 */
public abstract class DialogEditnameLayoutBinding extends ViewDataBinding {
  /**
   * The layout's edit_name field, handed in by the subclass from its mapped views.
   */
  @NonNull
  public final EditText editName;

  /**
   * Stays null until setOnClickCancel is called; getOnClickCancel returns this field as stored.
   */
  @Bindable
  protected OnClickListener mOnClickCancel;

  @Bindable
  protected OnClickListener mOnClickConfirm;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * DialogEditnameLayoutBindingImpl passes 0.
   */
  public DialogEditnameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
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
  public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditnameLayoutBinding>inflateInternal(inflater, R.layout.dialog_editname_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditnameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogEditnameLayoutBinding>inflateInternal(inflater, R.layout.dialog_editname_layout, null, false, component);
  }

  public static DialogEditnameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditnameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_editname_layout inflation.
    return (DialogEditnameLayoutBinding)bind(component, view, R.layout.dialog_editname_layout);
  }
}
