/*
 * Concrete binding for fragment_vest_work_list that connects the page fragment's deleteWorks
 * method to the TextView in slot 1. setPage stores the fragment, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes the flags, builds or reuses one OnClickListenerImpl aimed at
 * the page, and passes it to BindingAdapters.setClickListenerWithInterval. Each click calls
 * deleteWorks on the page and then reports the click to ThinkingDataAutoTrackHelper. The view
 * model is stored, but no binding reads it.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentVestWorkListBindingImpl extends FragmentVestWorkListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only card_view is looked up by id. The root is slot 0, the untagged-by-id TextView is
        // slot 1 and card_view is slot 2, which is why three slots are mapped.
        sViewsWithIds.put(R.id.card_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mPageDeleteWorksAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVestWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVestWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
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
                // Bit 0x2 marks bindings that depend on no variable; executeBindings tests 0x3, so
                // a full invalidation also re-applies the click listener.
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
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.works.list.WatermarkVestWorkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // OR keeps any bit already pending; 0x1 marks the page as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the page property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.works.list.WatermarkVestWorkListViewModel ViewModel) {
        // Only stored: no expression reads the view model, so no flag is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment page = mPage;
        OnClickListenerImpl pageDeleteWorksAndroidViewViewOnClickListener = null;

        // Either a page change (0x1) or a full invalidation (0x2) recomputes the listener; for
        // example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null page the local listener stays null, and null is what reaches the
                // adapter below.
                if (page != null) {
                    // read page::deleteWorks
                    pageDeleteWorksAndroidViewViewOnClickListener = (((mPageDeleteWorksAndroidViewViewOnClickListener == null) ? (mPageDeleteWorksAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageDeleteWorksAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test, so the TextView's handler is replaced whenever the
            // page changes, including a change to null.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageDeleteWorksAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment value;
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller gets no listener rather than one
            // that would call deleteWorks on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // deleteWorks runs first, so if it throws, the tracking call that follows is skipped.
            this.value.deleteWorks(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
