/*
 * Concrete binding for an editor-shortcut row: setViewModel stores the clip info, marks dirty bit
 * 0x1 and requests a rebind, and executeBindings reads the icon resource and name and pushes them
 * into the image and text views. invalidateAll marks bit 0x2 for a full refresh, and either bit
 * triggers the update.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;

import com.bradelio.fasttoremovewatermark.BR;

public class ItemClipBindingImpl extends ItemClipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, icon image and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so a row bound before its data arrives gets a null icon and
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a generic caller can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the clip info changed; it is set under the same lock that
            // executeBindings uses when clearing flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The clip info is a plain value, not observed, so changes to its fields appear only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a later change starts a new pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.fasttoremovewatermark.data.bean.WatermarkClipInfo viewModel = mViewModel;
        java.lang.Integer viewModelClipSrc = null;
        java.lang.String viewModelClipName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both locals stay null and are still passed to the view
                // adapters below.
                if (viewModel != null) {
                    // read viewModel.clipSrc
                    viewModelClipSrc = viewModel.getClipSrc();
                }
                if (viewModel != null) {
                    // read viewModel.clipName
                    viewModelClipName = viewModel.getClipName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // clipSrc is a boxed Integer, so it may be null; the app's setImageRes adapter
            // receives it unchanged.
            BindingAdapters.setImageRes(this.mboundView1, viewModelClipSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelClipName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
