/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder looks up the
 * layout name, checks the root view's tag against it and builds the binding; getLayoutId does the
 * reverse lookup from a tag. Layouts it does not know give null or 0.
 */
package com.welsalia.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBindingImpl;
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBindingImpl;

/**
 * Data binding mapper of the com.welsalia.common module: layout id to binding class, after checking
 * the root's "layout/<name>_0" tag, the same way as the app's DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to layout name, the one table that both lookups read.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>(2);

  static {
    LAYOUT_NAMES.put(R.layout.ahzy_layout_audit_ad_view, "ahzy_layout_audit_ad_view");
    LAYOUT_NAMES.put(R.layout.dialog_privacy_policy_layout, "dialog_privacy_policy_layout");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The root tag must read layout/<name>_0, for example layout/dialog_privacy_policy_layout_0; a
    // missing tag or another name throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.ahzy_layout_audit_ad_view:
        return new AhzyLayoutAuditAdViewBindingImpl(component, view);
      case R.layout.dialog_privacy_policy_layout:
        return new DialogPrivacyPolicyLayoutBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout, so these layouts bind only through the single-root form.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      // A linear scan over the two entries; a tag matching neither ends at 0.
      if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The variable names are in the app mapper's lookup.
    return null;
  }
}
