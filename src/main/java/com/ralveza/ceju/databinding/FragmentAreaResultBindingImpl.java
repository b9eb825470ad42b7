package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentAreaResultBindingImpl extends FragmentAreaResultBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAreaResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAreaResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((com.ralveza.ceju.module.measure.area.result.AreaResultFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.measure.area.result.AreaResultViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.measure.area.result.AreaResultFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.measure.area.result.AreaResultViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    /** Any change of a bound LiveData re-runs the whole (small) binding pass. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.ralveza.ceju.module.measure.area.result.AreaResultViewModel viewModel = mViewModel;
        binding.BindingAdapters.setImageFromPath(mboundView1, viewModel == null ? null : viewModel.getFilePath());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, viewModel == null ? null : viewModel.getArea());
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
