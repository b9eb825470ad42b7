/*
 * Declares the typed view handles and the bindable GoodInfoWrap view model for the item_vip_pay
 * layout, with static factories that inflate that layout or attach to a view already inflated from
 * it. The constructor only stores the seven views handed to it by the concrete subclass.
 * setViewModel is left abstract so the subclass can mark its dirty bits and request a rebind. The
 * shorter inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding.inflateInternal and bind.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bradelio.fasttoremovewatermark.R;

public abstract class ItemVipPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemVipPay;

  @NonNull
  public final LinearLayout layoutVipState;

  @NonNull
  public final TextView tvAngleCopy;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMoneyMark;

  @NonNull
  public final TextView tvShowMoney;

  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemVipPay, LinearLayout layoutVipState, TextView tvAngleCopy,
      TextView tvCostPrice, TextView tvMemberName, TextView tvMoneyMark, TextView tvShowMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVipPay = itemVipPay;
    this.layoutVipState = layoutVipState;
    this.tvAngleCopy = tvAngleCopy;
    this.tvCostPrice = tvCostPrice;
    this.tvMemberName = tvMemberName;
    this.tvMoneyMark = tvMoneyMark;
    this.tvShowMoney = tvShowMoney;
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Deprecated
  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // Passing parent lets its layout params apply to the inflated root; attachToParent decides
    // whether the root is also added to parent.
    return ViewDataBinding.<ItemVipPayBinding>inflateInternal(inflater, R.layout.item_vip_pay, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent, the root's layout attributes are not turned into layout params until the
    // view is added to a container.
    return ViewDataBinding.<ItemVipPayBinding>inflateInternal(inflater, R.layout.item_vip_pay, null, false, dataBindingComponent);
  }

  public static ItemVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPayBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast relies on view being the root of an item_vip_pay layout, because bind picks the
    // binding class from that layout id.
    return (ItemVipPayBinding)bind(dataBindingComponent, view, R.layout.item_vip_pay);
  }
}
