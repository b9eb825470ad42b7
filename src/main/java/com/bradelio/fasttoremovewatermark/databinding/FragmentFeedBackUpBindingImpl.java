/*
 * Wires a feedback screen's back image and submit text to click handlers. The screen's two
 * EditTexts are looked up by id and passed to the superclass. setPage and setViewModel, or
 * setVariable with a BR id, store the new value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the flags under the lock. It wraps page.onClickBack and
 * viewModel.onClickSubmit in cached listener objects and hands them to
 * BindingAdapters.setClickListenerWithInterval. Each listener calls its target first and then
 * reports the click to ThinkingDataAutoTrackHelper.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentFeedBackUpBindingImpl extends FragmentFeedBackUpBinding  {

    /**
     * Stays null because the layout has no included layouts, so mapBindings gets nothing to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have only an id to their slots in the bindings array: ed_message to 3
        // and ed_phone to 4. These are exactly the two EditTexts the private constructor passes to
        // the superclass, while slots 0 to 2 hold the tagged root, image and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ed_message, 3);
        sViewsWithIds.put(R.id.ed_phone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * Cached listener for viewModel.onClickSubmit, reused the same way.
     */
    private OnClickListenerImpl1 mViewModelOnClickSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedBackUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, indices 0 to 4. Tagged views fill 0 to 2 and sViewsWithIds fills 3 and
        // 4, so the fixed indices in the private constructor depend on this count and on that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view, so the tag no longer marks it once the
        // field holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Must run last: it marks everything dirty, so the first executeBindings sets both
        // listeners, as null if the variables are still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that means "rebind everything". It overlaps both masks in
                // executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so both listener branches
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the full-rebind bit set in the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.page or BR.viewModel. A matching id with a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.mine.FeedBackUpFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.common.module.mine.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.mine.FeedBackUpFragment Page) {
        // The field is written before the bit is set, so a rebind triggered by the bit always sees
        // the new page.
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks the page as changed; the 0x5 mask picks it up in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable page property before the rebind is scheduled.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welsalia.common.module.mine.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; the 0x6 mask picks it up, so a new view
            // model leaves the back listener untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter called during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.fasttoremovewatermark.module.mine.FeedBackUpFragment page = mPage;
        com.welsalia.common.module.mine.feedback.FeedbackViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickSubmitAndroidViewViewOnClickListener = null;

        // 0x5 is the page bit or the full bit. For example, if only setViewModel ran, the flags
        // are 0x2, 0x2 & 0x5 = 0, and this branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null page the local stays null, so the back image gets a null listener
                // below.
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0x6 is the view-model bit or the full bit; flags of 0x1 from setPage alone give 0x1 &
        // 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickSubmit
                    viewModelOnClickSubmitAndroidViewViewOnClickListener = (((mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Gives the back image either the page-backed listener or null; the third argument is
            // always null here.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Gives the submit text the view-model-backed listener or null, under the same flag
            // test as its listener branch.
            BindingAdapters.setClickListenerWithInterval(this.mboundView2, viewModelOnClickSubmitAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page whose onClickBack receives clicks; it is replaced on every rebind that reaches
         * setValue.
         */
        private com.bradelio.fasttoremovewatermark.module.mine.FeedBackUpFragment value;
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.mine.FeedBackUpFragment value) {
            this.value = value;
            // Returns null for a null page, so callers only get a listener with a target. The
            // cached instance still keeps the null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the page before tracking, so if onClickBack throws, the tracking call is
            // skipped.
            this.value.onClickBack(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same reuse and null rules as OnClickListenerImpl, but it forwards clicks to the view model's
     * onClickSubmit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.common.module.mine.feedback.FeedbackViewModel value;
        public OnClickListenerImpl1 setValue(com.welsalia.common.module.mine.feedback.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null; executeBindings only attaches this listener after
            // setValue has returned it for a non-null view model.
            this.value.onClickSubmit(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
