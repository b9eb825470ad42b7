/*
 * Declares the fragment_mine binding type. It exposes the head image, version text and VIP logo as
 * final view references, plus @Bindable page and view-model fields that a concrete subclass fills
 * in through the abstract setters. The static inflate and bind overloads pass
 * R.layout.fragment_mine to ViewDataBinding's inflateInternal or bind. When no component is given,
 * they use DataBindingUtil's default component.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.mine.MineFragment;
import com.bradelio.fasttoremovewatermark.module.mine.WatermarkMineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final ImageView vipLogo;

  /**
   * Protected so the subclass setter can write it. getPage returns null until a page is set.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected WatermarkMineViewModel mViewModel;

  /**
   * The subclass resolves the three views from the inflated layout and passes them in.
   * _localFieldCount goes to ViewDataBinding to size the table of observed fields.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView head,
      TextView tvVersionName,
      ImageView vipLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.tvVersionName = tvVersionName;
    this.vipLogo = vipLogo;
  }

  public abstract void setPage(@Nullable MineFragment Page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkMineViewModel ViewModel);

  @Nullable
  public WatermarkMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine under the given parent and returns its binding, typed through the
    // generic parameter of inflateInternal.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
