/*
 * Typed binding for the sound level page. It exposes the pointer image so the fragment can move it
 * directly, while the numeric readings are bound from the view model in the concrete class.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment;
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel;

/** Binding of R.layout.fragment_decibel_measure (the sound level meter). */
public abstract class FragmentDecibelMeasureBinding extends PageBinding<DecibelMeasureFragment, DecibelMeasureViewModel> {
    /**
     * Exposed by ID so code outside the binding can change it. The binding's bind pass never sets
     * any of its properties.
     */
    @NonNull
    public final ImageView decibelPointer;

    protected FragmentDecibelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView decibelPointer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decibelPointer = decibelPointer;
    }

    @NonNull
    public static FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Creates the page's binding from fragment_decibel_measure. With attachToRoot false, the
        // caller adds the returned root view itself.
        return inflateInternal(inflater, R.layout.fragment_decibel_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
