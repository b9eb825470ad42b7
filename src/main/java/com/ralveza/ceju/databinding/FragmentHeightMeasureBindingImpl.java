/*
 * Wires the height-measure layout to its fragment and view model. Construction maps the inflated
 * tree into four slots, passes the preview view up to the parent and keeps the two text views.
 * bind reads two LiveData values from the view model, registers them in the binding's two LiveData
 * slots, and sets text and click handlers from them. A null page or view model clears the handlers
 * and texts instead of failing.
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
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment;
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel;

public class FragmentHeightMeasureBindingImpl extends FragmentHeightMeasureBinding {
    /**
     * Maps view ids to slot indexes for mapBindings; only the preview view is looked up by id, so
     * it lands in slot 3 while slots 0 to 2 hold the root and the two text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentHeightMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the slot array to indexes 0 to 3, which must match the highest index cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHeightMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 must cover LiveData slots 0 and 1 used in bind; registering a third value needs
        // this count raised.
        super(bindingComponent, root, 2
            , (PreviewView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first binding pass runs bind.
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable HeightMeasureFragment page, @Nullable HeightMeasureViewModel viewModel) {
        LiveData<Integer> savedHeight = viewModel == null ? null : viewModel.getSavedHeight();
        updateLiveDataRegistration(0, savedHeight);
        LiveData<Boolean> running = viewModel == null ? null : viewModel.getRunning();
        updateLiveDataRegistration(1, running);
        // safeUnbox shows a not-yet-set height as 0 instead of throwing on null; a saved value of
        // 170 shows as 170, and with no view model the text is null.
        TextViewBindingAdapter.setText(mboundView1, savedHeight == null ? null : String.valueOf(safeUnbox(savedHeight.getValue())));
        mboundView1.setOnClickListener(page == null ? null : v -> page.showHeightInputDialog(v));
        // Running true picks the first label; false, an unset value or no view model picks the
        // second.
        TextViewBindingAdapter.setText(mboundView2, running != null && safeUnbox(running.getValue()) ? "测顶部" : "测底部");
        mboundView2.setOnClickListener(page == null ? null : v -> page.onMeasureClick(v));
    }
}
