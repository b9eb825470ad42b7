package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_screen_lights (the screen light): variables page and viewModel. */
public abstract class FragmentScreenLightsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout paddingRoot;
    @NonNull
    public final android.widget.LinearLayout animLayout;
    @NonNull
    public final android.widget.ImageView ivFigure;

    @Nullable
    protected com.ralveza.ceju.module.screen.ScreenLightsFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.screen.ScreenLightsViewModel mViewModel;

    protected FragmentScreenLightsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout paddingRoot, android.widget.LinearLayout animLayout, android.widget.ImageView ivFigure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
        this.animLayout = animLayout;
        this.ivFigure = ivFigure;
    }

    @Nullable
    public com.ralveza.ceju.module.screen.ScreenLightsFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.screen.ScreenLightsFragment page);

    @Nullable
    public com.ralveza.ceju.module.screen.ScreenLightsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.screen.ScreenLightsViewModel viewModel);

    @NonNull
    public static FragmentScreenLightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_screen_lights, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
