/*
 * Concrete binding for the words-to-audio screen: it locates views, keeps a dirty-flag word, and
 * on each pass turns the page fragment into click listeners for the back icon, the feedback text
 * and the generate button. setPage marks bit 0x1 and requests a rebind, invalidateAll sets bit
 * 0x2, and executeBindings snapshots and clears the flags, then rebinds when either bit is set.
 * The view model is stored but no expression reads it. Listener objects are created once and
 * reused, each retargeted to the current page.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentWordsToAudioBindingImpl extends FragmentWordsToAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id go to slots 4 to 12 of the bindings array; slots 0 to 3 hold
        // the views with expressions, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_word_to_audio, 4);
        sViewsWithIds.put(R.id.tv_words_size, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.speedSeek, 7);
        sViewsWithIds.put(R.id.volumeSeek, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.tv_informant_name, 10);
        sViewsWithIds.put(R.id.ll_listen_voice, 11);
        sViewsWithIds.put(R.id.tv_listen_voice, 12);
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
    private OnClickListenerImpl1 mPageFeedBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickGenerateAudioAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWordsToAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: four tagged views plus nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWordsToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, so each cast takes its slot by index;
        // llBtnGenerate comes from slot 3 because it carries the generate click expression.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            );
        // Clearing the tag removes the binding marker mapBindings used to find the view, leaving
        // the tag free for other use.
        this.llBtnGenerate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the listeners are set even if setPage is never
        // called; with a null page they are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings tests the mask 0x3, so either this
                // bit or the page bit 0x1 triggers a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was ignored.
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.common.WatermarkWordsToAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit is set under the same lock that executeBindings uses to clear flags, so
            // the change cannot be lost between the copy and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.common.WatermarkWordsToAudioViewModel ViewModel) {
        // Only stores the reference: executeBindings reads nothing from the view model, so no
        // dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is zero, so no field
        // change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; a setPage that arrives during the pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment page = mPage;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageFeedBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickGenerateAudioAndroidViewViewOnClickListener = null;

        // Each cached listener is created on first use, and its setValue retargets it to the
        // current page; when page is null the local stays null. Example: after setPage(null),
        // dirtyFlags is 0x1, all three locals stay null, and the views are given null listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::feedBack
                    pageFeedBackAndroidViewViewOnClickListener = (((mPageFeedBackAndroidViewViewOnClickListener == null) ? (mPageFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageFeedBackAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickGenerateAudio
                    pageOnClickGenerateAudioAndroidViewViewOnClickListener = (((mPageOnClickGenerateAudioAndroidViewViewOnClickListener == null) ? (mPageOnClickGenerateAudioAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickGenerateAudioAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views are updated together whenever either bit is set; the third argument
            // to the app's click adapter is always null here.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView2, pageFeedBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.llBtnGenerate, pageOnClickGenerateAudioAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment value;
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment value) {
            this.value = value;
            // Returning null for a null page means executeBindings never hands a view a listener
            // that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to the page's feedBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment value;
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.feedBack(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /**
     * Same pattern, forwarding the generate button's clicks to the page's onClickGenerateAudio.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment value;
        public OnClickListenerImpl2 setValue(com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGenerateAudio(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
