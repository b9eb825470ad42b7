/*
 * Wires six text views in the vest home layout to six page handlers through cached listener
 * objects. The URL EditText, the clear image and the analysis button are found by id and handed to
 * the superclass without any binding. Only the page drives rebinds: setPage sets bit 0x1, and
 * executeBindings rebuilds all six listeners whenever the page bit or the full bit 0x2 is present.
 * setViewModel only stores the field. Each listener calls its page method and then reports the
 * click to ThinkingDataAutoTrackHelper.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentVestHomeBindingImpl extends FragmentVestHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the id-only views to slots 7, 8 and 9. The private constructor passes them on as
        // btnAnalysis = 9, etVideoUrl = 7 and imgClear = 8, so the slots and that argument order
        // must stay in step.
        sViewsWithIds.put(R.id.et_video_url, 7);
        sViewsWithIds.put(R.id.img_clear, 8);
        sViewsWithIds.put(R.id.btn_analysis, 9);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mPageOnClickGoodAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickToAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickWordsToAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageClickChangeMD5AndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageClickCleanFunAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageEditVideoAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: tagged views in 0 to 6 and id-only views in 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because nothing observable is registered here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask, so the first pass
                // attaches all six listeners, as null if no page is set yet.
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
            setPage((com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.home.WatermarkVestHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks the page. Any page change, even to null, rebuilds all six listeners
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.home.WatermarkVestHomeViewModel ViewModel) {
        // Only assigns the field. Unlike setPage it sets no dirty bit, sends no property
        // notification and requests no rebind, so no view changes here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setPage during the pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment page = mPage;
        OnClickListenerImpl pageOnClickGoodAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickToAudioAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickWordsToAudioAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageClickChangeMD5AndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageClickCleanFunAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageEditVideoAndroidViewViewOnClickListener = null;

        // 0x3 is the page bit or the full bit, and it is the only condition in this binding. Flags
        // of 0 skip every listener update.
        if ((dirtyFlags & 0x3L) != 0) {

                // Every handler is read from the same page, so a null page leaves all six locals
                // null.
                if (page != null) {
                    // read page::onClickGood
                    pageOnClickGoodAndroidViewViewOnClickListener = (((mPageOnClickGoodAndroidViewViewOnClickListener == null) ? (mPageOnClickGoodAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickGoodAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickToAudio
                    pageOnClickToAudioAndroidViewViewOnClickListener = (((mPageOnClickToAudioAndroidViewViewOnClickListener == null) ? (mPageOnClickToAudioAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickToAudioAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickWordsToAudio
                    pageOnClickWordsToAudioAndroidViewViewOnClickListener = (((mPageOnClickWordsToAudioAndroidViewViewOnClickListener == null) ? (mPageOnClickWordsToAudioAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickWordsToAudioAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::clickChangeMD5
                    pageClickChangeMD5AndroidViewViewOnClickListener = (((mPageClickChangeMD5AndroidViewViewOnClickListener == null) ? (mPageClickChangeMD5AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageClickChangeMD5AndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::clickCleanFun
                    pageClickCleanFunAndroidViewViewOnClickListener = (((mPageClickCleanFunAndroidViewViewOnClickListener == null) ? (mPageClickCleanFunAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageClickCleanFunAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::editVideo
                    pageEditVideoAndroidViewViewOnClickListener = (((mPageEditVideoAndroidViewViewOnClickListener == null) ? (mPageEditVideoAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageEditVideoAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Attaches the six handlers to text views 1 to 6 in order: good, audio, words to
            // audio, MD5 change, clean and edit video.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickGoodAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView2, pageOnClickToAudioAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView3, pageOnClickWordsToAudioAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView4, pageClickChangeMD5AndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView5, pageClickCleanFunAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView6, pageEditVideoAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target page for the first handler; every listener class here holds the page the same
         * way.
         */
        private com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value;
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value) {
            this.value = value;
            // Returns null for a null page, so the view gets no listener rather than one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the page before tracking; an exception in the handler skips the tracking call.
            this.value.onClickGood(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding to onClickToAudio.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value;
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickToAudio(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding to onClickWordsToAudio.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value;
        public OnClickListenerImpl2 setValue(com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWordsToAudio(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding to clickChangeMD5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value;
        public OnClickListenerImpl3 setValue(com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickChangeMD5(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding to clickCleanFun.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value;
        public OnClickListenerImpl4 setValue(com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCleanFun(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding to editVideo.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value;
        public OnClickListenerImpl5 setValue(com.bradelio.fasttoremovewatermark.module.home.VestHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only when
            // setValue returned it for a non-null page.
            this.value.editVideo(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
