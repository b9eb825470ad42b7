/*
 * Keeps the views of a profile-style screen in step with a MineFragment page and a
 * WatermarkMineViewModel. It does this through one bitmask, mDirtyFlags, which is guarded by
 * synchronized(this). The page and view-model setters, the LiveData change callbacks and
 * invalidateAll each set bits and request a rebind. executeBindings then takes a snapshot of the
 * mask and clears it. It reads the user and prompt LiveData, builds click listeners that forward
 * to the page, and writes text, colors, the shown flags, the avatar and the listeners, but only
 * for the groups whose bits were set.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindingAdapters;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.welsalia.common.util.AdSwitcherUtil;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two id-found views fixed slots in the bindings array: vip_logo goes to slot 13
        // and tv_version_name to slot 14. The superclass constructor receives these two slots as
        // its named image and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_logo, 13);
        sViewsWithIds.put(R.id.tv_version_name, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. Slot 2 is missing
     * from these fields because it goes to the superclass head field instead.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mPageOnClickPrivacyListAndroidViewViewOnClickListener;
    /**
     * Each listener object is cached and reused across rebinds, so a page change only swaps its
     * target through setValue and no new object is created.
     */
    private OnClickListenerImpl1 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickUpdateAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, slots 0 to 14. mapBindings fills it from the
        // view tree starting at root, using the tag and id maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which match the two cases in
        // onFieldChange and the two updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find each view. The root's tag is
        // replaced right after by setRootTag.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Without this call, no view would receive a value until some
        // setter or LiveData change ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, so the all-ones starting value is
                // replaced. Bit 0x10 alone is enough for a full bind because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so any nonzero bit is the only sign that a
            // bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids BR.page and BR.viewModel must match those passed to notifyPropertyChanged in setPage
     * and setViewModel. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.mine.WatermarkMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 only reaches the listener block, which is masked by 0x14. A page change
            // alone therefore leaves the text and avatar untouched.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the page variable changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.mine.WatermarkMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both LiveData masks, 0x19 and 0x1a. So a new view model makes
            // the next pass read both getters again and move both observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, 0 for the user LiveData and
        // 1 for the prompt LiveData. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
            case 1 :
                return onChangeViewModelVipPrompt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        // Only field id BR._all, the whole LiveData value, marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipPrompt(androidx.lifecycle.LiveData<java.lang.String> ViewModelVipPrompt, int fieldId) {
        // Follows the same rule as the user LiveData: only BR._all counts. It sets bit 0x2, which
        // only reaches the prompt text block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the mask and clears it under the lock. A change that arrives while
            // the views are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values are the defaults, used when the source object is null. Each write further
        // down is gated by the same mask as the read that fills its value.
        boolean adSwitcherUtilIsSwitchOnNot = false;
        java.lang.String viewModelOUserStatusLabel = null;
        boolean viewModelOUserGetValueNotNull = false;
        int viewModelOUserStatusColor = 0;
        com.welsalia.common.data.bean.User viewModelOUserGetValue = null;
        boolean viewModelOUserStatusNot = false;
        java.lang.String viewModelVipPromptGetValue = null;
        java.lang.String viewModelOUserHeadGetValue = null;
        boolean viewModelOUserGetValueNull = false;
        boolean viewModelOUserStatus = false;
        java.lang.String viewModelOUserGetValueNickName = null;
        java.lang.String viewModelOUserGetValueNullLoginNickName = null;
        com.bradelio.fasttoremovewatermark.module.mine.MineFragment page = mPage;
        // The fields are read once into locals, so a setter call from another thread during the
        // pass cannot mix two different objects in one bind.
        com.bradelio.fasttoremovewatermark.module.mine.WatermarkMineViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickPrivacyListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickContactAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnClickAccountSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickUpdateAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVipPrompt = null;

        // Mask 0x14 means the page changed or a full invalidation happened.
        if ((dirtyFlags & 0x14L) != 0) {



                // If page is null, all six listener locals stay null, and the click block below
                // passes null to each view.
                if (page != null) {
                    // read page::onClickPrivacyList
                    pageOnClickPrivacyListAndroidViewViewOnClickListener = (((mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) ? (mPageOnClickPrivacyListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPrivacyListAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickVip
                    pageOnClickVipAndroidViewViewOnClickListener = (((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickLogin
                    pageOnClickLoginAndroidViewViewOnClickListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickContact
                    pageOnClickContactAndroidViewViewOnClickListener = (((mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickContactAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickAccountSetting
                    pageOnClickAccountSettingAndroidViewViewOnClickListener = (((mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickAccountSettingAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickUpdate
                    pageOnClickUpdateAndroidViewViewOnClickListener = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // AdSwitcherUtil is only queried on a full invalidation, bit 0x10. A later change to its
        // switch is not seen until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !AdSwitcherUtil.Companion.isSwitchOn()
                adSwitcherUtilIsSwitchOnNot = !AdSwitcherUtil.Companion.isSwitchOn();
        }
        // Mask 0x1b joins the user group 0x19 and the prompt group 0x1a, so the view model is only
        // touched when one of them is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oUser
                        viewModelOUser = viewModel.getOUser();
                    }
                    // Registers the user LiveData under local id 0, so its changes reach
                    // onFieldChange case 0. With a null view model, null is registered for that
                    // id.
                    updateLiveDataRegistration(0, viewModelOUser);


                    if (viewModelOUser != null) {
                        // read viewModel.oUser.getValue()
                        viewModelOUserGetValue = viewModelOUser.getValue();
                    }


                    // read viewModel.oUser.getValue() == null
                    viewModelOUserGetValueNull = (viewModelOUserGetValue) == (null);
                    // read viewModel.oUser.getValue() != null
                    viewModelOUserGetValueNotNull = (viewModelOUserGetValue) != (null);
                // Bits 0x100 and 0x80 are set only in the local copy, never in mDirtyFlags. For
                // one pass they record whether the user value was null, and 0x80 gates the
                // nickname read below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOUserGetValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // If the user value is null, avatarUrl stays null and mStatus stays false, so
                    // a missing user is shown with the false-status branches.
                    if (viewModelOUserGetValue != null) {
                        // read viewModel.oUser.getValue().avatarUrl
                        viewModelOUserHeadGetValue = viewModelOUserGetValue.getAvatarUrl();
                        // read viewModel.oUser.getValue().mStatus
                        viewModelOUserStatus = viewModelOUserGetValue.getMStatus();
                    }
                // Bits 0x40/0x400 or 0x20/0x200 record the mStatus branch in the local copy only.
                // They are not tested later in this method.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOUserStatus) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.oUser.getValue().mStatus
                    viewModelOUserStatusNot = !viewModelOUserStatus;
                    // read android.graphics.Color.parseColor(viewModel.oUser.getValue().mStatus ? "#FFFFFF" : "#9E9E9E")
                    viewModelOUserStatusColor = android.graphics.Color.parseColor(((viewModelOUserStatus) ? ("#FFFFFF") : ("#9E9E9E")));
                    // read viewModel.oUser.getValue().mStatus ? "会员用户" : "普通用户"
                    viewModelOUserStatusLabel = ((viewModelOUserStatus) ? ("会员用户") : ("普通用户"));
            }
            // Mask 0x1a means the prompt LiveData, the view model or a full invalidation is dirty.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipPrompt
                        viewModelVipPrompt = viewModel.getVipPrompt();
                    }
                    // Registers the prompt LiveData under local id 1, so its changes reach
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelVipPrompt);


                    if (viewModelVipPrompt != null) {
                        // read viewModel.vipPrompt.getValue()
                        viewModelVipPromptGetValue = viewModelVipPrompt.getValue();
                    }
            }
        }
        // The nickname is read only when bit 0x80 was set this pass, which means the user value
        // was not null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelOUserGetValue != null) {
                    // read viewModel.oUser.getValue().nickName
                    viewModelOUserGetValueNickName = viewModelOUserGetValue.getNickName();
                }
        }
        // Example: a null user sets bit 0x100 and not 0x80. The nickname stays null and the first
        // fixed string is chosen. With a user whose nickName is "A", bit 0x80 is set and the text
        // becomes "A".
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.oUser.getValue() == null ? "立即登录" : viewModel.oUser.getValue().nickName
                viewModelOUserGetValueNullLoginNickName = ((viewModelOUserGetValueNull) ? ("立即登录") : (viewModelOUserGetValueNickName));
        }
        // batch finished

        if ((dirtyFlags & 0x19L) != 0) {

            // Loads the avatar URL into the head view. The drawable icon_mine_face_default is
            // passed as the placeholder, and with a null user the URL argument is null.
            BindingAdapters.loadImageWithPlaceholders(this.head, viewModelOUserHeadGetValue, AppCompatResources.getDrawable(this.head.getContext(), R.drawable.icon_mine_face_default), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOUserGetValueNullLoginNickName);
            // mboundView4 gets the null-user flag and mboundView5 gets the non-null flag, so at
            // most one of the two is marked shown.
            ViewBindingAdapters.setViewShown(this.mboundView4, viewModelOUserGetValueNull, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOUserStatusLabel);
            this.mboundView5.setTextColor(viewModelOUserStatusColor);
            ViewBindingAdapters.setViewShown(this.mboundView5, viewModelOUserGetValueNotNull, null, null, null);
            // mboundView8, which also receives the onClickVip listener, is marked shown when
            // mStatus is false, including when there is no user.
            ViewBindingAdapters.setViewShown(this.mboundView8, viewModelOUserStatusNot, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // All four views receive the same flag, the negation of
            // AdSwitcherUtil.Companion.isSwitchOn().
            ViewBindingAdapters.setViewShown(this.mboundView1, adSwitcherUtilIsSwitchOnNot, null, null, null);
            ViewBindingAdapters.setViewShown(this.mboundView10, adSwitcherUtilIsSwitchOnNot, null, null, null);
            ViewBindingAdapters.setViewShown(this.mboundView11, adSwitcherUtilIsSwitchOnNot, null, null, null);
            ViewBindingAdapters.setViewShown(this.mboundView6, adSwitcherUtilIsSwitchOnNot, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Attaches each page listener through the interval-based click adapter. When the page
            // is null, every view gets null.
            BindingAdapters.setClickListenerWithInterval(this.mboundView1, pageOnClickLoginAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView10, pageOnClickContactAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView11, pageOnClickAccountSettingAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView12, pageOnClickUpdateAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView8, pageOnClickVipAndroidViewViewOnClickListener, null);
            BindingAdapters.setClickListenerWithInterval(this.mboundView9, pageOnClickPrivacyListAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the current prompt value. It is null when the view model or its LiveData is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVipPromptGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.MineFragment value;
        /**
         * Stores the page and returns this, or returns null when the page is null. The caller
         * passes that result straight to the view, so no listener with a null page is attached.
         */
        public OnClickListenerImpl setValue(com.bradelio.fasttoremovewatermark.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the page first, then passes the view and an empty string to
            // ThinkingDataAutoTrackHelper.trackViewOnClick. The four other listener classes follow
            // the same pattern.
            this.value.onClickPrivacyList(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.bradelio.fasttoremovewatermark.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickVip. The binding attaches this listener to mboundView8.
            this.value.onClickVip(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.bradelio.fasttoremovewatermark.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickLogin. The binding attaches this listener to mboundView1.
            this.value.onClickLogin(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.bradelio.fasttoremovewatermark.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickContact. The binding attaches this listener to mboundView10.
            this.value.onClickContact(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.bradelio.fasttoremovewatermark.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickAccountSetting. The binding attaches this listener to
            // mboundView11.
            this.value.onClickAccountSetting(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bradelio.fasttoremovewatermark.module.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.bradelio.fasttoremovewatermark.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickUpdate. The binding attaches this listener to mboundView12.
            this.value.onClickUpdate(arg0);
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oUser
        flag 1 (0x2L): viewModel.vipPrompt
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.oUser.getValue().mStatus is false
        flag 6 (0x40L): viewModel.oUser.getValue().mStatus is true
        flag 7 (0x80L): viewModel.oUser.getValue() != null
        flag 8 (0x100L): viewModel.oUser.getValue() == null
        flag 9 (0x200L): viewModel.oUser.getValue().mStatus is false
        flag 10 (0x400L): viewModel.oUser.getValue().mStatus is true
    flag mapping end*/
}
