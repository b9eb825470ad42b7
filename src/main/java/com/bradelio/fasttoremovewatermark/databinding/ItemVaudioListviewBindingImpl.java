/*
 * Binds one row of the works list to a WMFileEntity and an optional click listener. The root gets
 * the listener. Thumbnail layout layoutThumb or layoutThumb1 is shown by the entity's resource
 * type. Two text views get the name and time, and ivCheckedState is shown and ticked from the
 * checked and selected flags. Each setter sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits and redraws only the views that depend on them. The bits
 * are 0x1 for the listener, 0x2 for the entity and 0x4 for a full refresh.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ViewBindingAdapters;
import binding.BindingAdapters;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class ItemVaudioListviewBindingImpl extends ItemVaudioListviewBinding  {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions, so this map places them at slots 6 to 8
        // of the bindings array. Slots 0 to 5 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_handle_more, 6);
        sViewsWithIds.put(R.id.layout_handle_reset, 7);
        sViewsWithIds.put(R.id.layout_handle_share, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated row once and collects 9 views into an array indexed by slot.
     * The private constructor then casts each slot to its view type.
     */
    public ItemVaudioListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVaudioListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base class constructor's parameters: slot 5 is
        // ivCheckedState, 6 to 8 are the id-only views, and 1 and 2 are the two thumbnail layouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold layout markers.
        this.ivCheckedState.setTag(null);
        this.layoutThumb.setTag(null);
        this.layoutThumb1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
                // 0x4. Both the click block and the entity block therefore run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Example: only the listener changes, so the flags are 0x1. Then 0x1 & 0x5 is non-zero
            // but 0x1 & 0x6 is 0, so only the click adapter reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 non-zero and 0x2 & 0x5 = 0, so only the entity's
            // views refresh and the click listener is not set again.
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
        // Reads and clears the flags together under the lock. A setter that runs during the bind
        // sets fresh bits for the next pass and loses none.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity viewModel = mViewModel;
        java.lang.Integer viewModelResType = null;
        boolean viewModelResTypeInt0 = false;
        boolean viewModelResTypeInt1 = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTime = null;
        boolean viewModelChecked = false;
        java.lang.Boolean viewModelSelected = null;
        boolean viewModelSelectedUnbox = false;

        // With a null entity, resType stays null and safeUnbox turns it into 0. So layoutThumb is
        // shown, name and time become null, and checked and selected are false. A resType of 2
        // makes both thumbnail flags false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resType
                    viewModelResType = viewModel.getResType();
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resType)) == (0)
                viewModelResTypeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelResType)) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resType)) == (1)
                viewModelResTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelResType)) == (1);
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected)
                viewModelSelectedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only on bits 0x1 or 0x4. The listener, which may be null, goes to the root
            // LinearLayout through the project's interval click adapter.
            BindingAdapters.setClickListenerWithInterval(this.mboundView0, onItemClickListener, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // layoutThumb follows resType 0 and layoutThumb1 follows resType 1. Each is shown or
            // hidden through setViewShown.
            ViewBindingAdapters.setViewShown(this.layoutThumb, viewModelResTypeInt0, null, null, null);
            ViewBindingAdapters.setViewShown(this.layoutThumb1, viewModelResTypeInt1, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
            // checked controls whether the icon is shown. selected, unboxed with null as false,
            // picks the framework's on or off checkbox drawable.
            ViewBindingAdapters.setViewShown(this.ivCheckedState, viewModelChecked, null, null, null);
            this.ivCheckedState.setImageResource((viewModelSelectedUnbox) ? (android.R.drawable.checkbox_on_background) : (android.R.drawable.checkbox_off_background));
        }
    }
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
