/*
 * Typed binding for the distance result page. It exposes no views; the result labels and the back
 * action are bound in the concrete class from DistanceResultViewModel.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment;
import com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel;

/** Binding of R.layout.fragment_distance_result (the measured distance). */
public abstract class FragmentDistanceResultBinding extends PageBinding<DistanceResultFragment, DistanceResultViewModel> {
    protected FragmentDistanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_distance_result with the default component and returns the concrete
        // binding for it.
        return inflateInternal(inflater, R.layout.fragment_distance_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
