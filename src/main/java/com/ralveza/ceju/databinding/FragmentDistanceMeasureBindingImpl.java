package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentDistanceMeasureBindingImpl extends FragmentDistanceMeasureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDistanceMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentDistanceMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.camera.view.PreviewView) bindings[3]);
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
            setPage((com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel viewModel) {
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
        final com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment page = mPage;
        com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> height = viewModel == null ? null : viewModel.getHeight();
        updateLiveDataRegistration(0, height);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, height == null ? null : String.valueOf(safeUnbox(height.getValue())));
        mboundView1.setOnClickListener(page == null ? null : v -> page.showHeightInputDialog(v));
        mboundView2.setOnClickListener(page == null ? null : v -> page.onMeasureClick(v));
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
