/*
 * Declares the binding for one speaker entry: it holds a bindable WatermarkCustomSpeakerBean and
 * has static factories that inflate item_speaker_listview or bind a view already inflated from it.
 * The subclass reads the bean's selection flag, icon name and description.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkCustomSpeakerBean;

/**
 * Binding for item_speaker_listview: a speaker's face and name, framed when selected.
 */
public abstract class ItemSpeakerListviewBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; a later change to the bean's selection flag does
   * not redraw the row until the bean is set again or the binding is invalidated.
   */
  @Bindable
  protected WatermarkCustomSpeakerBean mViewModel;

  /**
   * No views are exposed as fields; the row's three views are private to the subclass.
   */
  public ItemSpeakerListviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WatermarkCustomSpeakerBean ViewModel);

  @Nullable
  public WatermarkCustomSpeakerBean getViewModel() {
    return mViewModel;
  }

  /**
   * Pass attachToRoot as false when inflating inside a RecyclerView, since the list attaches rows
   * itself.
   */
  @NonNull
  public static ItemSpeakerListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpeakerListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeakerListviewBinding>inflateInternal(inflater, R.layout.item_speaker_listview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpeakerListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpeakerListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeakerListviewBinding>inflateInternal(inflater, R.layout.item_speaker_listview, null, false, component);
  }

  /**
   * The view must come from item_speaker_listview for the cast to succeed.
   */
  public static ItemSpeakerListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeakerListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpeakerListviewBinding)bind(component, view, R.layout.item_speaker_listview);
  }
}
