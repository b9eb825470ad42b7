package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_mirror (the mirror (camera preview)): variables page and viewModel. */
public abstract class FragmentMirrorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    @Nullable
    protected com.ralveza.ceju.module.mirror.MirrorFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.mirror.MirrorViewModel mViewModel;

    protected FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @Nullable
    public com.ralveza.ceju.module.mirror.MirrorFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.mirror.MirrorFragment page);

    @Nullable
    public com.ralveza.ceju.module.mirror.MirrorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.mirror.MirrorViewModel viewModel);

    @NonNull
    public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_mirror, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
