/*
 * Declares the typed binding for the fragment_net_photo_water_mark layout. It exposes four views
 * and two bindable variables, a page and a view model, whose setters a subclass implements. Its
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, and they use the default component when none is given.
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
import com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment;
import com.bradelio.fasttoremovewatermark.module.works.WatermarkNetPhotoWaterMarkViewModel;
import com.youth.banner.Banner;

public abstract class FragmentNetPhotoWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnAnalysis;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView icLeftBack;

  /**
   * Protected so that the subclass setter can assign it. getPage returns whatever was last set,
   * and that may be null.
   */
  @Bindable
  protected NetPhotoWaterMarkFragment mPage;

  @Bindable
  protected WatermarkNetPhotoWaterMarkViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observed fields the subclass
   * can register. The four views are stored as given.
   */
  public FragmentNetPhotoWaterMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView btnAnalysis, EditText editContent,
      ImageView icLeftBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAnalysis = btnAnalysis;
    this.editContent = editContent;
    this.icLeftBack = icLeftBack;
  }

  public abstract void setPage(@Nullable NetPhotoWaterMarkFragment Page);

  @Nullable
  public NetPhotoWaterMarkFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkNetPhotoWaterMarkViewModel ViewModel);

  @Nullable
  public WatermarkNetPhotoWaterMarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetPhotoWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which lets the deprecated overload below do
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetPhotoWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetPhotoWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentNetPhotoWaterMarkBinding>inflateInternal(inflater, R.layout.fragment_net_photo_water_mark, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNetPhotoWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetPhotoWaterMarkBinding>inflateInternal(inflater, R.layout.fragment_net_photo_water_mark, root, attachToRoot, component);
  }

  public static FragmentNetPhotoWaterMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetPhotoWaterMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the
    // fragment_net_photo_water_mark layout.
    return (FragmentNetPhotoWaterMarkBinding)bind(component, view, R.layout.fragment_net_photo_water_mark);
  }
}
