package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_distance_turorial (the distance guide): variables page and viewModel. */
public abstract class FragmentDistanceTurorialBinding extends ViewDataBinding {
    @Nullable
    protected com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialViewModel mViewModel;

    protected FragmentDistanceTurorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialViewModel viewModel);

    @NonNull
    public static FragmentDistanceTurorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_distance_turorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
