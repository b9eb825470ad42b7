package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_area_result (the measured area and its photo): variables page and viewModel. */
public abstract class FragmentAreaResultBinding extends ViewDataBinding {
    @Nullable
    protected com.ralveza.ceju.module.measure.area.result.AreaResultFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.area.result.AreaResultViewModel mViewModel;

    protected FragmentAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.ralveza.ceju.module.measure.area.result.AreaResultFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.area.result.AreaResultFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.area.result.AreaResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.area.result.AreaResultViewModel viewModel);

    @NonNull
    public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_area_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
