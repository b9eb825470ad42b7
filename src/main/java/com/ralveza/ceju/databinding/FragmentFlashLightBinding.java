/*
 * Typed binding for the flashlight page. It exposes the back image by ID; the torch toggle label
 * and its state are bound in the concrete class.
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
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment;
import com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel;

/** Binding of R.layout.fragment_flash_light (the flashlight switch). */
public abstract class FragmentFlashLightBinding extends PageBinding<FlashLightFragment, FlashLightViewModel> {
    /**
     * The concrete binding sets this view's click listener on every bind, so a listener set from
     * outside is replaced on the next pass.
     */
    @NonNull
    public final ImageView back;

    protected FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }

    @NonNull
    public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Entry point for the flashlight page: inflates fragment_flash_light through
        // inflateInternal.
        return inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
