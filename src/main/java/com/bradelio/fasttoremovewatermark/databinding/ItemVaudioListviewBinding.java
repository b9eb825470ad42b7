/*
 * Declares the binding for one work row. It holds final references to the check mark, the more
 * button, the reset and share actions and two thumbnail containers, and bindable variables for the
 * row's WMFileEntity and a click listener. Static factories inflate item_vaudio_listview or bind a
 * view already inflated from it.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity;

/**
 * Binding for item_vaudio_listview: a work's thumbnail (video or audio), name and time, its actions and the delete check.
 */
public abstract class ItemVaudioListviewBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so each view reference stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final ImageView ivCheckedState;

  @NonNull
  public final ImageView ivHandleMore;

  @NonNull
  public final TextView layoutHandleReset;

  @NonNull
  public final TextView layoutHandleShare;

  @NonNull
  public final RelativeLayout layoutThumb;

  @NonNull
  public final RelativeLayout layoutThumb1;

  /**
   * Holds the listener last passed to setOnItemClickListener; getOnItemClickListener returns it,
   * or null if none was set.
   */
  @Bindable
  protected OnClickListener mOnItemClickListener;

  /**
   * The entity last passed to setViewModel; null until one is set.
   */
  @Bindable
  protected WMFileEntity mViewModel;

  /**
   * Stores the six views in the order given; the superclass receives the count of observed local
   * fields.
   */
  public ItemVaudioListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckedState,
      ImageView ivHandleMore,
      TextView layoutHandleReset,
      TextView layoutHandleShare,
      RelativeLayout layoutThumb,
      RelativeLayout layoutThumb1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckedState = ivCheckedState;
    this.ivHandleMore = ivHandleMore;
    this.layoutHandleReset = layoutHandleReset;
    this.layoutHandleShare = layoutHandleShare;
    this.layoutThumb = layoutThumb;
    this.layoutThumb1 = layoutThumb1;
  }

  /**
   * Both variables are set by the subclass, which decides when the row is rebound.
   */
  public abstract void setOnItemClickListener(@Nullable OnClickListener OnItemClickListener);

  @Nullable
  public OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable WMFileEntity ViewModel);

  @Nullable
  public WMFileEntity getViewModel() {
    return mViewModel;
  }

  /**
   * When inflating inside a RecyclerView adapter, pass attachToRoot as false since the list
   * attaches rows itself.
   */
  @NonNull
  public static ItemVaudioListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVaudioListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVaudioListviewBinding>inflateInternal(inflater, R.layout.item_vaudio_listview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied to the row root.
   */
  @NonNull
  public static ItemVaudioListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVaudioListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVaudioListviewBinding>inflateInternal(inflater, R.layout.item_vaudio_listview, null, false, component);
  }

  /**
   * Casts the result, so the view must have been inflated from item_vaudio_listview.
   */
  public static ItemVaudioListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVaudioListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVaudioListviewBinding)bind(component, view, R.layout.item_vaudio_listview);
  }
}
