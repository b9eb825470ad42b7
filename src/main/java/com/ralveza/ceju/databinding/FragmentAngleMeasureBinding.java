package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_angle_measure (the protractor over the camera preview): variables page and viewModel. */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final com.ralveza.ceju.widget.AngleMeasurePointer angleMeasurePointer;

    @Nullable
    protected com.ralveza.ceju.module.measure.angle.AngleMeasureFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel mViewModel;

    protected FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView, android.widget.ImageView photoImage, com.ralveza.ceju.widget.AngleMeasurePointer angleMeasurePointer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.photoImage = photoImage;
        this.angleMeasurePointer = angleMeasurePointer;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.angle.AngleMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.angle.AngleMeasureFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel viewModel);

    @NonNull
    public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_angle_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
