/*
 * Typed binding for the area result page. It exposes no views of its own; the result image and
 * text are bound inside the concrete class from AreaResultViewModel.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment;
import com.ralveza.ceju.module.measure.area.result.AreaResultViewModel;

/** Binding of R.layout.fragment_area_result (the measured area and its photo). */
public abstract class FragmentAreaResultBinding extends PageBinding<AreaResultFragment, AreaResultViewModel> {
    protected FragmentAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Entry point for the page: inflates fragment_area_result through inflateInternal with the
        // default DataBindingComponent.
        return inflateInternal(inflater, R.layout.fragment_area_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
