package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_height_result (the measured height): variables page and viewModel. */
public abstract class FragmentHeightResultBinding extends ViewDataBinding {
    @Nullable
    protected com.ralveza.ceju.module.measure.height.result.HeightResultFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.height.result.HeightResultViewModel mViewModel;

    protected FragmentHeightResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.ralveza.ceju.module.measure.height.result.HeightResultFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.height.result.HeightResultFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.height.result.HeightResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.height.result.HeightResultViewModel viewModel);

    @NonNull
    public static FragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_height_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
