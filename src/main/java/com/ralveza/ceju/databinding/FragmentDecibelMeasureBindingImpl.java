/*
 * Concrete sound level binding. bind wires the first label to go back, then registers three
 * integer LiveData values (current, average and peak) in slots 0, 1 and 2 and writes each as text
 * into its own label. The super constructor is given 3 local fields to match those slots, so
 * observing a fourth value needs that count raised too.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment;
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureViewModel;

public class FragmentDecibelMeasureBindingImpl extends FragmentDecibelMeasureBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.decibelPointer, 5);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentDecibelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four labels at 1 to 4 from binding tags, and the pointer
        // at 5 from the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentDecibelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable DecibelMeasureFragment page, @Nullable DecibelMeasureViewModel viewModel) {
        mboundView1.setOnClickListener(page == null ? null : v -> page.goBack());
        LiveData<Integer> current = viewModel == null ? null : viewModel.getCurrent();
        // Each value has a fixed slot, so a new view model replaces only that slot's earlier
        // LiveData. Reusing one slot for two values would keep just the last one registered.
        updateLiveDataRegistration(0, current);
        LiveData<Integer> average = viewModel == null ? null : viewModel.getAverage();
        updateLiveDataRegistration(1, average);
        LiveData<Integer> peak = viewModel == null ? null : viewModel.getPeak();
        updateLiveDataRegistration(2, peak);
        // safeUnbox turns a LiveData with no value into 0, so a reading not yet posted shows "0"
        // and a value of 57 shows "57". Only a missing view model leaves the three labels empty.
        TextViewBindingAdapter.setText(mboundView2, current == null ? null : String.valueOf(safeUnbox(current.getValue())));
        TextViewBindingAdapter.setText(mboundView3, average == null ? null : String.valueOf(safeUnbox(average.getValue())));
        TextViewBindingAdapter.setText(mboundView4, peak == null ? null : String.valueOf(safeUnbox(peak.getValue())));
    }
}
