/*
 * Maps the single binding layout of this package to its binding class. getDataBinder and
 * getLayoutId both read LAYOUT_NAMES and build the same expected root tag from a layout name.
 * Views with several roots and variable-name lookups are not handled here and return null.
 */
package com.welsalia.huifualipay;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBindingImpl;

/**
 * Data binding mapper of the com.welsalia.huifualipay module: layout id to binding class, after checking
 * the root's "layout/<name>_0" tag, the same way as the app's DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>(1);

  static {
    LAYOUT_NAMES.put(R.layout.huifu_alipay_dialog, "huifu_alipay_dialog");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null result means this mapper does not know that layout id.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, a root tagged "layout/huifu_alipay_dialog_0" passes this check, and any other
    // tag on a view of this layout throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.huifu_alipay_dialog:
        return new HuifuAlipayDialogBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear search is enough because the table holds a single entry.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    // 0 means the tag names no layout of this package.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The variable names are in the app mapper's lookup.
    return null;
  }
}
