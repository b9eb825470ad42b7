/*
 * Declares the typed binding for the height-measure layout, exposing the camera PreviewView that
 * the subclass finds by view id. The static inflate hands this layout id and the default binding
 * component to inflateInternal, and the Impl subclass does the view mapping and value binding.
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
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment;
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel;

/** Binding of R.layout.fragment_height_measure (measuring a height over the camera preview). */
public abstract class FragmentHeightMeasureBinding extends PageBinding<HeightMeasureFragment, HeightMeasureViewModel> {
    /**
     * Assigned once in the constructor from the slot the subclass maps by id; final, so it never
     * points to another view after construction.
     */
    @NonNull
    public final PreviewView previewView;

    protected FragmentHeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    /**
     * Callers get this abstract type, so code outside the package depends only on previewView and
     * bind, not on the Impl's private views.
     */
    @NonNull
    public static FragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_height_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
