package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

/** Binding of R.layout.fragment_ruler_measure (the ruler): variables page and viewModel. */
public abstract class FragmentRulerMeasureBinding extends ViewDataBinding {
    @Nullable
    protected com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment mPage;
    @Nullable
    protected com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel mViewModel;

    protected FragmentRulerMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment page);

    @Nullable
    public com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel viewModel);

    @NonNull
    public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_ruler_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
