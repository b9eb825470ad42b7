package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_flash_light (the flashlight switch): variables page and viewModel. */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    @Nullable
    protected com.ralveza.ceju.module.measure.flashlight.FlashLightFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel mViewModel;

    protected FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.flashlight.FlashLightFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.flashlight.FlashLightFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel viewModel);

    @NonNull
    public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
