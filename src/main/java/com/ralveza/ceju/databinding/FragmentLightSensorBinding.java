/*
 * Declares the typed binding for the light meter layout, exposing a LinearLayout and a ProgressBar
 * found by id. The static inflate passes this layout id and the default binding component to
 * inflateInternal, and the Impl subclass maps the views and binds the light reading text.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.light.LightSensorFragment;
import com.ralveza.ceju.module.measure.light.LightSensorViewModel;

/** Binding of R.layout.fragment_light_sensor (the light meter). */
public abstract class FragmentLightSensorBinding extends PageBinding<LightSensorFragment, LightSensorViewModel> {
    /**
     * Taken from slot 2 of the subclass's mapping and set once in the constructor.
     */
    @NonNull
    public final LinearLayout paddingRoot;
    /**
     * Taken from slot 3; no binding expression touches it, so any update to it comes from outside
     * the binding.
     */
    @NonNull
    public final ProgressBar progressBar;

    protected FragmentLightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paddingRoot, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_light_sensor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
