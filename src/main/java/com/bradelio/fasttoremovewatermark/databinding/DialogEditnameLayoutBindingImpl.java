/*
 * Binds the edit-name dialog: the cancel and confirm listeners go onto two text views, and the
 * name field is located by id and handed to the parent class. Setters store a listener, set one
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the object lock
 * and re-applies only the listeners whose own bit, or the full-rebind bit 0x4, is set. The
 * constructor ends with invalidateAll, so the first pass applies both listeners.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class DialogEditnameLayoutBindingImpl extends DialogEditnameLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // edit_name carries no binding expression, so mapBindings finds it by id and puts it in
        // slot 3, after the tagged root and text views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEditnameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditnameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the parent's public editName; unlike the tagged views below, it needs no
        // setTag(null), because it was found by id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones start value to the full-rebind bit 0x4 and schedules
        // the first pass.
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
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value that is not an OnClickListener
        // fails the cast.
        if (BR.onClickCancel == variableId) {
            setOnClickCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickConfirm == variableId) {
            setOnClickConfirm((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickCancel(@Nullable android.view.View.OnClickListener OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickCancel);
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
            // Copying and zeroing under one lock means a setter running during this pass sets its
            // bit again and is handled next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickCancel = mOnClickCancel;
        android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for bit 0x1 or 0x4. After only setOnClickConfirm the flags are 0x2: 0x2 & 0x5
            // is 0, so this view is untouched, and 0x2 & 0x6 is 0x2, so the confirm view is
            // rebound.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, onClickCancel, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setClickListenerWithInterval(this.mboundView2, onClickConfirm, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickCancel
        flag 1 (0x2L): onClickConfirm
        flag 2 (0x4L): null
    flag mapping end*/
}
