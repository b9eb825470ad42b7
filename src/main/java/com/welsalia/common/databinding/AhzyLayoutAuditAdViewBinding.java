/*
 * A typed handle to the ad layout's three views and its two click-listener variables, for Android
 * Data Binding. The abstract setters are implemented by AhzyLayoutAuditAdViewBindingImpl, which
 * stores the listener in mOnClickJump or mOnClickClose and schedules a rebind. The getters only
 * read those fields back. bind() wraps a view already inflated from this layout through the
 * default binding component.
 */
package com.welsalia.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Binding for ahzy_layout_audit_ad_view: the ad image, its skip and close buttons; the variables
 * onClickJump (the image) and onClickClose (skip and close).
 */
public abstract class AhzyLayoutAuditAdViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adSkip;

  @Nullable
  protected View.OnClickListener mOnClickJump;

  @Nullable
  protected View.OnClickListener mOnClickClose;

  /**
   * The views arrive already found by the subclass. _localFieldCount is 0 there, since neither
   * variable is observable.
   */
  public AhzyLayoutAuditAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose, ImageView adImage, TextView adSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adImage = adImage;
    this.adSkip = adSkip;
  }

  public abstract void setOnClickJump(@Nullable View.OnClickListener onClickJump);

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickJump() {
    return mOnClickJump;
  }

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public static AhzyLayoutAuditAdViewBinding bind(@NonNull View view) {
    return (AhzyLayoutAuditAdViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_layout_audit_ad_view);
  }
}
