package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_height_measure (measuring a height over the camera preview): variables page and viewModel. */
public abstract class FragmentHeightMeasureBinding extends ViewDataBinding {
    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    @Nullable
    protected com.ralveza.ceju.module.measure.height.HeightMeasureFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.height.HeightMeasureViewModel mViewModel;

    protected FragmentHeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.height.HeightMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.height.HeightMeasureFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.height.HeightMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.height.HeightMeasureViewModel viewModel);

    @NonNull
    public static FragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_height_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
