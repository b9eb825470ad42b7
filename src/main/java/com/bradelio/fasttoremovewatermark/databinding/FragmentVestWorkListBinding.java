/*
 * Declares the typed binding for fragment_vest_work_list. It exposes the LinearLayout with id
 * card_view and holds the page fragment and view model as bindable variables with abstract
 * setters. The static inflate and bind factories all resolve to ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_vest_work_list, and the overloads without a component use the
 * default DataBindingComponent.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment;
import com.bradelio.fasttoremovewatermark.module.works.list.WatermarkVestWorkListViewModel;

/**
 * Binding for fragment_vest_work_list: the list (BaseListFragment's RecyclerView) and the delete bar cardView calling page.deleteWorks.
 */
public abstract class FragmentVestWorkListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout cardView;

  /**
   * Written only through the subclass's setPage; the subclass reads it when it wires the delete
   * click handler.
   */
  @Bindable
  protected VestWorkListFragment mPage;

  @Bindable
  protected WatermarkVestWorkListViewModel mViewModel;

  /**
   * The subclass passes the LinearLayout taken from slot 2 of its mapped views.
   */
  public FragmentVestWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setPage(@Nullable VestWorkListFragment Page);

  @Nullable
  public VestWorkListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkVestWorkListViewModel ViewModel);

  @Nullable
  public WatermarkVestWorkListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<FragmentVestWorkListBinding>inflateInternal(inflater, R.layout.fragment_vest_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVestWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false return a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentVestWorkListBinding>inflateInternal(inflater, R.layout.fragment_vest_work_list, null, false, component);
  }

  public static FragmentVestWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_vest_work_list layout.
    return (FragmentVestWorkListBinding)bind(component, view, R.layout.fragment_vest_work_list);
  }
}
