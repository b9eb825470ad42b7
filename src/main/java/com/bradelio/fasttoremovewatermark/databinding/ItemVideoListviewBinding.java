/*
 * Base type of the local-video row binding. It holds the thumbnail ImageView and the duration
 * TextView, plus two bindable variables: a click listener and a WatermarkLocalVideoModel. The
 * setters are abstract, so the concrete subclass stores the value, marks it dirty and schedules a
 * rebind. The getters only return the stored fields. The inflate and bind factories all lead to
 * ViewDataBinding with R.layout.item_video_listview, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkLocalVideoModel;

/**
 * Binding for item_video_listview: a local video's thumbnail and duration.
 */
public abstract class ItemVideoListviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected OnClickListener mOnItemClickListener;

  @Bindable
  protected WatermarkLocalVideoModel mViewModel;

  public ItemVideoListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDuration = tvDuration;
  }

  /**
   * The implementation must store the value in mOnItemClickListener and request a rebind, or the
   * row keeps the old listener.
   */
  public abstract void setOnItemClickListener(@Nullable OnClickListener OnItemClickListener);

  @Nullable
  public OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * A null model is allowed; how the row then looks is up to the subclass's executeBindings.
   */
  public abstract void setViewModel(@Nullable WatermarkLocalVideoModel ViewModel);

  @Nullable
  public WatermarkLocalVideoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the others supply the default
    // component.
    return ViewDataBinding.<ItemVideoListviewBinding>inflateInternal(inflater, R.layout.item_video_listview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout params come only from the layout file until
    // the caller adds it.
    return ViewDataBinding.<ItemVideoListviewBinding>inflateInternal(inflater, R.layout.item_video_listview, null, false, component);
  }

  public static ItemVideoListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; the result is cast to this binding type.
    return (ItemVideoListviewBinding)bind(component, view, R.layout.item_video_listview);
  }
}
