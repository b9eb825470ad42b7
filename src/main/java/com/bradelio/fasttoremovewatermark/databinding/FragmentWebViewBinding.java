/*
 * Declares the typed handle for the fragment_web_view layout, exposing the WebView as a field. It
 * holds the WebViewFragment page and WatermarkWebViewViewModel variables that the concrete
 * subclass binds. Static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_web_view; the shorter overloads delegate with the default component.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.search.WatermarkWebViewViewModel;
import com.bradelio.fasttoremovewatermark.module.search.WebViewFragment;

/**
 * Binding for fragment_web_view: a back icon calling page.onBack and the web view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * The subclass resolves this view by id, and no layout expression sets anything on it, so other
   * code must load its content.
   */
  @NonNull
  public final WebView webview;

  @Bindable
  protected WebViewFragment mPage;

  @Bindable
  protected WatermarkWebViewViewModel mViewModel;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setPage(@Nullable WebViewFragment Page);

  @Nullable
  public WebViewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkWebViewViewModel ViewModel);

  @Nullable
  public WatermarkWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component is registered in DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the result is typed to this
    // class.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_web_view.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
