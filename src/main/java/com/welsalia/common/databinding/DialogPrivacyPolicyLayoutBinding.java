/*
 * A typed handle to the privacy dialog layout's four text views, for Android Data Binding. The
 * layout declares no variables, so the class only holds the views. inflate builds the layout
 * either under a parent with an attach flag or detached. bind wraps a view already inflated from
 * this layout. All of these go through the default binding component.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Binding for dialog_privacy_policy_layout: title, the policy text tvMessage and the two buttons
 * tvDisagree and btnSubmit; no variables.
 */
public abstract class DialogPrivacyPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvMessage;

  /**
   * The views come from DialogPrivacyPolicyLayoutBindingImpl's bindings array, in this parameter
   * order.
   */
  public DialogPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView title, TextView tvDisagree, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.title = title;
    this.tvDisagree = tvDisagree;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogPrivacyPolicyLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself,
    // for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  public static DialogPrivacyPolicyLayoutBinding bind(@NonNull View view) {
    return (DialogPrivacyPolicyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_policy_layout);
  }
}
