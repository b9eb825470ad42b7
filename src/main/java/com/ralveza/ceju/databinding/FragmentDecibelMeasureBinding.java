package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_decibel_measure (the sound level meter): variables page and viewModel. */
public abstract class FragmentDecibelMeasureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView decibelPointer;

    @Nullable
    protected com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel mViewModel;

    protected FragmentDecibelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView decibelPointer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decibelPointer = decibelPointer;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel viewModel);

    @NonNull
    public static FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_decibel_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
