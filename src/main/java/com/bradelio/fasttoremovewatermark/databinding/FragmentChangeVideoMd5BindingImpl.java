/*
 * Wires the change-MD5 layout to its page and view model. Two LiveData strings fill two text
 * views, a LiveData flag shows or hides the save view, and the page supplies four click handlers.
 * Every input that changes ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears the flags in one step and redoes only the updates whose
 * masks meet those bits. LiveData slots 0 to 2 are registered inside executeBindings, so their
 * change callbacks start only after a view model has been bound once.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ViewBindingAdapters;
import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentChangeVideoMd5BindingImpl extends FragmentChangeVideoMd5Binding  {

    /**
     * The layout includes no other bound layouts, so there is nothing to describe here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take the slots after the bound ones, 7 to
        // 9, and the constructor hands them to the superclass as the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 7);
        sViewsWithIds.put(R.id.tv_show_duration, 8);
        sViewsWithIds.put(R.id.tv_show_size, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener field is created once, on the first non-null page, and is then reused, with
     * setValue pointing it at the current page.
     */
    private OnClickListenerImpl1 mPageOnClickSelectVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickChangeVideoMd5AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickSaveVideoMd5AndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangeVideoMd5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 covers bound views 0 to 6 plus id-only views 7 to 9; mapBindings fills the
        // array by walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeVideoMd5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the indices used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (widget.VideoPlayerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout placed on this view for mapBindings to find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone is contained in every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x28), so one full pass refreshes all views
                // and replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 from construction, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an object of the wrong type throws ClassCastException in the cast,
        // and an unknown id returns false without touching state.
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.common.WatermarkChangeVideoMd5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 only meets the 0x28 mask, so a new page rebuilds the four click listeners
            // and leaves the texts and the save visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.common.WatermarkChangeVideoMd5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 meets 0x31, 0x32 and 0x34 but not 0x28 (0x10 & 0x28 is 0). A new view model
            // therefore re-reads and re-registers all three LiveData objects while the click
            // listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBeforeMd5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMAfterMd5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOChangeMd5Status((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBeforeMd5(androidx.lifecycle.LiveData<java.lang.String> ViewModelMBeforeMd5, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true tells the base class a
        // rebind is needed, which re-reads mBeforeMd5 and resets the before text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAfterMd5(androidx.lifecycle.LiveData<java.lang.String> ViewModelMAfterMd5, int fieldId) {
        // Slot 1 works the same way with bit 0x2, so only the after text and its registration are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOChangeMd5Status(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOChangeMd5Status, int fieldId) {
        // Slot 2 sets bit 0x4, which re-reads the status flag and updates only the save view's
        // shown state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once into locals gives the whole pass a single snapshot even if a
        // setter runs meanwhile.
        com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment page = mPage;
        com.bradelio.fasttoremovewatermark.module.common.WatermarkChangeVideoMd5ViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickSelectVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickChangeVideoMd5AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickSaveVideoMd5AndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMBeforeMd5 = null;
        java.lang.String viewModelMBeforeMd5GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMAfterMd5 = null;
        java.lang.String viewModelMAfterMd5GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOChangeMd5Status = null;
        java.lang.Boolean viewModelOChangeMd5StatusGetValue = null;
        boolean viewModelOChangeMd5StatusGetValueUnbox = false;

        // Mask 0x31 combines the before-MD5 value (0x1), the view model (0x10) and a full refresh
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mBeforeMd5
                    viewModelMBeforeMd5 = viewModel.getMBeforeMd5();
                }
                // This is called even with null, which drops any observer held for slot 0, so an
                // earlier view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelMBeforeMd5);
                if (viewModelMBeforeMd5 != null) {
                    // read viewModel.mBeforeMd5.getValue()
                    viewModelMBeforeMd5GetValue = viewModelMBeforeMd5.getValue();
                }
        }
        // Mask 0x32 is the same pattern for the after-MD5 value (0x2).
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAfterMd5
                    viewModelMAfterMd5 = viewModel.getMAfterMd5();
                }
                updateLiveDataRegistration(1, viewModelMAfterMd5);
                if (viewModelMAfterMd5 != null) {
                    // read viewModel.mAfterMd5.getValue()
                    viewModelMAfterMd5GetValue = viewModelMAfterMd5.getValue();
                }
        }
        // Mask 0x34 covers the status flag. With no view model or a null status value, safeUnbox
        // yields false, so the save view is passed false in those cases.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oChangeMd5Status
                    viewModelOChangeMd5Status = viewModel.getOChangeMd5Status();
                }
                updateLiveDataRegistration(2, viewModelOChangeMd5Status);
                if (viewModelOChangeMd5Status != null) {
                    // read viewModel.oChangeMd5Status.getValue()
                    viewModelOChangeMd5StatusGetValue = viewModelOChangeMd5Status.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oChangeMd5Status.getValue())
                viewModelOChangeMd5StatusGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOChangeMd5StatusGetValue);
        }
        // Mask 0x28 combines the page (0x8) and a full refresh (0x20); the view model bit never
        // reaches these listeners.
        if ((dirtyFlags & 0x28L) != 0) {

                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickSelectVideo
                    pageOnClickSelectVideoAndroidViewViewOnClickListener = (((mPageOnClickSelectVideoAndroidViewViewOnClickListener == null) ? (mPageOnClickSelectVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickSelectVideoAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickChangeVideoMd5
                    pageOnClickChangeVideoMd5AndroidViewViewOnClickListener = (((mPageOnClickChangeVideoMd5AndroidViewViewOnClickListener == null) ? (mPageOnClickChangeVideoMd5AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickChangeVideoMd5AndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickSaveVideoMd5
                    pageOnClickSaveVideoMd5AndroidViewViewOnClickListener = (((mPageOnClickSaveVideoMd5AndroidViewViewOnClickListener == null) ? (mPageOnClickSaveVideoMd5AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickSaveVideoMd5AndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // The back icon, select text, change text and save text each get their page handler
            // through setClickListenerWithInterval; the third argument is always null here.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView2, pageOnClickSelectVideoAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView5, pageOnClickChangeVideoMd5AndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView6, pageOnClickSaveVideoMd5AndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model or no value yet, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMBeforeMd5GetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMAfterMd5GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView6 is both the save click target and the view whose shown state follows the
            // status flag.
            ViewBindingAdapters.setViewShown(this.mboundView6, viewModelOChangeMd5StatusGetValueUnbox, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value;
        /**
         * Returning null for a null page lets the caller install the result directly as "no
         * listener".
         */
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The page handler runs first, then the click is reported to trackViewOnClick with an
            // empty string. value is never null here, because setValue is only called with a
            // non-null page.
            this.value.onClickBack(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern as above, forwarding to onClickSelectVideo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value;
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectVideo(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding to onClickChangeVideoMd5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value;
        public OnClickListenerImpl2 setValue(com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangeVideoMd5(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding to onClickSaveVideoMd5 for the view whose visibility follows the
     * status flag.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value;
        public OnClickListenerImpl3 setValue(com.bradelio.fasttoremovewatermark.module.common.ChangeVideoMd5Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSaveVideoMd5(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mBeforeMd5
        flag 1 (0x2L): viewModel.mAfterMd5
        flag 2 (0x4L): viewModel.oChangeMd5Status
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
