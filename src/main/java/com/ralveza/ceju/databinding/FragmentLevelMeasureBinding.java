package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_level_measure (the spirit level): variables page and viewModel. */
public abstract class FragmentLevelMeasureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout paddingRoot;

    @Nullable
    protected com.ralveza.ceju.module.measure.level.LevelMeasureFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.level.LevelMeasureViewModel mViewModel;

    protected FragmentLevelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout paddingRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
    }

    @Nullable
    public com.ralveza.ceju.module.measure.level.LevelMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.level.LevelMeasureFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.level.LevelMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.level.LevelMeasureViewModel viewModel);

    @NonNull
    public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_level_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
