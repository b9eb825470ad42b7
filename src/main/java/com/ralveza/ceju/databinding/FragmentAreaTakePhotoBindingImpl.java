/*
 * Concrete binding for the photo step. It locates the preview by ID, keeps one tagged label and
 * makes that label call takePhoto on the fragment when tapped. It binds nothing from the view
 * model, so no local fields are reserved.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment;
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel;

public class FragmentAreaTakePhotoBindingImpl extends FragmentAreaTakePhotoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 2);
    }
    @NonNull
    private final TextView mboundView1;

    public FragmentAreaTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the preview at 2, the index given in the
        // ID map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAreaTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PreviewView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable AreaTakePhotoFragment page, @Nullable AreaTakePhotoViewModel viewModel) {
        // Setting a listener also makes the label clickable. With no page the listener is cleared,
        // so taps are ignored.
        mboundView1.setOnClickListener(page == null ? null : v -> page.takePhoto(v));
    }
}
