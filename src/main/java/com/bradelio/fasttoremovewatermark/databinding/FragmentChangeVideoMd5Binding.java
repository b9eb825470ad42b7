/*
 * Declares the typed handle for the change-MD5 layout. It exposes three views reachable by id (two
 * text views and the player) and two bindable variables: the page that receives clicks and the
 * view model whose values fill the texts. Callers get an instance from one of the inflate or bind
 * factories, then call setPage and setViewModel. The concrete subclass decides how those setters
 * mark work and refresh the views. The getters only return the last value set, so each is null
 * until its setter has run.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment;
import com.bradelio.fasttoremovewatermark.module.common.WatermarkChangeVideoMd5ViewModel;
import widget.VideoPlayerView;

/**
 * Binding for fragment_change_video_md5: pick, preview, change and save a video; the MD5s before and after, save shown once a change ran.
 */
public abstract class FragmentChangeVideoMd5Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowDuration;

  @NonNull
  public final TextView tvShowSize;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @Bindable
  protected ChangeVideoMd5Fragment mPage;

  @Bindable
  protected WatermarkChangeVideoMd5ViewModel mViewModel;

  /**
   * The three view arguments must be the instances already found in the inflated tree;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public FragmentChangeVideoMd5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowDuration,
      TextView tvShowSize,
      VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowDuration = tvShowDuration;
    this.tvShowSize = tvShowSize;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setPage(@Nullable ChangeVideoMd5Fragment Page);

  @Nullable
  public ChangeVideoMd5Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkChangeVideoMd5ViewModel ViewModel);

  @Nullable
  public WatermarkChangeVideoMd5ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends its layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentChangeVideoMd5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeVideoMd5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeVideoMd5Binding>inflateInternal(inflater, R.layout.fragment_change_video_md5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeVideoMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeVideoMd5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentChangeVideoMd5Binding>inflateInternal(inflater, R.layout.fragment_change_video_md5, null, false, component);
  }

  public static FragmentChangeVideoMd5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeVideoMd5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, so the cast holds for a view whose root
    // was inflated from fragment_change_video_md5.
    return (FragmentChangeVideoMd5Binding)bind(component, view, R.layout.fragment_change_video_md5);
  }
}
