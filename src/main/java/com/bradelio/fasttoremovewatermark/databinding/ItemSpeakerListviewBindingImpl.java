/*
 * Concrete binding for a speaker entry: setViewModel stores the bean, marks bit 0x1 and requests a
 * rebind, and executeBindings reads isSelected, iconName and speakerDesc to set the row
 * background, the face image and the label. invalidateAll marks bit 0x2, and either bit causes all
 * three views to be updated together.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import binding.BindingAdapters;
import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class ItemSpeakerListviewBindingImpl extends ItemSpeakerListviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so the three bound views are located by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpeakerListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the face image and the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpeakerListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first pass so the row gets a background even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.data.bean.WatermarkCustomSpeakerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.data.bean.WatermarkCustomSpeakerBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses stops a concurrent
            // clear from dropping the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the bean's fields appear only after setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together, so later changes start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradelio.fasttoremovewatermark.data.bean.WatermarkCustomSpeakerBean viewModel = mViewModel;
        // Defaults to false, so a null bean gets the unselected background.
        boolean viewModelIsSelected = false;
        java.lang.String viewModelIconName = null;
        java.lang.String viewModelSpeakerDesc = null;

        // All three getters are skipped for a null bean; the null strings are still passed to the
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                if (viewModel != null) {
                    // read viewModel.iconName
                    viewModelIconName = viewModel.getIconName();
                }
                if (viewModel != null) {
                    // read viewModel.speakerDesc
                    viewModelSpeakerDesc = viewModel.getSpeakerDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved from the root's context on each pass. Example: isSelected
            // true picks vip_select_bg, while false or a null bean picks vip_unselect_bg.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, AppCompatResources.getDrawable(this.mboundView0.getContext(), (viewModelIsSelected) ? (R.drawable.vip_select_bg) : (R.drawable.vip_unselect_bg)));
            // The icon is looked up by name through the app's setImageByName adapter, which
            // receives null when no bean is set.
            BindingAdapters.setImageByName(this.mboundView1, viewModelIconName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpeakerDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
