/*
 * Base type of the rename/save menu binding. It holds the two TextViews handed over by its
 * concrete subclass, and every inflate and bind overload leads to ViewDataBinding.inflateInternal
 * or bind with R.layout.item_vaudio_show_edit. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
 * Binding for item_vaudio_show_edit: the rename and save entries of a work's menu; no variables.
 */
public abstract class ItemVaudioShowEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView reName;

  @NonNull
  public final TextView save;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields. The views
   * arrive already found and cast by the subclass.
   */
  public ItemVaudioShowEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reName,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reName = reName;
    this.save = save;
  }

  @NonNull
  public static ItemVaudioShowEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root at once, or only uses root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVaudioShowEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVaudioShowEditBinding>inflateInternal(inflater, R.layout.item_vaudio_show_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVaudioShowEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVaudioShowEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemVaudioShowEditBinding>inflateInternal(inflater, R.layout.item_vaudio_show_edit, null, false, component);
  }

  public static ItemVaudioShowEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVaudioShowEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout, and the cast narrows it to
    // this type.
    return (ItemVaudioShowEditBinding)bind(component, view, R.layout.item_vaudio_show_edit);
  }
}
