package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_distance_measure (measuring a distance over the camera preview): variables page and viewModel. */
public abstract class FragmentDistanceMeasureBinding extends ViewDataBinding {
    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    @Nullable
    protected com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel mViewModel;

    protected FragmentDistanceMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel viewModel);

    @NonNull
    public static FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_distance_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
