/*
 * Declares the typed binding for fragment_video_list. It exposes no views by id, only the page
 * fragment and view model as bindable variables with abstract setters. Instances come from the
 * static inflate and bind factories, which pass R.layout.fragment_video_list to ViewDataBinding,
 * the shorter overloads supplying the default DataBindingComponent.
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
import com.bradelio.fasttoremovewatermark.module.common.VideoListFragment;
import com.bradelio.fasttoremovewatermark.module.common.WatermarkVideoListViewModel;

/**
 * Binding for fragment_video_list: a back icon above the list (BaseListFragment's RecyclerView).
 */
public abstract class FragmentVideoListBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setPage; getPage returns it as last set, null before any
   * call.
   */
  @Bindable
  protected VideoListFragment mPage;

  @Bindable
  protected WatermarkVideoListViewModel mViewModel;

  /**
   * Takes no view arguments because the binding exposes no id-bound views.
   */
  public FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable VideoListFragment Page);

  @Nullable
  public VideoListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkVideoListViewModel ViewModel);

  @Nullable
  public WatermarkVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false return a detached view with no parent layout params.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_video_list layout.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
