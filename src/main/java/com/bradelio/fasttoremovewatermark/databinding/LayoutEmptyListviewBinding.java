/*
 * Exposes the single TextView handle of the layout_empty_listview layout, plus static factories
 * that inflate that layout or bind to a view already inflated from it. The constructor only stores
 * the view passed in by a concrete subclass, and the class holds no bindable fields, so it carries
 * no model state of its own. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one explicitly.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;

public abstract class LayoutEmptyListviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHandleCreate;

  public LayoutEmptyListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHandleCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHandleCreate = tvHandleCreate;
  }

  @NonNull
  public static LayoutEmptyListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // parent supplies layout params for the inflated root, and attachToParent decides whether the
    // root is also added to it.
    return ViewDataBinding.<LayoutEmptyListviewBinding>inflateInternal(inflater, R.layout.layout_empty_listview, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static LayoutEmptyListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent means the root's layout attributes are not applied until the view is added to
    // a container.
    return ViewDataBinding.<LayoutEmptyListviewBinding>inflateInternal(inflater, R.layout.layout_empty_listview, null, false, dataBindingComponent);
  }

  public static LayoutEmptyListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyListviewBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on view being the root of a layout_empty_listview layout, whose id selects
    // the binding class.
    return (LayoutEmptyListviewBinding)bind(dataBindingComponent, view, R.layout.layout_empty_listview);
  }
}
