/*
 * Binds the VIP layout so one text view shows the current user's nickname from VipViewModel.oUser,
 * or a fixed placeholder string when there is no user. The page is stored but no expression reads
 * it, so only the view model and the observed LiveData drive rebinding. Bit 0x1 marks a LiveData
 * change, bit 0x2 a new view model and bit 0x4 a full refresh. executeBindings rebinds that single
 * text whenever any of these bits is set.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 2 to 4, after the root (slot 0) and the name text (slot 1),
        // and go up to the public fields.
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.tv_app_protocol, 3);
        sViewsWithIds.put(R.id.tv_app_recheck, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: two tagged views plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the oUser LiveData, which executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within the 0x7 mask, so a full refresh recomputes the name text.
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
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.vip.VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.vip.VipFragment Page) {
        // No dirty bit is set and no rebind is requested, because the page takes part in no
        // expression.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's oUser and move the LiveData
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        // Only a change reported as BR._all counts. Returning true marks the binding dirty so the
        // text is recomputed from the new user.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.fasttoremovewatermark.module.vip.VipViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;
        com.welsalia.common.data.bean.User viewModelOUserGetValue = null;
        java.lang.String viewModelOUserGetValueNullNickName = null;

        // All three bits lead to the same work, so the 0x7 mask covers every flag this binding
        // uses.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oUser
                    viewModelOUser = viewModel.getOUser();
                }
                // Registering even a null LiveData releases any user LiveData observed from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelOUser);
                // A missing view model, a missing LiveData or an unset value all leave the user
                // null, which selects the placeholder instead of calling getNickName.
                if (viewModelOUser != null) {
                    // read viewModel.oUser.getValue()
                    viewModelOUserGetValue = viewModelOUser.getValue();
                }
                // read ((viewModel.oUser.getValue()) == (null)) ? ("未登录") : (viewModel.oUser.getValue().getNickName())
                viewModelOUserGetValueNullNickName = ((viewModelOUserGetValue) == (null)) ? ("未登录") : (viewModelOUserGetValue.getNickName());
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A non-null user's nickname is written as returned, even if it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOUserGetValueNullNickName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.oUser
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
