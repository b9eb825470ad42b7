/*
 * Declares the typed binding for the compass layout, exposing a LinearLayout and the compass
 * ImageView found by id. The static inflate passes this layout id and the default binding
 * component to inflateInternal, and the Impl subclass maps the views and binds the direction text.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.compass.CompassFragment;
import com.ralveza.ceju.module.measure.compass.CompassViewModel;

/** Binding of R.layout.fragment_new_compass (the compass dial and heading). */
public abstract class FragmentNewCompassBinding extends PageBinding<CompassFragment, CompassViewModel> {
    /**
     * Taken from slot 2 of the subclass's mapping and set once in the constructor.
     */
    @NonNull
    public final LinearLayout paddingRoot;
    /**
     * Taken from slot 3; no binding expression sets it, so any change to this image comes from
     * outside the binding.
     */
    @NonNull
    public final ImageView compass;

    protected FragmentNewCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paddingRoot, ImageView compass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
        this.compass = compass;
    }

    @NonNull
    public static FragmentNewCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_new_compass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
