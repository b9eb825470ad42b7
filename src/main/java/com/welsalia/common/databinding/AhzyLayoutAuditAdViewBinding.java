package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Binding for ahzy_layout_audit_ad_view: the ad image calls onClickJump; close and skip call onClickClose.
 */
public abstract class AhzyLayoutAuditAdViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adSkip;

  @Bindable
  protected OnClickListener mOnClickClose;

  @Bindable
  protected OnClickListener mOnClickJump;

  public AhzyLayoutAuditAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose,
      ImageView adImage,
      TextView adSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adImage = adImage;
    this.adSkip = adSkip;
  }

  public abstract void setOnClickClose(@Nullable OnClickListener OnClickClose);

  @Nullable
  public OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickJump(@Nullable OnClickListener OnClickJump);

  @Nullable
  public OnClickListener getOnClickJump() {
    return mOnClickJump;
  }

  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzyLayoutAuditAdViewBinding>inflateInternal(inflater, R.layout.ahzy_layout_audit_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AhzyLayoutAuditAdViewBinding>inflateInternal(inflater, R.layout.ahzy_layout_audit_ad_view, null, false, component);
  }

  public static AhzyLayoutAuditAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyLayoutAuditAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AhzyLayoutAuditAdViewBinding)bind(component, view, R.layout.ahzy_layout_audit_ad_view);
  }
}
