/*
 * Declares the binding for one editor-shortcut row: it holds a single bindable WatermarkClipInfo
 * and has static factories that inflate item_clip or bind a view already inflated from it. The
 * subclass draws the row's icon and name from that value.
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
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo;

/**
 * Binding for item_clip: an editor shortcut's icon and name.
 */
public abstract class ItemClipBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, which also schedules a rebind; getViewModel
   * returns whatever was set last, possibly null.
   */
  @Bindable
  protected WatermarkClipInfo mViewModel;

  /**
   * No view fields are exposed: every view in the row is driven by binding expressions and kept
   * private in the subclass.
   */
  public ItemClipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WatermarkClipInfo ViewModel);

  @Nullable
  public WatermarkClipInfo getViewModel() {
    return mViewModel;
  }

  /**
   * When inflating inside a RecyclerView adapter, attachToRoot must be false because the list
   * attaches rows itself.
   */
  @NonNull
  public static ItemClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClipBinding>inflateInternal(inflater, R.layout.item_clip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClipBinding>inflateInternal(inflater, R.layout.item_clip, null, false, component);
  }

  /**
   * Casts the result, so the view must have been inflated from item_clip.
   */
  public static ItemClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClipBinding)bind(component, view, R.layout.item_clip);
  }
}
