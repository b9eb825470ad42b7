/*
 * Declares the typed binding for the height tutorial layout, which exposes no named views. The
 * static inflate passes this layout id and the default binding component to inflateInternal; the
 * Impl subclass maps the views and attaches the back handler.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialFragment;
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel;

/** Binding of R.layout.fragment_height_tutorial (the height guide). */
public abstract class FragmentHeightTutorialBinding extends PageBinding<HeightTutorialFragment, HeightTutorialViewModel> {
    /**
     * The subclass passes 0 for the local field count because its bind observes no LiveData.
     */
    protected FragmentHeightTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_height_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
