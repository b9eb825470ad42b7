/*
 * Typed binding for the distance guide page. It exposes no views; the only behaviour, a back
 * action, is wired in the concrete class.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTutorialFragment;
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTutorialViewModel;

/** Binding of R.layout.fragment_distance_turorial (the distance guide). */
public abstract class FragmentDistanceTurorialBinding extends PageBinding<DistanceTutorialFragment, DistanceTutorialViewModel> {
    protected FragmentDistanceTurorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDistanceTurorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_distance_turorial, spelled as the layout resource is named, with the
        // default DataBindingComponent.
        return inflateInternal(inflater, R.layout.fragment_distance_turorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
