/*
 * Exposes the clipboard text and the two buttons of dialog_clipboard_layout as public final
 * fields, leaving their text and click handling to the code that shows the dialog. Each inflate
 * overload ends in inflateInternal with that layout id, and each bind overload wraps a tree
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;

/**
 * Binding for dialog_clipboard_layout: the clipboard text and the cancel and analyse buttons; no variables.
 */
public abstract class DialogClipboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnAnalysis;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvClipboardContent;

  /**
   * The order is analyse button, cancel button, then text, and the subclass's super call must
   * match it.
   */
  public DialogClipboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtnAnalysis,
      TextView tvBtnCancel,
      TextView tvClipboardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnAnalysis = tvBtnAnalysis;
    this.tvBtnCancel = tvBtnCancel;
    this.tvClipboardContent = tvClipboardContent;
  }

  @NonNull
  public static DialogClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to that parent.
    return ViewDataBinding.<DialogClipboardLayoutBinding>inflateInternal(inflater, R.layout.dialog_clipboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogClipboardLayoutBinding>inflateInternal(inflater, R.layout.dialog_clipboard_layout, null, false, component);
  }

  public static DialogClipboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClipboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from dialog_clipboard_layout, whose layout id is passed along.
    return (DialogClipboardLayoutBinding)bind(component, view, R.layout.dialog_clipboard_layout);
  }
}
