package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentAngleMeasureBindingImpl extends FragmentAngleMeasureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.photoImage, 5);
        sViewsWithIds.put(R.id.angleMeasurePointer, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentAngleMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralveza.ceju.widget.AngleMeasurePointer) bindings[6]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
            setPage((com.ralveza.ceju.module.measure.angle.AngleMeasureFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.measure.angle.AngleMeasureFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel viewModel) {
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
        final com.ralveza.ceju.module.measure.angle.AngleMeasureFragment page = mPage;
        com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> angleValue = viewModel == null ? null : viewModel.getAngleValue();
        updateLiveDataRegistration(0, angleValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, angleValue == null ? null : angleValue.getValue());
        mboundView2.setOnClickListener(page == null ? null : v -> page.onCaptureClick(v));
        mboundView3.setOnClickListener(page == null ? null : v -> page.showTipsDialog());
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
