/*
 * Maps the mirror layout into two slots, root FrameLayout at 0 and the preview view at 1, and
 * binds nothing. No LiveData is observed and bind is empty, so any content in the preview comes
 * from outside the binding.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.mirror.MirrorFragment;
import com.ralveza.ceju.module.mirror.MirrorViewModel;

public class FragmentMirrorBindingImpl extends FragmentMirrorBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The preview is the only id-mapped view, so it follows the root at slot 1.
        sViewsWithIds.put(R.id.previewView, 1);
    }

    public FragmentMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMirrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PreviewView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Empty: the layout has no expressions, so page and view model are accepted and ignored.
     */
    @Override
    protected void bind(@Nullable MirrorFragment page, @Nullable MirrorViewModel viewModel) {
    }
}
