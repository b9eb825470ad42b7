/*
 * Declares the typed binding for the fragment_vest_tool layout. It exposes that layout's
 * RecyclerView as a final field and holds two bindable variables, the page fragment and its view
 * model, whose setters a subclass must supply. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_vest_tool, and the shorter
 * overloads fill in the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.tool.ToolVestFragment;
import com.bradelio.fasttoremovewatermark.module.tool.WatermarkToolVestViewModel;

/**
 * Binding for fragment_vest_tool: the grid of editor shortcuts the page fills.
 */
public abstract class FragmentVestToolBinding extends ViewDataBinding {
  /**
   * Marked non-null; assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the abstract setPage writes this and getPage reads it back, so each subclass decides
   * whether a change reaches the views.
   */
  @Bindable
  protected ToolVestFragment mPage;

  @Bindable
  protected WatermarkToolVestViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * subclass tracks.
   */
  public FragmentVestToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable ToolVestFragment Page);

  @Nullable
  public ToolVestFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkToolVestViewModel ViewModel);

  @Nullable
  public WatermarkToolVestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, so adapters registered on it apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.inflate;
    // with false, root only supplies layout params.
    return ViewDataBinding.<FragmentVestToolBinding>inflateInternal(inflater, R.layout.fragment_vest_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVestToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentVestToolBinding>inflateInternal(inflater, R.layout.fragment_vest_tool, null, false, component);
  }

  public static FragmentVestToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_vest_tool layout.
    return (FragmentVestToolBinding)bind(component, view, R.layout.fragment_vest_tool);
  }
}
