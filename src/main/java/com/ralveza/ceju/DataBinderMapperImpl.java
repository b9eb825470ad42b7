/*
 * Serves three lookups from one table: getDataBinder builds a binding for a tagged root view,
 * getLayoutId turns a tag back into a layout id, and convertBrIdToString names the variable ids in
 * BR. LAYOUT_NAMES is the table they share; it is filled once when the class loads and only read
 * afterwards.
 */
package com.ralveza.ceju;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.databinding.DialogAdBindingImpl;
import com.ralveza.ceju.databinding.DialogAngleMeasureTipsBindingImpl;
import com.ralveza.ceju.databinding.DialogAreaLineLengthInputBindingImpl;
import com.ralveza.ceju.databinding.DialogDeviationTipsBindingImpl;
import com.ralveza.ceju.databinding.DialogHeightInputBindingImpl;
import com.ralveza.ceju.databinding.FragmentAngleMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentAreaMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentAreaResultBindingImpl;
import com.ralveza.ceju.databinding.FragmentAreaTakePhotoBindingImpl;
import com.ralveza.ceju.databinding.FragmentDecibelMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentDistanceMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentDistanceResultBindingImpl;
import com.ralveza.ceju.databinding.FragmentDistanceTurorialBindingImpl;
import com.ralveza.ceju.databinding.FragmentFlashLightBindingImpl;
import com.ralveza.ceju.databinding.FragmentHeightMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentHeightResultBindingImpl;
import com.ralveza.ceju.databinding.FragmentHeightTutorialBindingImpl;
import com.ralveza.ceju.databinding.FragmentLevelMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentLightSensorBindingImpl;
import com.ralveza.ceju.databinding.FragmentMirrorBindingImpl;
import com.ralveza.ceju.databinding.FragmentNewCompassBindingImpl;
import com.ralveza.ceju.databinding.FragmentRulerMeasureBindingImpl;
import com.ralveza.ceju.databinding.FragmentScreenLightsBindingImpl;
import com.ralveza.ceju.databinding.FragmentToolBindingImpl;
import com.ralveza.ceju.databinding.FragmentWarningBindingImpl;

