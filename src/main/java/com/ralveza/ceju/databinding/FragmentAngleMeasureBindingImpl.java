/*
 * Concrete angle page binding. The constructor collects the layout's views into an array and keeps
 * the three labels it writes to. bind then copies the view model's angle text into the first label
 * and routes taps on the other two to the fragment. The angle LiveData is registered in local
 * field slot 0, the only slot reserved by passing 1 to the super constructor.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment;
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel;
import com.ralveza.ceju.widget.AngleMeasurePointer;

public class FragmentAngleMeasureBindingImpl extends FragmentAngleMeasureBinding {
    /**
     * Maps view IDs to array slots 4 to 6 for the views found by ID rather than by binding tag.
     * Slots 0 to 3 hold the root and the three labels, which carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.photoImage, 5);
        sViewsWithIds.put(R.id.angleMeasurePointer, 6);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentAngleMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 7 slots. The size must exceed the
        // highest slot used below, here 6, and each cast must match the view type in the layout or
        // construction fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PreviewView) bindings[4]
            , (ImageView) bindings[5]
            , (AngleMeasurePointer) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Clearing each tag after mapping removes the binding markers the layout carried, leaving
        // the view tag free for other use.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it. invalidateAll then marks every binding dirty, so the first pass sets all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable AngleMeasureFragment page, @Nullable AngleMeasureViewModel viewModel) {
        LiveData<String> angleValue = viewModel == null ? null : viewModel.getAngleValue();
        // updateLiveDataRegistration swaps the LiveData watched in slot 0, dropping the old one
        // when the view model changes. The slot number must stay below the count of 1 given to
        // super.
        updateLiveDataRegistration(0, angleValue);
        // A null view model and a LiveData with no value yet both give null text, which shows as
        // an empty label.
        TextViewBindingAdapter.setText(mboundView1, angleValue == null ? null : angleValue.getValue());
        // A null page clears the listener instead of leaving one tied to an earlier page. Each tap
        // passes the clicked view to onCaptureClick.
        mboundView2.setOnClickListener(page == null ? null : v -> page.onCaptureClick(v));
        mboundView3.setOnClickListener(page == null ? null : v -> page.showTipsDialog());
    }
}
