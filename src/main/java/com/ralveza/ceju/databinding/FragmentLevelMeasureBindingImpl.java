/*
 * Shows two tilt angles from the level view model. Construction maps four slots, passing the
 * id-mapped LinearLayout at slot 3 to the parent and keeping the two text views at 1 and 2. bind
 * reads the x and y angle LiveData, registers them in slots 0 and 1, and writes each value as
 * text; a null view model leaves both texts null.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment;
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel;

public class FragmentLevelMeasureBindingImpl extends FragmentLevelMeasureBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only paddingRoot is found by id, so it takes slot 3 after the root and the two text
        // views.
        sViewsWithIds.put(R.id.paddingRoot, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentLevelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLevelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers LiveData slots 0 and 1 for the x and y angles; adding another observed
        // value needs this raised.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable LevelMeasureFragment page, @Nullable LevelMeasureViewModel viewModel) {
        LiveData<Integer> xAngle = viewModel == null ? null : viewModel.getXAngle();
        // Re-registering on every bind swaps the observed LiveData if the view model now returns a
        // different instance, or drops it when the view model is null.
        updateLiveDataRegistration(0, xAngle);
        LiveData<Integer> yAngle = viewModel == null ? null : viewModel.getYAngle();
        updateLiveDataRegistration(1, yAngle);
        // An x angle of -5 shows as -5; an unset value shows as 0 through safeUnbox.
        TextViewBindingAdapter.setText(mboundView1, xAngle == null ? null : String.valueOf(safeUnbox(xAngle.getValue())));
        TextViewBindingAdapter.setText(mboundView2, yAngle == null ? null : String.valueOf(safeUnbox(yAngle.getValue())));
    }
}
