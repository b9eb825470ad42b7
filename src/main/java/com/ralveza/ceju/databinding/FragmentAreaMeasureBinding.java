/*
 * Typed binding for the area measuring page, joining AreaMeasureFragment and AreaMeasureViewModel
 * through PageBinding. It exposes only the area measure widget, which the fragment drives itself;
 * the image and the action labels are handled inside the concrete binding.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.AreaMeasureFragment;
import com.ralveza.ceju.module.measure.area.AreaMeasureViewModel;
import com.ralveza.ceju.widget.AreaMeasureView;

/** Binding of R.layout.fragment_area_measure (marking the polygon on the photo). */
public abstract class FragmentAreaMeasureBinding extends PageBinding<AreaMeasureFragment, AreaMeasureViewModel> {
    @NonNull
    public final AreaMeasureView areaMeasureView;

    protected FragmentAreaMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, AreaMeasureView areaMeasureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaMeasureView = areaMeasureView;
    }

    @NonNull
    public static FragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_area_measure with the default component. The object returned is the
        // concrete binding made for that layout.
        return inflateInternal(inflater, R.layout.fragment_area_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
