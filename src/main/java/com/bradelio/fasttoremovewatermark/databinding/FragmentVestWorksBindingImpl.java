/*
 * Concrete binding for fragment_vest_works that pulls the root LinearLayout and four id-tagged
 * views out of the inflated tree and passes the four to the parent's fields. Both variable setters
 * only store their argument, and executeBindings only clears the dirty flags, so binding a page or
 * view model never changes a view. The class's effect is limited to looking up the views. The
 * constructor still calls invalidateAll, which schedules one pass that does nothing.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradelio.fasttoremovewatermark.BR;
import com.bradelio.fasttoremovewatermark.R;

public class FragmentVestWorksBindingImpl extends FragmentVestWorksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root, so five slots
        // are requested: the root plus these four.
        sViewsWithIds.put(R.id.tv_tab_video, 1);
        sViewsWithIds.put(R.id.tv_tab_audio, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.fl_works_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVestWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVestWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse order of their id registration because the parent takes
        // flWorksContent, tvEdit, tvTabAudio, tvTabVideo; swapping two TextView slots would bind
        // the wrong tab, and a wrong slot 4 would fail the FrameLayout cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x1 is the only flag and covers a layout with no
                // expressions.
                mDirtyFlags = 0x1L;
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
        // Returns true for the page and viewModel ids even though neither changes a view, so
        // callers of setVariable see both as accepted.
        if (BR.page == variableId) {
            setPage((com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksFragment Page) {
        // Stored without a dirty bit or rebind request, since no expression reads it.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so an invalidate arriving during the pass is kept
            // for the next one; the copy is otherwise unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
