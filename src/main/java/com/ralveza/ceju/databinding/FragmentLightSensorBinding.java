package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_light_sensor (the light meter): variables page and viewModel. */
public abstract class FragmentLightSensorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout paddingRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @Nullable
    protected com.ralveza.ceju.module.measure.light.LightSensorFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.light.LightSensorViewModel mViewModel;

    protected FragmentLightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout paddingRoot, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
        this.progressBar = progressBar;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.light.LightSensorFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.light.LightSensorFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.light.LightSensorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.light.LightSensorViewModel viewModel);

    @NonNull
    public static FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_light_sensor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
