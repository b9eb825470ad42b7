package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_distance_result (the measured distance): variables page and viewModel. */
public abstract class FragmentDistanceResultBinding extends ViewDataBinding {
    @Nullable
    protected com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel mViewModel;

    protected FragmentDistanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel viewModel);

    @NonNull
    public static FragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_distance_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
