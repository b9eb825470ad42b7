package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_area_measure (marking the polygon on the photo): variables page and viewModel. */
public abstract class FragmentAreaMeasureBinding extends ViewDataBinding {
    @NonNull
    public final com.ralveza.ceju.widget.AreaMeasureView areaMeasureView;

    @Nullable
    protected com.ralveza.ceju.module.measure.area.AreaMeasureFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.area.AreaMeasureViewModel mViewModel;

    protected FragmentAreaMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralveza.ceju.widget.AreaMeasureView areaMeasureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaMeasureView = areaMeasureView;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.area.AreaMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.area.AreaMeasureFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.area.AreaMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.area.AreaMeasureViewModel viewModel);

    @NonNull
    public static FragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_area_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
