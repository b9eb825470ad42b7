/*
 * Binds fragment_audio_result to its page fragment and view model. The back image and play toggle
 * get click listeners that call the page and then track the click, and a text view shows
 * viewModel.getItem().getName(). The dirty bits split the work: 0x1 is for page, 0x2 for viewModel
 * and 0x4 for a full invalidate, so setting one variable reruns only its part. Each setter stores
 * the value, sets its bit under the lock, notifies the property and requests a rebind.
 * executeBindings takes and clears the bits, computes the values, then applies them.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentAudioResultBindingImpl extends FragmentAudioResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 4 to 7. Slots 0 to 3 hold the root and the three views found
        // by binding tags.
        sViewsWithIds.put(R.id.speedSeek, 4);
        sViewsWithIds.put(R.id.tv_current_time, 5);
        sViewsWithIds.put(R.id.tv_count_time, 6);
        sViewsWithIds.put(R.id.ll_btn_download, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back image in slot 1, wired to page::onClickBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2, which shows the item's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * The listener fields here and above are kept across passes and repointed each time, so no new
     * objects are made.
     */
    private OnClickListenerImpl1 mPageOnClickPlayAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAudioResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three tagged views and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAudioResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order: the play image from slot 3, download from
        // 7, seek bar from 4, count time from 6 and current time from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The play toggle is bound by an expression, so its tag is cleared like those of the
        // private views.
        this.imgHandlePlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidate bit. It is in both masks, so the first pass after construction
                // runs both branches.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Set under the lock so it merges with bits that executeBindings has not taken yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // viewModel's bit, which selects only the name branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshots and clears the flags together. A setter running later sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once so a single pass sees a consistent pair.
        com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment page = mPage;
        com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickPlayAndroidViewViewOnClickListener = null;
        com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity viewModelItem = null;
        java.lang.String viewModelItemName = null;

        // 0x5 is page plus invalidate. For example, after setViewModel alone the flags are 0x2:
        // 0x2 & 0x5 = 0, so the listeners are left alone, and 0x2 & 0x6 = 2, so the name is
        // refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null page leaves both listener locals null, which clears the click handling
                // below.
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickPlay
                    pageOnClickPlayAndroidViewViewOnClickListener = (((mPageOnClickPlayAndroidViewViewOnClickListener == null) ? (mPageOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPlayAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0x6 is viewModel plus invalidate.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // A null view model or a null item leaves the name null, and the text view then
                // receives null.
                if (viewModelItem != null) {
                    // read viewModel.item.name
                    viewModelItemName = viewModelItem.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the compute step, so listeners are applied only when they were
            // recomputed.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.imgHandlePlay, pageOnClickPlayAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the name computed above. This runs only on viewModel changes and full
            // invalidates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment value;
        /**
         * Returns null for a null page so the view gets no listener; otherwise returns this.
         */
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The page handler runs before tracking, so an exception in it skips the tracking
            // call.
            this.value.onClickBack(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment value;
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment value) {
            // Same contract as OnClickListenerImpl.setValue.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the page's play handler, then tracks the click with an empty string.
            this.value.onClickPlay(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
