/*
 * Typed binding for the angle page. It pairs the page's fragment with its view model through
 * PageBinding and exposes the three views the fragment drives directly: the camera preview, a
 * photo image and the pointer widget. The static inflate method is the entry point, inflating the
 * layout and returning the concrete binding created for it.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment;
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel;
import com.ralveza.ceju.widget.AngleMeasurePointer;

/** Binding of R.layout.fragment_angle_measure (the protractor over the camera preview). */
public abstract class FragmentAngleMeasureBinding extends PageBinding<AngleMeasureFragment, AngleMeasureViewModel> {
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ImageView photoImage;
    /**
     * Found by ID, so the fragment can update the pointer itself. The binding's own bind pass
     * never writes to it.
     */
    @NonNull
    public final AngleMeasurePointer angleMeasurePointer;

    protected FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView, ImageView photoImage, AngleMeasurePointer angleMeasurePointer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.photoImage = photoImage;
        this.angleMeasurePointer = angleMeasurePointer;
    }

    @NonNull
    public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates through DataBindingUtil with the default component, so a
        // DataBindingComponent set there also applies here. With attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return inflateInternal(inflater, R.layout.fragment_angle_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
