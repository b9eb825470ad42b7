/*
 * Declares the typed handle for the feedback layout. It exposes two editable text fields reachable
 * by id, plus the page and feedback view model variables. Callers get it through the inflate or
 * bind factories, then set the page and view model, and the concrete subclass reacts to those
 * setters. The getters return null until the matching setter has run.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.mine.FeedBackUpFragment;
import com.welsalia.common.module.mine.feedback.FeedbackViewModel;

/**
 * Binding for fragment_feed_back_up: message and phone fields; submit calls viewModel.onClickSubmit.
 */
public abstract class FragmentFeedBackUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMessage;

  @NonNull
  public final EditText edPhone;

  @Bindable
  protected FeedBackUpFragment mPage;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Both fields must be the EditText instances already located in the inflated tree; they are
   * final and set once here.
   */
  public FragmentFeedBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMessage,
      EditText edPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMessage = edMessage;
    this.edPhone = edPhone;
  }

  public abstract void setPage(@Nullable FeedBackUpFragment Page);

  @Nullable
  public FeedBackUpFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel ViewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentFeedBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to fragment_feed_back_up.
    return ViewDataBinding.<FragmentFeedBackUpBinding>inflateInternal(inflater, R.layout.fragment_feed_back_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached.
    return ViewDataBinding.<FragmentFeedBackUpBinding>inflateInternal(inflater, R.layout.fragment_feed_back_up, null, false, component);
  }

  public static FragmentFeedBackUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBackUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_feed_back_up, so the cast holds for a view inflated from
    // that layout.
    return (FragmentFeedBackUpBinding)bind(component, view, R.layout.fragment_feed_back_up);
  }
}
