package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentLevelMeasureBindingImpl extends FragmentLevelMeasureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paddingRoot, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLevelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLevelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
            setPage((com.ralveza.ceju.module.measure.level.LevelMeasureFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.measure.level.LevelMeasureViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.measure.level.LevelMeasureFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.measure.level.LevelMeasureViewModel viewModel) {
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
        com.ralveza.ceju.module.measure.level.LevelMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> xAngle = viewModel == null ? null : viewModel.getXAngle();
        updateLiveDataRegistration(0, xAngle);
        androidx.lifecycle.LiveData<java.lang.Integer> yAngle = viewModel == null ? null : viewModel.getYAngle();
        updateLiveDataRegistration(1, yAngle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, xAngle == null ? null : String.valueOf(safeUnbox(xAngle.getValue())));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, yAngle == null ? null : String.valueOf(safeUnbox(yAngle.getValue())));
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
