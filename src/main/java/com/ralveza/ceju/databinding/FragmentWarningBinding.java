package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_warning (the SOS warning): variables page and viewModel. */
public abstract class FragmentWarningBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.SeekBar SeekBar;

    @Nullable
    protected com.ralveza.ceju.module.warning.WarningFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.warning.WarningViewModel mViewModel;

    protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.SeekBar SeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SeekBar = SeekBar;
    }

    @Nullable
    public com.ralveza.ceju.module.warning.WarningFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.warning.WarningFragment page);

    @Nullable
    public com.ralveza.ceju.module.warning.WarningViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.warning.WarningViewModel viewModel);

    @NonNull
    public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
