/*
 * Binds one video list cell: a FrameLayout root that holds a thumbnail ImageView and a duration
 * TextView. Setting the view model or the click listener stores the value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. The thumbnail is loaded from the model's
 * video path through MainAdapterKt.bindVideoAlbumImage, and the listener is put on the root
 * through BindingAdapters.setClickListenerWithInterval.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class ItemVideoListviewBindingImpl extends ItemVideoListviewBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.tv_duration to slot 2 of the bindings array, so mapBindings finds that view by
        // its id; the other two slots are filled from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_duration, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemVideoListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 slots indexed by position: 0 is the root
        // FrameLayout, 1 the ImageView and 2 the duration TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read on the ImageView and the root; tvDuration
        // was found by id, so it is left untouched.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. Bit 0x2 is set when the view model is replaced, 0x1
                // when the click listener is.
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

    /**
     * Routes a BR variable id to its typed setter, and the cast throws ClassCastException if the
     * value has the wrong type. Any other id returns false, so the caller knows this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.data.bean.WatermarkLocalVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.data.bean.WatermarkLocalVideoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during binding marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.bradelio.fasttoremovewatermark.data.bean.WatermarkLocalVideoModel viewModel = mViewModel;
        java.lang.String viewModelVideoPath = null;

        // Mask 0x6 matches a replaced view model (0x2) or a full rebind (0x4), while a
        // listener-only change (0x1) skips this. With a null model the path stays null and is
        // still passed to the loader.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoPath
                    viewModelVideoPath = viewModel.getVideoPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the same 0x6 condition as the read above, so the loader always gets the
            // freshly read path.
            com.bradelio.fasttoremovewatermark.data.adapter.MainAdapterKt.bindVideoAlbumImage(this.iv, viewModelVideoPath);
        }
        // The item click (CommonAdapter's onItemClickListener) goes on the whole cell.
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 matches a new listener or a full rebind. For example, setViewModel alone
            // gives 0x2, and 0x2 & 0x5 = 0, so the listener is not set again.
            binding.BindingAdapters.setClickListenerWithInterval(this.mboundView0, onItemClickListener, null);
        }
    }
}
