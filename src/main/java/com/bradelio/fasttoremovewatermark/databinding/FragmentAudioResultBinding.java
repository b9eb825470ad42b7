/*
 * Gives the audio-result page typed access to its play toggle, download button, seek bar and two
 * time labels, and holds the page and view-model variables of fragment_audio_result. The inflate
 * overloads reach inflateInternal with that layout, and bind attaches to an existing tree. The
 * subclass wires the back view and play toggle to the page, shows the item's name, and passes the
 * five public views up through the constructor. The seek bar, times and download button get no
 * expression, so whatever they show and do is set through these fields from outside.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment;
import com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultViewModel;

/**
 * Binding for fragment_audio_result: the work's name, play/pause, progress, times and the download button.
 */
public abstract class FragmentAudioResultBinding extends ViewDataBinding {
  /**
   * Play toggle. The subclass sets its click listener from page::onClickPlay.
   */
  @NonNull
  public final ImageView imgHandlePlay;

  /**
   * Download button. The binding sets no listener on it.
   */
  @NonNull
  public final LinearLayout llBtnDownload;

  /**
   * Seek bar. No progress is bound, so it must be driven from outside.
   */
  @NonNull
  public final SeekBar speedSeek;

  /**
   * Label with id tv_count_time, bound to nothing.
   */
  @NonNull
  public final TextView tvCountTime;

  /**
   * Label with id tv_current_time, bound to nothing.
   */
  @NonNull
  public final TextView tvCurrentTime;

  /**
   * Supplies the back and play click handlers.
   */
  @Bindable
  protected WatermarkAudioResultFragment mPage;

  /**
   * Supplies the item whose name is shown.
   */
  @Bindable
  protected WatermarkAudioResultViewModel mViewModel;

  /**
   * The observed-field count is 0, and the views arrive in the order the subclass casts them.
   */
  public FragmentAudioResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHandlePlay,
      LinearLayout llBtnDownload,
      SeekBar speedSeek,
      TextView tvCountTime,
      TextView tvCurrentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHandlePlay = imgHandlePlay;
    this.llBtnDownload = llBtnDownload;
    this.speedSeek = speedSeek;
    this.tvCountTime = tvCountTime;
    this.tvCurrentTime = tvCurrentTime;
  }

  /**
   * In the subclass this marks page dirty and schedules a rebind.
   */
  public abstract void setPage(@Nullable WatermarkAudioResultFragment Page);

  @Nullable
  public WatermarkAudioResultFragment getPage() {
    return mPage;
  }

  /**
   * In the subclass this marks viewModel dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WatermarkAudioResultViewModel ViewModel);

  @Nullable
  public WatermarkAudioResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioResultBinding>inflateInternal(inflater, R.layout.fragment_audio_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioResultBinding>inflateInternal(inflater, R.layout.fragment_audio_result, null, false, component);
  }

  public static FragmentAudioResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_audio_result tree.
    return (FragmentAudioResultBinding)bind(component, view, R.layout.fragment_audio_result);
  }
}
