package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_new_compass (the compass dial and heading): variables page and viewModel. */
public abstract class FragmentNewCompassBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout paddingRoot;
    @NonNull
    public final android.widget.ImageView compass;

    @Nullable
    protected com.ralveza.ceju.module.measure.compass.CompassFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.compass.CompassViewModel mViewModel;

    protected FragmentNewCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout paddingRoot, android.widget.ImageView compass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
        this.compass = compass;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.compass.CompassFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.compass.CompassFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.compass.CompassViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.compass.CompassViewModel viewModel);

    @NonNull
    public static FragmentNewCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_new_compass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
