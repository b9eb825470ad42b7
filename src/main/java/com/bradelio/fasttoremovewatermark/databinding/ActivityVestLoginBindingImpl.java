/*
 * Locates the root layout and seven id-bearing views of activity_vest_login, then passes those
 * seven to the parent in its parameter order. The page is stored without marking anything dirty,
 * and executeBindings has no expressions to apply, so after the first pass this binding never
 * changes a view.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class ActivityVestLoginBindingImpl extends ActivityVestLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_left_back, 1);
        sViewsWithIds.put(R.id.tv_wechat_login, 2);
        sViewsWithIds.put(R.id.tv_phone_login, 3);
        sViewsWithIds.put(R.id.tv_device_login, 4);
        // Slot 7 is the highest, which is why mapBindings is asked for 8 slots; the constructor
        // passes it as tvHuaweiLogin.
        sViewsWithIds.put(R.id.tv_huawei_login, 7);
        sViewsWithIds.put(R.id.cb_agreement, 5);
        sViewsWithIds.put(R.id.tv_agreement, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVestLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVestLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order: slots 5, 1, 6, 4, 7, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root linear layout, held only here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.mine.VestLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.mine.VestLoginActivity Page) {
        // There is no dirty bit and no rebind, so a new page changes no view and is only returned
        // by getPage.
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the single flag is the whole pass; no view receives a value here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
