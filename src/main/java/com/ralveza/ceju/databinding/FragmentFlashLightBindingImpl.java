package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ceju.BR;
import com.ralveza.ceju.R;

public class FragmentFlashLightBindingImpl extends FragmentFlashLightBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            setPage((com.ralveza.ceju.module.measure.flashlight.FlashLightFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.ralveza.ceju.module.measure.flashlight.FlashLightFragment page) {
        this.mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel viewModel) {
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
        final com.ralveza.ceju.module.measure.flashlight.FlashLightFragment page = mPage;
        com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel viewModel = mViewModel;
        back.setOnClickListener(page == null ? null : v -> page.onClickBack(v));
        androidx.lifecycle.LiveData<java.lang.Boolean> torchState = viewModel == null ? null : viewModel.getTorchState();
        updateLiveDataRegistration(0, torchState);
        mboundView1.setSelected(torchState != null && safeUnbox(torchState.getValue()));
        mboundView1.setOnClickListener(page == null ? null : v -> page.toggleTorch(v));
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
