package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_area_take_photo (taking the photo to measure an area on): variables page and viewModel. */
public abstract class FragmentAreaTakePhotoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    @Nullable
    protected com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel mViewModel;

    protected FragmentAreaTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel viewModel);

    @NonNull
    public static FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_area_take_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
