/*
 * Declares the typed handle for the fragment_video_to_audio layout, exposing the duration text,
 * size text and video player views as fields. It holds the page and view-model variables that the
 * layout expressions read. Static factories either inflate the layout or attach to an existing
 * view. Concrete subclasses implement setPage and setViewModel, which store into mPage and
 * mViewModel and schedule a rebind; the getters only read those fields back.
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
import com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment;
import com.bradelio.fasttoremovewatermark.module.common.WatermarkVideoToAudioViewModel;
import widget.VideoPlayerView;

/**
 * Binding for fragment_video_to_audio: pick and preview a video, its name, duration and size, and the extract button.
 */
public abstract class FragmentVideoToAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowDuration;

  @NonNull
  public final TextView tvShowSize;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @Bindable
  protected VideoToAudioFragment mPage;

  @Bindable
  protected WatermarkVideoToAudioViewModel mViewModel;

  /**
   * Receives the id-mapped views already resolved by the subclass and the number of observable
   * fields it will register.
   */
  public FragmentVideoToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowDuration,
      TextView tvShowSize,
      VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowDuration = tvShowDuration;
    this.tvShowSize = tvShowSize;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setPage(@Nullable VideoToAudioFragment Page);

  @Nullable
  public VideoToAudioFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkVideoToAudioViewModel ViewModel);

  @Nullable
  public WatermarkVideoToAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component is registered in DataBindingUtil; that component
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_to_audio under root and returns the binding
    // typed to this class; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentVideoToAudioBinding>inflateInternal(inflater, R.layout.fragment_video_to_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoToAudioBinding>inflateInternal(inflater, R.layout.fragment_video_to_audio, null, false, component);
  }

  public static FragmentVideoToAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoToAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_video_to_audio; the layout id
    // lets the binder choose the matching binding class.
    return (FragmentVideoToAudioBinding)bind(component, view, R.layout.fragment_video_to_audio);
  }
}
