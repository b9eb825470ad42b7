/*
 * Wires three views of the account-settings layout to the page fragment. An image and two texts
 * get click listeners that call the page's back, log-out and log-off handlers and then report the
 * click to ThinkingData. setPage sets dirty bit 0x1 and requests a rebind. executeBindings then
 * builds or reuses one listener object per handler, points it at the current page, and passes it
 * to BindingAdapters.setClickListenerWithInterval. The view model is stored but nothing here reads
 * it. Bit 0x2 stands for a full invalidate, so the first pass after construction always runs the
 * wiring.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bradelio.fasttoremovewatermark.BR;

public class FragmentAccountSettingUpBindingImpl extends FragmentAccountSettingUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id'd views. All four views are found by the binding tags in the layout and land in
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, wired to page::onClickBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2, wired to page::onClickLogout.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3, wired to page::onClickLogoff.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * The listener fields here and the one above are kept across passes, so a new page only
     * repoints them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mPageOnClickLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickLogoffAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountSettingUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root plus three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each tag is cleared once its view has been captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Page's own bit 0x1 stays clear until setPage
                // runs.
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
        // Handles BR.page and BR.viewModel. A wrong type for either throws ClassCastException, and
        // an unknown id returns false.
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Set under the lock so it merges with any flags that executeBindings has not taken
            // yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the page property, then schedules the pass that rebinds the click
        // listeners.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel ViewModel) {
        // No dirty bit is set because no view depends on viewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together. Changes after this point set fresh bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mPage once so all three listeners point at the same page even if setPage runs
        // meanwhile.
        com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment page = mPage;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickLogoffAndroidViewViewOnClickListener = null;

        // 0x3 is the page bit plus the invalidate bit. For example, after setPage alone the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null page the three locals stay null, so the views below get null
                // listeners. The cached objects still keep their last page.
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickLogout
                    pageOnClickLogoutAndroidViewViewOnClickListener = (((mPageOnClickLogoutAndroidViewViewOnClickListener == null) ? (mPageOnClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickLogoutAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickLogoff
                    pageOnClickLogoffAndroidViewViewOnClickListener = (((mPageOnClickLogoffAndroidViewViewOnClickListener == null) ? (mPageOnClickLogoffAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickLogoffAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as above, so the views change only when the listeners were
            // recomputed.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView2, pageOnClickLogoutAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView3, pageOnClickLogoffAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page this listener forwards to. It is replaced on every pass that has a non-null
         * page.
         */
        private com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment value;
        /**
         * Returns null for a null page so no listener is bound; otherwise returns this.
         */
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The page handler runs first. If it throws, the click is not tracked.
            this.value.onClickBack(arg0);
            // Reports the click to the analytics helper with an empty string as the second
            // argument.
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the page's log-out handler, then tracks the click.
            this.value.onClickLogout(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment value;
        /**
         * Same contract as the other setValue methods.
         */
        public OnClickListenerImpl2 setValue(com.bradelio.fasttoremovewatermark.module.mine.AccountSettingUpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the page's log-off handler, then tracks the click.
            this.value.onClickLogoff(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
