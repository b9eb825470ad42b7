/*
 * Typed binding for the distance measuring page. It joins DistanceMeasureFragment with
 * DistanceMeasureViewModel and exposes the camera preview by ID; the height label and the measure
 * action are bound in the concrete class.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment;
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel;

/** Binding of R.layout.fragment_distance_measure (measuring a distance over the camera preview). */
public abstract class FragmentDistanceMeasureBinding extends PageBinding<DistanceMeasureFragment, DistanceMeasureViewModel> {
    @NonNull
    public final PreviewView previewView;

    protected FragmentDistanceMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @NonNull
    public static FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflate is how the page creates this binding. root only supplies layout parameters
        // unless attachToRoot is true, in which case the view is added to it.
        return inflateInternal(inflater, R.layout.fragment_distance_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
