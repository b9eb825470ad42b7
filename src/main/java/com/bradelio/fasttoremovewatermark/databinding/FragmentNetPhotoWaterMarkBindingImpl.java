/*
 * Binds a photo-link screen: a clean text, analysis button, title text, and copy and save texts. A
 * back image, an EditText and a Banner are looked up by id only. Unlike the other bindings, it
 * observes one LiveData, the view model's oWatermarkAnalysisDataResult, in local field slot 0.
 * When that LiveData emits, onFieldChange sets bit 0x1, and executeBindings walks value, then
 * content, then title, checking for null at each step, and writes the result into the title text.
 * The page supplies four click handlers, wrapped in cached listener objects that delegate and then
 * report each click to ThinkingDataAutoTrackHelper.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentNetPhotoWaterMarkBindingImpl extends FragmentNetPhotoWaterMarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6, 7 and 8 hold the back image, the EditText and the Banner. Together with tagged
        // slot 2 (btnAnalysis), they are what the private constructor passes to the superclass.
        sViewsWithIds.put(R.id.ic_left_back, 6);
        sViewsWithIds.put(R.id.edit_content, 7);
        sViewsWithIds.put(R.id.banner, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mPageOnClickCleanAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickAnalysisAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickCopyInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickSavePhotoAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNetPhotoWaterMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, indices 0 to 8: tagged views in 0 to 5 and id-only views in 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNetPhotoWaterMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed LiveData.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // btnAnalysis came from tagged slot 2, so its tag is cleared like the private views' tags.
        this.btnAnalysis.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It satisfies both masks (0x8 & 0xd = 0x8 and 0x8 &
                // 0xa = 0x8), so the first pass reads the title and sets all listeners.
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
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.works.WatermarkNetPhotoWaterMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 marks the page; only the 0xa mask uses it, so a page change leaves the title
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.works.WatermarkNetPhotoWaterMarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model. It belongs to 0xd, so a new view model makes the next
            // pass fetch its LiveData again and move the slot-0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOWatermarkAnalysisDataResult((androidx.lifecycle.LiveData<com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOWatermarkAnalysisDataResult(androidx.lifecycle.LiveData<com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult> ViewModelOWatermarkAnalysisDataResult, int fieldId) {
        // Only a whole-object change, BR._all, dirties the binding. Returning true tells the base
        // class to schedule a rebind, which then runs the 0xd branch.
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
        com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment page = mPage;
        com.bradelio.fasttoremovewatermark.module.works.WatermarkNetPhotoWaterMarkViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickCleanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickAnalysisAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickCopyInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickSavePhotoAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult> viewModelOWatermarkAnalysisDataResult = null;
        com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisDataResult viewModelOWatermarkAnalysisDataResultGetValue = null;
        com.bradelio.fasttoremovewatermark.data.bean.WatermarkAnalysisVideoBean viewModelOWatermarkAnalysisDataResultGetValueContent = null;
        java.lang.String viewModelOWatermarkAnalysisDataResultGetValueContentTitle = null;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData emission, a new view model or a full rebind. For
        // example, flags of 0x2 from setPage alone give 0x2 & 0xd = 0, so the title is neither
        // read nor written.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oWatermarkAnalysisDataResult
                    viewModelOWatermarkAnalysisDataResult = viewModel.getOWatermarkAnalysisDataResult();
                }
                // Runs even when the LiveData is null, so the old registration is dropped when the
                // view model is cleared or returns a different LiveData.
                updateLiveDataRegistration(0, viewModelOWatermarkAnalysisDataResult);
                if (viewModelOWatermarkAnalysisDataResult != null) {
                    // read viewModel.oWatermarkAnalysisDataResult.getValue()
                    viewModelOWatermarkAnalysisDataResultGetValue = viewModelOWatermarkAnalysisDataResult.getValue();
                }
                // Each link in value, then content, then title is read only when the previous one
                // is non-null. An empty LiveData or a result without content leaves the title
                // null.
                if (viewModelOWatermarkAnalysisDataResultGetValue != null) {
                    // read viewModel.oWatermarkAnalysisDataResult.getValue().content
                    viewModelOWatermarkAnalysisDataResultGetValueContent = viewModelOWatermarkAnalysisDataResultGetValue.getContent();
                }
                if (viewModelOWatermarkAnalysisDataResultGetValueContent != null) {
                    // read viewModel.oWatermarkAnalysisDataResult.getValue().content.title
                    viewModelOWatermarkAnalysisDataResultGetValueContentTitle = viewModelOWatermarkAnalysisDataResultGetValueContent.getTitle();
                }
        }
        // 0xa is 0x2 | 0x8, so the page listeners are rebuilt only on a page change or a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                if (page != null) {
                    // read page::onClickClean
                    pageOnClickCleanAndroidViewViewOnClickListener = (((mPageOnClickCleanAndroidViewViewOnClickListener == null) ? (mPageOnClickCleanAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickCleanAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickAnalysis
                    pageOnClickAnalysisAndroidViewViewOnClickListener = (((mPageOnClickAnalysisAndroidViewViewOnClickListener == null) ? (mPageOnClickAnalysisAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickAnalysisAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickCopyInfo
                    pageOnClickCopyInfoAndroidViewViewOnClickListener = (((mPageOnClickCopyInfoAndroidViewViewOnClickListener == null) ? (mPageOnClickCopyInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickCopyInfoAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickSavePhoto
                    pageOnClickSavePhotoAndroidViewViewOnClickListener = (((mPageOnClickSavePhotoAndroidViewViewOnClickListener == null) ? (mPageOnClickSavePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickSavePhotoAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Attaches the clean, analyse, copy and save handlers to their views. Each gets null
            // when the page is null.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickCleanAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.btnAnalysis, pageOnClickAnalysisAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView4, pageOnClickCopyInfoAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView5, pageOnClickSavePhotoAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the title, or null when any link was missing, into the middle text view. The
            // adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOWatermarkAnalysisDataResultGetValueContentTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target page for clean clicks, replaced by setValue on each qualifying rebind.
         */
        private com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value;
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value) {
            this.value = value;
            // Returns null for a null page, so executeBindings passes null rather than a listener
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the page before tracking, so an exception from onClickClean skips the tracking
            // call.
            this.value.onClickClean(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, used for btnAnalysis and forwarding to onClickAnalysis.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value;
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAnalysis(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding the copy text's clicks to onClickCopyInfo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value;
        public OnClickListenerImpl2 setValue(com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCopyInfo(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding the save text's clicks to onClickSavePhoto.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value;
        public OnClickListenerImpl3 setValue(com.bradelio.fasttoremovewatermark.module.works.NetPhotoWaterMarkFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached after setValue returned it for a non-null page, so value is set when
            // clicks arrive.
            this.value.onClickSavePhoto(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.oWatermarkAnalysisDataResult
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
