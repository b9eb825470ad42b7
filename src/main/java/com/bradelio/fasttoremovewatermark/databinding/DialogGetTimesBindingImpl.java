/*
 * Binds the get-times dialog's three listeners to its three text views: receive to the first,
 * receive double to the second and close to the third. Each setter stores its listener, sets one
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the object
 * lock, and re-applies only the listeners whose bit, or the full-rebind bit 0x8, is set. The
 * constructor ends with invalidateAll, so the first pass applies all three.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;

import com.bradelio.fasttoremovewatermark.BR;

public class DialogGetTimesBindingImpl extends DialogGetTimesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the four views are found by binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGetTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the text views at 1 to 3, as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGetTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value of mDirtyFlags into the full-rebind bit 0x8 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits 0x1, 0x2 and 0x4, and every mask in
                // executeBindings includes it, so it rebinds all three views.
                mDirtyFlags = 0x8L;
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
        else if (BR.onClickReceive == variableId) {
            setOnClickReceive((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickReceiveDouble == variableId) {
            setOnClickReceiveDouble((android.view.View.OnClickListener) variable);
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
        super.requestRebind();
    }
    public void setOnClickReceive(@Nullable android.view.View.OnClickListener OnClickReceive) {
        this.mOnClickReceive = OnClickReceive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickReceive);
        super.requestRebind();
    }
    public void setOnClickReceiveDouble(@Nullable android.view.View.OnClickListener OnClickReceiveDouble) {
        this.mOnClickReceiveDouble = OnClickReceiveDouble;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickReceiveDouble);
        // As in the other setters, the bit is set before the request, so calls made before the
        // next pass merge into one.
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
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickClose = mOnClickClose;
        android.view.View.OnClickListener onClickReceive = mOnClickReceive;
        android.view.View.OnClickListener onClickReceiveDouble = mOnClickReceiveDouble;

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 is close plus full rebind; the close listener goes to the third view, not
            // the first.
            BindingAdapters.setClickListenerWithInterval(this.mboundView3, onClickClose, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setClickListenerWithInterval(this.mboundView1, onClickReceive, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // After only setOnClickReceiveDouble the flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are
            // both 0, while 0x4 & 0xc is 0x4, so only the second view is rebound.
            BindingAdapters.setClickListenerWithInterval(this.mboundView2, onClickReceiveDouble, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickClose
        flag 1 (0x2L): onClickReceive
        flag 2 (0x4L): onClickReceiveDouble
        flag 3 (0x8L): null
    flag mapping end*/
}
