/*
 * Keeps a VIP plan cell in step with its GoodInfoWrap: the plan's name, angle copy, bottom copy
 * and prices fill the text views, and the model's observable select flag drives the cell
 * background and text colors. Three dirty bits split the work: 0x1 when the select flag changes,
 * 0x2 when a new model is set, and 0x4 for a full rebind from invalidateAll. executeBindings reads
 * the model once per pass and registers the select observable again, so that later toggles reach
 * onFieldChange. It then touches only the view groups whose bit is set.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import binding.BindingAdapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welsalia.common.data.bindingadapter.CommonBindingAdapters;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

import app.binding2.ViewBindingAdapters;

public class ItemVipPayBindingImpl extends ItemVipPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view in the layout, the root included, is reached through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots. The super call below passes them in field order rather than
        // slot order: slot 6 becomes tvCostPrice, slot 3 becomes tvMemberName, and slot 7 is the
        // bottom-copy text kept here as mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the select observable
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings read, on every mapped view.
        this.itemVipPay.setTag(null);
        this.layoutVipState.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAngleCopy.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvMoneyMark.setTag(null);
        this.tvShowMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // viewModel is the only variable here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives the text pass and, through the 0x7 mask, the select pass too, since a
            // new model may carry a different select observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the select ObservableBoolean registered during binding; a true return makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // fieldId BR._all is a whole-object change, which is how ObservableBoolean reports a new
        // value. Only that marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives mid-pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.data.bean.GoodInfoWrap viewModel = mViewModel;
        java.lang.String viewModelGoodInfoAngleCopy = null;
        java.lang.String viewModelGoodInfoBottomCopy = null;
        Drawable viewModelSelectBackground = null;
        java.lang.String viewModelGoodInfoName = null;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        com.welsalia.common.data.bean.GoodInfo viewModelGoodInfo = null;
        boolean viewModelSelectGet = false;
        java.lang.Double viewModelGoodInfoOriginalPrice = null;
        boolean viewModelGoodInfoBottomCopyNotEmpty = false;
        java.lang.String javaLangStringViewModelGoodInfoOriginalPrice = null;
        int viewModelSelectPriceColor = 0;
        int viewModelSelectNameColor = 0;
        boolean viewModelGoodInfoAngleCopyNotEmpty = false;

        // Mask 0x7 means any of the three bits recomputes the select-driven values. For example,
        // toggling select sets only 0x1, so this block and the later color block run while both
        // 0x6 text blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Attaches the current select observable to slot 0 so its changes reach
                // onChangeViewModelSelect; a null model passes null here.
                updateRegistration(0, viewModelSelect);


                // A null model or a null select leaves viewModelSelectGet false, so the cell is
                // drawn as unselected.
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }
            // These extra bits go only into the local dirtyFlags copy, recording which branch each
            // select-based choice takes; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // colors and background follow the selection state
                viewModelSelectPriceColor = Color.parseColor(viewModelSelectGet ? "#FFFFFF" : "#1A1A1A");
                // Picks vip_select_bg when selected and vip_unselect_bg otherwise, loaded through
                // the root view's context.
                viewModelSelectBackground = AppCompatResources.getDrawable(itemVipPay.getContext(), viewModelSelectGet ? R.drawable.vip_select_bg : R.drawable.vip_unselect_bg);
                viewModelSelectNameColor = Color.parseColor(viewModelSelectGet ? "#96999F" : "#1A1A1A");
        }

        // Mask 0x6 means only a new model or a full rebind reads goodInfo again, so a select
        // toggle alone leaves the texts as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }


                // With no goodInfo, the four fields stay null and are handed on as null.
                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelGoodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                    // read viewModel.goodInfo.name
                    viewModelGoodInfoName = viewModelGoodInfo.getName();
                    // read viewModel.goodInfo.angleCopy
                    viewModelGoodInfoAngleCopy = viewModelGoodInfo.getAngleCopy();
                    // read viewModel.goodInfo.bottomCopy
                    viewModelGoodInfoBottomCopy = viewModelGoodInfo.getBottomCopy();
                }


                // read ("￥") + (viewModel.goodInfo.originalPrice)
                javaLangStringViewModelGoodInfoOriginalPrice = ("￥") + (viewModelGoodInfoOriginalPrice);
                // read viewModel.goodInfo.angleCopy != ""
                viewModelGoodInfoAngleCopyNotEmpty = !"".equals(viewModelGoodInfoAngleCopy);
                // read viewModel.goodInfo.bottomCopy != ""
                viewModelGoodInfoBottomCopyNotEmpty = !"".equals(viewModelGoodInfoBottomCopy);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.itemVipPay, viewModelSelectBackground);
            // The name color is shared by tvMemberName and the bottom-copy text, and the price
            // color by tvMoneyMark and tvShowMoney.
            this.mboundView7.setTextColor(viewModelSelectNameColor);
            this.tvMemberName.setTextColor(viewModelSelectNameColor);
            this.tvMoneyMark.setTextColor(viewModelSelectPriceColor);
            this.tvShowMoney.setTextColor(viewModelSelectPriceColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility of the angle-copy container and of the bottom-copy text follows the
            // not-empty checks computed above.
            ViewBindingAdapters.setViewVisible(this.layoutVipState, viewModelGoodInfoAngleCopyNotEmpty, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGoodInfoBottomCopy);
            ViewBindingAdapters.setViewVisible(this.mboundView7, viewModelGoodInfoBottomCopyNotEmpty, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAngleCopy, viewModelGoodInfoAngleCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostPrice, javaLangStringViewModelGoodInfoOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, viewModelGoodInfoName);
            // The paid price is set from the whole GoodInfo by CommonBindingAdapters, not from a
            // single field read here.
            CommonBindingAdapters.bindGoodPayPrice(this.tvShowMoney, viewModelGoodInfo, null, false);
        }
        // Bit 0x4 only: the paint flag depends on no model value, so it is applied once per full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setTextPaintFlags(this.tvCostPrice, 0x10);
        }
    }
}
