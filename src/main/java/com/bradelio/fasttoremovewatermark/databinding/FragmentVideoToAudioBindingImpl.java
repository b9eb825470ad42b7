/*
 * Binds the video-to-audio layout to a VideoToAudioFragment page and a
 * WatermarkVideoToAudioViewModel. The page supplies three click targets, for back, select video
 * and video-to-audio, which are installed on the back icon and two text views. The view model's
 * oVideoName LiveData fills a third text view. mDirtyFlags holds one bit each for the LiveData
 * (0x1), the page (0x2), the view model (0x4) and a full refresh (0x8). Setters and LiveData
 * callbacks set bits and request a rebind, and executeBindings reads and clears them, redoing only
 * the listener group or the text group whose mask matches.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapters;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentVideoToAudioBindingImpl extends FragmentVideoToAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 7, after the five tagged views in slots 0 to 4; the
        // constructor passes these three up to the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 5);
        sViewsWithIds.put(R.id.tv_show_duration, 6);
        sViewsWithIds.put(R.id.tv_show_size, 7);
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
    // variables
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickSelectVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickVideoToAudioAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoToAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: five tagged views plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVideoToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed oVideoName LiveData, which executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (widget.VideoPlayerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the listeners and the name text are set from whatever
        // page and view model exist at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both the 0xa listener mask and the 0xd text mask, so a full
                // refresh redoes both groups.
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
            setPage((com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.common.WatermarkVideoToAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 only falls in the 0xa mask, so a new page reinstalls the three listeners
            // without rereading the video name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.common.WatermarkVideoToAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd mask, so the next pass fetches the new view model's
            // oVideoName and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observable ever registered, so every other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOVideoName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOVideoName(androidx.lifecycle.LiveData<java.lang.String> ViewModelOVideoName, int fieldId) {
        // Only a change reported as BR._all counts. Returning true marks the binding dirty so a
        // rebind follows, and bit 0x1 limits that pass to the text group.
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
        com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment page = mPage;
        com.bradelio.fasttoremovewatermark.module.common.WatermarkVideoToAudioViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickSelectVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickVideoToAudioAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOVideoName = null;
        java.lang.String viewModelOVideoNameGetValue = null;

        // Example: a LiveData update sets 0x1; 0x1 & 0xd is 0x1, so this block runs, while 0x1 &
        // 0xa is 0, so the listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oVideoName
                    viewModelOVideoName = viewModel.getOVideoName();
                }
                // Registration also runs when viewModelOVideoName is null, which releases any
                // LiveData observed at index 0 from an earlier view model.
                updateLiveDataRegistration(0, viewModelOVideoName);
                // A missing view model, a missing LiveData or an unset value all leave the text
                // null, and that null is written to the name view.
                if (viewModelOVideoName != null) {
                    // read viewModel.oVideoName.getValue()
                    viewModelOVideoNameGetValue = viewModelOVideoName.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Each listener is built only for a non-null page; with a null page all three
                // handlers become null.
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickSelectVideo
                    pageOnClickSelectVideoAndroidViewViewOnClickListener = (((mPageOnClickSelectVideoAndroidViewViewOnClickListener == null) ? (mPageOnClickSelectVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickSelectVideoAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickVideoToAudio
                    pageOnClickVideoToAudioAndroidViewViewOnClickListener = (((mPageOnClickVideoToAudioAndroidViewViewOnClickListener == null) ? (mPageOnClickVideoToAudioAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickVideoToAudioAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView1 is the back icon, mboundView2 triggers onClickSelectVideo and
            // mboundView4 triggers onClickVideoToAudio; mboundView3 only receives the name text.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView2, pageOnClickSelectVideoAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView4, pageOnClickVideoToAudioAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOVideoNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment value;
        /**
         * Returning null for a null value keeps a listener with no target from being installed;
         * each cached instance is reused and only its target changes.
         */
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null page, so value is set whenever a view can
            // fire this handler.
            this.value.onClickBack(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment value;
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Opens the page's video selection, then reports the click with an empty string as the
            // second argument.
            this.value.onClickSelectVideo(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment value;
        public OnClickListenerImpl2 setValue(com.bradelio.fasttoremovewatermark.module.common.VideoToAudioFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs the page's video-to-audio action, then reports the click in the same way as the
            // other handlers.
            this.value.onClickVideoToAudio(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.oVideoName
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
