/*
 * Declares the fragment_vest_home binding type. It exposes btnAnalysis, etVideoUrl and imgClear as
 * final views resolved by the subclass, plus @Bindable page and view-model fields written through
 * abstract setters. The inflate and bind overloads all pass R.layout.fragment_vest_home to
 * ViewDataBinding, using DataBindingUtil's default component when none is supplied.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment;
import com.bradelio.fasttoremovewatermark.module.home.WatermarkVestHomeViewModel;

/**
 * Binding for fragment_vest_home: the link field, clear and analyse (set by the page), and the tools row calling the page.
 */
public abstract class FragmentVestHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAnalysis;

  @NonNull
  public final EditText etVideoUrl;

  @NonNull
  public final ImageView imgClear;

  /**
   * Written by the subclass's setPage; getPage returns null until then.
   */
  @Bindable
  protected VestHomeFragment mPage;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was last stored, or
   * null.
   */
  @Bindable
  protected WatermarkVestHomeViewModel mViewModel;

  /**
   * The subclass passes the three views in the order button, EditText, image. _localFieldCount
   * goes to ViewDataBinding to size its table of observed fields.
   */
  public FragmentVestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAnalysis,
      EditText etVideoUrl,
      ImageView imgClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalysis = btnAnalysis;
    this.etVideoUrl = etVideoUrl;
    this.imgClear = imgClear;
  }

  public abstract void setPage(@Nullable VestHomeFragment Page);

  @Nullable
  public VestHomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkVestHomeViewModel ViewModel);

  @Nullable
  public WatermarkVestHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vest_home into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentVestHomeBinding>inflateInternal(inflater, R.layout.fragment_vest_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached, for the caller to
    // add.
    return ViewDataBinding.<FragmentVestHomeBinding>inflateInternal(inflater, R.layout.fragment_vest_home, null, false, component);
  }

  public static FragmentVestHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_vest_home.
    return (FragmentVestHomeBinding)bind(component, view, R.layout.fragment_vest_home);
  }
}
