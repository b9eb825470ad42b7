/*
 * Concrete binding for the area page. The image view shows the photo at the view model's file
 * path, and four labels forward undo, redo, reset and area taps to the fragment. Nothing here is
 * observable, so the super constructor gets 0 local fields and no LiveData is registered. The
 * image and the listeners change only on a fresh bind pass.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import binding.BindingAdapters;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.AreaMeasureFragment;
import com.ralveza.ceju.module.measure.area.AreaMeasureViewModel;
import com.ralveza.ceju.widget.AreaMeasureView;

public class FragmentAreaMeasureBindingImpl extends FragmentAreaMeasureBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the area widget is found by ID, in slot 6. Slots 1 to 5 are the tagged image and
        // labels, which this class keeps private.
        sViewsWithIds.put(R.id.areaMeasureView, 6);
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentAreaMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5 and the widget at 6. Changing
        // the layout's binding tags or IDs shifts these indices and breaks the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAreaMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AreaMeasureView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable AreaMeasureFragment page, @Nullable AreaMeasureViewModel viewModel) {
        // The path is read once per bind. BindingAdapters.setImageFromPath receives null when
        // there is no view model.
        BindingAdapters.setImageFromPath(mboundView1, viewModel == null ? null : viewModel.getFilePath());
        // Each label's listener captures the current page. Passing a null page clears all four, so
        // taps do nothing until a later bind supplies a page.
        mboundView2.setOnClickListener(page == null ? null : v -> page.onUndoClick(v));
        mboundView3.setOnClickListener(page == null ? null : v -> page.onRedoClick(v));
        mboundView4.setOnClickListener(page == null ? null : v -> page.onResetClick(v));
        mboundView5.setOnClickListener(page == null ? null : v -> page.onAreaClick(v));
    }
}
