package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentDecibelMeasureBindingImpl extends FragmentDecibelMeasureBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decibelPointer, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentDecibelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentDecibelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            setPage((com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel viewModel) {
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
        final com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment page = mPage;
        com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel viewModel = mViewModel;
        mboundView1.setOnClickListener(page == null ? null : v -> page.goBack());
        androidx.lifecycle.LiveData<java.lang.Integer> current = viewModel == null ? null : viewModel.getCurrent();
        updateLiveDataRegistration(0, current);
        androidx.lifecycle.LiveData<java.lang.Integer> average = viewModel == null ? null : viewModel.getAverage();
        updateLiveDataRegistration(1, average);
        androidx.lifecycle.LiveData<java.lang.Integer> peak = viewModel == null ? null : viewModel.getPeak();
        updateLiveDataRegistration(2, peak);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, current == null ? null : String.valueOf(safeUnbox(current.getValue())));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, average == null ? null : String.valueOf(safeUnbox(average.getValue())));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, peak == null ? null : String.valueOf(safeUnbox(peak.getValue())));
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