/**
 * Data binding mapper of the measuring tools (com.ralveza.ceju): layout id to binding class, after checking the root's
 * "layout/<name>_0" tag, the same way as the app's DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id with the bare layout name as value; the initial capacity of 25 equals the
   * number of entries put below.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>(25);

  static {
    // Adding a layout needs an entry here and a matching case in getDataBinder; with only the
    // entry, getDataBinder passes the tag check and then returns null.
    LAYOUT_NAMES.put(R.layout.dialog_ad, "dialog_ad");
    LAYOUT_NAMES.put(R.layout.dialog_angle_measure_tips, "dialog_angle_measure_tips");
    LAYOUT_NAMES.put(R.layout.dialog_area_line_length_input, "dialog_area_line_length_input");
    LAYOUT_NAMES.put(R.layout.dialog_deviation_tips, "dialog_deviation_tips");
    LAYOUT_NAMES.put(R.layout.dialog_height_input, "dialog_height_input");
    LAYOUT_NAMES.put(R.layout.fragment_angle_measure, "fragment_angle_measure");
    LAYOUT_NAMES.put(R.layout.fragment_area_measure, "fragment_area_measure");
    LAYOUT_NAMES.put(R.layout.fragment_area_result, "fragment_area_result");
    LAYOUT_NAMES.put(R.layout.fragment_area_take_photo, "fragment_area_take_photo");
    LAYOUT_NAMES.put(R.layout.fragment_decibel_measure, "fragment_decibel_measure");
    LAYOUT_NAMES.put(R.layout.fragment_distance_measure, "fragment_distance_measure");
    LAYOUT_NAMES.put(R.layout.fragment_distance_result, "fragment_distance_result");
    LAYOUT_NAMES.put(R.layout.fragment_distance_turorial, "fragment_distance_turorial");
    LAYOUT_NAMES.put(R.layout.fragment_flash_light, "fragment_flash_light");
    LAYOUT_NAMES.put(R.layout.fragment_height_measure, "fragment_height_measure");
    LAYOUT_NAMES.put(R.layout.fragment_height_result, "fragment_height_result");
    LAYOUT_NAMES.put(R.layout.fragment_height_tutorial, "fragment_height_tutorial");
    LAYOUT_NAMES.put(R.layout.fragment_level_measure, "fragment_level_measure");
    LAYOUT_NAMES.put(R.layout.fragment_light_sensor, "fragment_light_sensor");
    LAYOUT_NAMES.put(R.layout.fragment_mirror, "fragment_mirror");
    LAYOUT_NAMES.put(R.layout.fragment_new_compass, "fragment_new_compass");
    LAYOUT_NAMES.put(R.layout.fragment_ruler_measure, "fragment_ruler_measure");
    LAYOUT_NAMES.put(R.layout.fragment_screen_lights, "fragment_screen_lights");
    LAYOUT_NAMES.put(R.layout.fragment_tool, "fragment_tool");
    LAYOUT_NAMES.put(R.layout.fragment_warning, "fragment_warning");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this table does not know returns null before the view is touched, which tells
    // the caller this mapper has no binding for it.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    // The root's tag must be present and must name this exact layout.
    Object tag = view.getTag();
    if (tag == null) {
      // A missing tag throws RuntimeException, unlike the IllegalArgumentException thrown for a
      // wrong tag below.
      throw new RuntimeException("view must have a tag");
    }
    // For R.layout.fragment_tool the expected tag is "layout/fragment_tool_0"; any other tag, even
    // the tag of another known layout, throws rather than falling through.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Each case builds the Impl class generated for that layout from the component and the root
    // view whose tag was just checked.
    switch (layoutId) {
      case R.layout.dialog_ad:
        // Dialog layouts are mapped the same way as fragment layouts; nothing here depends on
        // where the view is shown.
        return new DialogAdBindingImpl(component, view);
      case R.layout.dialog_angle_measure_tips:
        return new DialogAngleMeasureTipsBindingImpl(component, view);
      case R.layout.dialog_area_line_length_input:
        return new DialogAreaLineLengthInputBindingImpl(component, view);
      case R.layout.dialog_deviation_tips:
        return new DialogDeviationTipsBindingImpl(component, view);
      case R.layout.dialog_height_input:
        return new DialogHeightInputBindingImpl(component, view);
      case R.layout.fragment_angle_measure:
        return new FragmentAngleMeasureBindingImpl(component, view);
      case R.layout.fragment_area_measure:
        return new FragmentAreaMeasureBindingImpl(component, view);
      case R.layout.fragment_area_result:
        return new FragmentAreaResultBindingImpl(component, view);
      case R.layout.fragment_area_take_photo:
        return new FragmentAreaTakePhotoBindingImpl(component, view);
      case R.layout.fragment_decibel_measure:
        return new FragmentDecibelMeasureBindingImpl(component, view);
      case R.layout.fragment_distance_measure:
        return new FragmentDistanceMeasureBindingImpl(component, view);
      case R.layout.fragment_distance_result:
        return new FragmentDistanceResultBindingImpl(component, view);
      // The expected tag uses the same spelling as the stored name,
      // "layout/fragment_distance_turorial_0".
      case R.layout.fragment_distance_turorial:
        return new FragmentDistanceTurorialBindingImpl(component, view);
      case R.layout.fragment_flash_light:
        return new FragmentFlashLightBindingImpl(component, view);
      case R.layout.fragment_height_measure:
        return new FragmentHeightMeasureBindingImpl(component, view);
      case R.layout.fragment_height_result:
        return new FragmentHeightResultBindingImpl(component, view);
      case R.layout.fragment_height_tutorial:
        return new FragmentHeightTutorialBindingImpl(component, view);
      case R.layout.fragment_level_measure:
        return new FragmentLevelMeasureBindingImpl(component, view);
      case R.layout.fragment_light_sensor:
        return new FragmentLightSensorBindingImpl(component, view);
      case R.layout.fragment_mirror:
        return new FragmentMirrorBindingImpl(component, view);
      case R.layout.fragment_new_compass:
        return new FragmentNewCompassBindingImpl(component, view);
      case R.layout.fragment_ruler_measure:
        return new FragmentRulerMeasureBindingImpl(component, view);
      case R.layout.fragment_screen_lights:
        return new FragmentScreenLightsBindingImpl(component, view);
      case R.layout.fragment_tool:
        return new FragmentToolBindingImpl(component, view);
      case R.layout.fragment_warning:
        // Case order does not matter; what matters is that each layout in LAYOUT_NAMES has a case.
        return new FragmentWarningBindingImpl(component, view);
    }
    // Reached only for an id that is in LAYOUT_NAMES but missing from the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no layout here is bound from several root views, so requests with several roots
    // get no binding from this mapper.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder, built from the same "layout/" prefix and "_0"
   * suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // A linear scan over the 25 names rebuilds each candidate tag; "layout/fragment_mirror_0"
    // returns R.layout.fragment_mirror.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    // 0 means no match, including for a null tag, since equals with null is false.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only the three ids in BR have names, and any other id gives null; the ids are compared in
    // the order _all, page, viewModel.
    return id == BR._all ? "_all" : id == BR.page ? "page" : id == BR.viewModel ? "viewModel" : null;
  }
}
