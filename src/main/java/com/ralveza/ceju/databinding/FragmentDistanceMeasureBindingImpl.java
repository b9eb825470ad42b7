/*
 * Concrete distance page binding. The first label shows the height held in the view model's
 * LiveData and opens the height input dialog when tapped; the second label starts a measurement.
 * Only the height is observed, in slot 0 of the single local field given to super.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment;
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel;

public class FragmentDistanceMeasureBindingImpl extends FragmentDistanceMeasureBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentDistanceMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two labels at 1 and 2, and the preview at 3 from the ID
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentDistanceMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PreviewView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable DistanceMeasureFragment page, @Nullable DistanceMeasureViewModel viewModel) {
        LiveData<Integer> height = viewModel == null ? null : viewModel.getHeight();
        // Registering in slot 0 replaces any height LiveData from an earlier view model, so only
        // the current one is watched.
        updateLiveDataRegistration(0, height);
        // The height is shown as a whole number. An unset value unboxes to 0, so the label reads
        // "0" until a height is posted, and a value of 170 reads "170".
        TextViewBindingAdapter.setText(mboundView1, height == null ? null : String.valueOf(safeUnbox(height.getValue())));
        // The same label both displays the height and, when tapped, calls showHeightInputDialog
        // with the clicked view. A null page removes that handler.
        mboundView1.setOnClickListener(page == null ? null : v -> page.showHeightInputDialog(v));
        mboundView2.setOnClickListener(page == null ? null : v -> page.onMeasureClick(v));
    }
}
