package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_tool (the tools home: one tile a tool): variables page and viewModel. */
public abstract class FragmentToolBinding extends ViewDataBinding {
    @Nullable
    protected com.ralveza.ceju.module.main.home.ToolFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.main.home.TooViewModel mViewModel;

    protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.ralveza.ceju.module.main.home.ToolFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.main.home.ToolFragment page);

    @Nullable
    public com.ralveza.ceju.module.main.home.TooViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.main.home.TooViewModel viewModel);

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
