/*
 * Holds the two view handles of the lv_dialog_evaluation layout, a FrameLayout and an ImageView,
 * plus static factories to inflate that layout or bind to a view inflated from it. There are no
 * bindable fields, so callers work with the handles directly. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;

public abstract class LvDialogEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final ImageView ivClose;

  public LvDialogEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClick, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClick = flClick;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LvDialogEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvDialogEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // parent supplies layout params for the inflated root, and attachToParent decides whether the
    // root is also added to it.
    return ViewDataBinding.<LvDialogEvaluationBinding>inflateInternal(inflater, R.layout.lv_dialog_evaluation, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static LvDialogEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LvDialogEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent means the root's layout attributes are not applied until the view is added to
    // a container.
    return ViewDataBinding.<LvDialogEvaluationBinding>inflateInternal(inflater, R.layout.lv_dialog_evaluation, null, false, dataBindingComponent);
  }

  public static LvDialogEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvDialogEvaluationBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on view being the root of an lv_dialog_evaluation layout, whose id selects
    // the binding class.
    return (LvDialogEvaluationBinding)bind(dataBindingComponent, view, R.layout.lv_dialog_evaluation);
  }
}
