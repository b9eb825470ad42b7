/*
 * Declares the typed binding for the spirit-level layout, exposing the LinearLayout found by id as
 * paddingRoot. The static inflate passes this layout id and the default binding component to
 * inflateInternal; the Impl subclass maps the views and binds the two angle values.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment;
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel;

/** Binding of R.layout.fragment_level_measure (the spirit level). */
public abstract class FragmentLevelMeasureBinding extends PageBinding<LevelMeasureFragment, LevelMeasureViewModel> {
    /**
     * Assigned once in the constructor from slot 3 of the subclass's mapping; final, so it always
     * refers to the same view.
     */
    @NonNull
    public final LinearLayout paddingRoot;

    protected FragmentLevelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paddingRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
    }

    @NonNull
    public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_level_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
