package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentWarningBindingImpl extends FragmentWarningBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SeekBar, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.SeekBar) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            setPage((com.ralveza.ceju.module.warning.WarningFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.warning.WarningViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.warning.WarningFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.warning.WarningViewModel viewModel) {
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
        final com.ralveza.ceju.module.warning.WarningFragment page = mPage;
        com.ralveza.ceju.module.warning.WarningViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> sirenOn = viewModel == null ? null : viewModel.getSirenOn();
        updateLiveDataRegistration(0, sirenOn);
        androidx.lifecycle.LiveData<java.lang.Boolean> flashOn = viewModel == null ? null : viewModel.getFlashOn();
        updateLiveDataRegistration(1, flashOn);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, sirenOn != null && safeUnbox(sirenOn.getValue()) ? "关闭警报" : "开启警报");
        mboundView1.setOnClickListener(page == null ? null : v -> page.toggleSirenState());
        mboundView2.setVisibility(flashOn != null && safeUnbox(flashOn.getValue()) ? View.VISIBLE : View.INVISIBLE);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
