/*
 * Declares the typed binding for fragment_vest_works. It exposes four views found by id: the
 * content FrameLayout, the edit TextView and the audio and video tab TextViews. The page fragment
 * and view model sit behind abstract setters as bindable variables. The static inflate and bind
 * factories hand R.layout.fragment_vest_works to ViewDataBinding, the shorter overloads filling in
 * the default DataBindingComponent. The binding attaches no listeners, so the code that holds it
 * must wire behaviour onto these fields.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksFragment;
import com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksViewModel;

/**
 * Binding for fragment_vest_works: the video and audio tabs, the edit toggle and the frame the lists go in; the page wires them.
 */
public abstract class FragmentVestWorksBinding extends ViewDataBinding {
  /**
   * Like the three TextView fields below, assigned once in the constructor and final.
   */
  @NonNull
  public final FrameLayout flWorksContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTabAudio;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Written only through the subclass's setPage and returned by getPage.
   */
  @Bindable
  protected WatermarkVestWorksFragment mPage;

  @Bindable
  protected WatermarkVestWorksViewModel mViewModel;

  /**
   * Parameter order must match the subclass call, which passes mapped slots 4, 3, 2 and 1 for
   * these four views in that order.
   */
  public FragmentVestWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWorksContent,
      TextView tvEdit,
      TextView tvTabAudio,
      TextView tvTabVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWorksContent = flWorksContent;
    this.tvEdit = tvEdit;
    this.tvTabAudio = tvTabAudio;
    this.tvTabVideo = tvTabVideo;
  }

  public abstract void setPage(@Nullable WatermarkVestWorksFragment Page);

  @Nullable
  public WatermarkVestWorksFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkVestWorksViewModel ViewModel);

  @Nullable
  public WatermarkVestWorksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return ViewDataBinding.<FragmentVestWorksBinding>inflateInternal(inflater, R.layout.fragment_vest_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVestWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<FragmentVestWorksBinding>inflateInternal(inflater, R.layout.fragment_vest_works, null, false, component);
  }

  public static FragmentVestWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_vest_works layout.
    return (FragmentVestWorksBinding)bind(component, view, R.layout.fragment_vest_works);
  }
}
