/*
 * Declares the typed binding for the height-result layout, which exposes no named views. The
 * static inflate passes this layout id and the default binding component to inflateInternal, and
 * the Impl subclass does the view mapping and value binding.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment;
import com.ralveza.ceju.module.measure.height.result.HeightResultViewModel;

/** Binding of R.layout.fragment_height_result (the measured height). */
public abstract class FragmentHeightResultBinding extends PageBinding<HeightResultFragment, HeightResultViewModel> {
    /**
     * The local field count comes from the subclass, which passes 0 because its bind observes no
     * LiveData.
     */
    protected FragmentHeightResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_height_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
