/*
 * Declares the typed binding for the ruler layout, which exposes no named views. The static
 * inflate passes this layout id and the default binding component to inflateInternal; the Impl
 * subclass maps only the root.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel;

/** Binding of R.layout.fragment_ruler_measure (the ruler). */
public abstract class FragmentRulerMeasureBinding extends PageBinding<RulerMeasureFragment, RulerMeasureViewModel> {
    /**
     * The subclass passes 0 because nothing in this layout is observed.
     */
    protected FragmentRulerMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_ruler_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
