/*
 * Binds the logout dialog's close and confirm listeners to tv3 and tv4, and passes all four text
 * views to the parent class. Setters store a listener, set one dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the object lock, and re-applies only the
 * listeners whose own bit, or the full-rebind bit 0x4, is set. Because the constructor ends with
 * invalidateAll, the first pass applies both listeners.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv1 and tv2 have no binding expression, so mapBindings finds them by id and stores them
        // in slots 3 and 4; tv3 and tv4 are tagged and land in slots 1 and 2.
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 3, 4, 1, 2 lines up with the parent's tv1, tv2, tv3, tv4 parameters, so
        // reordering either side swaps views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views get their tags cleared, because tv1 and tv2 were found by id.
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing; a value that is not an OnClickListener
        // fails the cast.
        boolean variableSet = true;
        if (BR.onClickClose == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickConfirm == variableId) {
            setOnClickConfirm((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickClose);
        // Setting the bit before the request lets several setter calls made before the next pass
        // merge into one executeBindings.
        super.requestRebind();
    }
    public void setOnClickConfirm(@Nullable android.view.View.OnClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickConfirm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under one lock, so a setter running during this pass marks itself
            // again for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickClose = mOnClickClose;
        android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for bit 0x1 or 0x4. After only setOnClickClose the flags are 0x1: 0x1 & 0x5 is
            // 0x1, so tv3 is rebound, and 0x1 & 0x6 is 0, so tv4 keeps its listener.
            BindingAdapters.setClickListenerWithInterval(this.tv3, onClickClose, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setClickListenerWithInterval(this.tv4, onClickConfirm, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickClose
        flag 1 (0x2L): onClickConfirm
        flag 2 (0x4L): null
    flag mapping end*/
}
