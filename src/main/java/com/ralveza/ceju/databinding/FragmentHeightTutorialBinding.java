package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_height_tutorial (the height guide): variables page and viewModel. */
public abstract class FragmentHeightTutorialBinding extends ViewDataBinding {
    @Nullable
    protected com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel mViewModel;

    protected FragmentHeightTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel viewModel);

    @NonNull
    public static FragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_height_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
