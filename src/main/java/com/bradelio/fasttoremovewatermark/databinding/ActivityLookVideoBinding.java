/*
 * Gives callers the player view of activity_look_video and keeps the page variable, which the
 * concrete subclass turns into the back icon's listener. Every inflate and bind overload ends in
 * inflateInternal or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.bradelio.fasttoremovewatermark.module.works.WatermarkLookVideoActivity;
import widget.VideoPlayerView;

/**
 * Binding for activity_look_video: the player view and a back icon that calls page.onClickBack.
 */
public abstract class ActivityLookVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayerView videoPlayer;

  /**
   * Set through setPage in the subclass, and getPage returns null until then.
   */
  @Bindable
  protected WatermarkLookVideoActivity mPage;

  /**
   * The player arrives already found in the inflated tree, so the field is usable as soon as
   * construction ends.
   */
  public ActivityLookVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setPage(@Nullable WatermarkLookVideoActivity Page);

  @Nullable
  public WatermarkLookVideoActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityLookVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to that parent; otherwise
    // the caller adds it.
    return ViewDataBinding.<ActivityLookVideoBinding>inflateInternal(inflater, R.layout.activity_look_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityLookVideoBinding>inflateInternal(inflater, R.layout.activity_look_video, null, false, component);
  }

  public static ActivityLookVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLookVideoBinding)bind(component, view, R.layout.activity_look_video);
  }
}
