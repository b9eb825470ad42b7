/*
 * Connects the ad layout's two listener variables to its views. Each setter sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later applies only the listeners whose
 * bit is set. Because sViewsWithIds is null, mapBindings finds all views by their binding tags.
 * Every read and write of mDirtyFlags happens under this object's lock.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.fasttoremovewatermark.BR;
import com.welsalia.common.R;

public class AhzyLayoutAuditAdViewBindingImpl extends AhzyLayoutAuditAdViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public AhzyLayoutAuditAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AhzyLayoutAuditAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills 4 slots: 0 is the root FrameLayout, 1 is adImage, 2 is adSkip and 3 is
        // adClose. The super constructor takes them in the order adClose, adImage, adSkip.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.adClose.setTag(null);
        this.adImage.setTag(null);
        this.adSkip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 onClickJump, 0x2 onClickClose, 0x4 a full rebind.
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
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell nothing was
        // applied. A matching id with a value that is not a View.OnClickListener fails at the
        // cast.
        if (BR.onClickJump == variableId) {
            setOnClickJump((View.OnClickListener) variable);
        }
        else if (BR.onClickClose == variableId) {
            setOnClickClose((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickJump(@Nullable View.OnClickListener OnClickJump) {
        this.mOnClickJump = OnClickJump;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickJump);
        super.requestRebind();
    }

    public void setOnClickClose(@Nullable View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickClose);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass marks its bit for the next rebind instead of having it erased here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickJump = mOnClickJump;
        View.OnClickListener onClickClose = mOnClickClose;
        // 0x5 is onClickJump's bit plus the full-rebind bit. For example, after only
        // setOnClickClose the flags are 0x2: 0x2 & 0x5 is 0, so adImage keeps its listener, while
        // 0x2 & 0x6 sets the listener on both close and skip.
        if ((dirtyFlags & 0x5L) != 0) {
            this.adImage.setOnClickListener(onClickJump);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.adClose.setOnClickListener(onClickClose);
            this.adSkip.setOnClickListener(onClickClose);
        }
    }
}
