package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentAreaMeasureBindingImpl extends FragmentAreaMeasureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.areaMeasureView, 6);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentAreaMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAreaMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralveza.ceju.widget.AreaMeasureView) bindings[6]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
            setPage((com.ralveza.ceju.module.measure.area.AreaMeasureFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.measure.area.AreaMeasureViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.measure.area.AreaMeasureFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.measure.area.AreaMeasureViewModel viewModel) {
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
        final com.ralveza.ceju.module.measure.area.AreaMeasureFragment page = mPage;
        com.ralveza.ceju.module.measure.area.AreaMeasureViewModel viewModel = mViewModel;
        binding.BindingAdapters.setImageFromPath(mboundView1, viewModel == null ? null : viewModel.getFilePath());
        mboundView2.setOnClickListener(page == null ? null : v -> page.onUndoClick(v));
        mboundView3.setOnClickListener(page == null ? null : v -> page.onRedoClick(v));
        mboundView4.setOnClickListener(page == null ? null : v -> page.onResetClick(v));
        mboundView5.setOnClickListener(page == null ? null : v -> page.onAreaClick(v));
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
