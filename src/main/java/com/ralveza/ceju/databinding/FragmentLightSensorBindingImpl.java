/*
 * Shows the light reading as text. Construction maps four slots, passing the id-mapped
 * LinearLayout and ProgressBar at slots 2 and 3 to the parent and keeping the text view at slot 1.
 * bind registers the view model's string LiveData in slot 0 and copies its current value into the
 * text view.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.light.LightSensorFragment;
import com.ralveza.ceju.module.measure.light.LightSensorViewModel;

public class FragmentLightSensorBindingImpl extends FragmentLightSensorBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped views are numbered after the root and the text view, giving slots 2 and 3.
        sViewsWithIds.put(R.id.paddingRoot, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final TextView mboundView1;

    public FragmentLightSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLightSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, index 0, used for the light value in bind.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable LightSensorFragment page, @Nullable LightSensorViewModel viewModel) {
        LiveData<String> lightValue = viewModel == null ? null : viewModel.getLightValue();
        updateLiveDataRegistration(0, lightValue);
        // The string is shown as given with no unboxing, so an unset value yields null text rather
        // than a default.
        TextViewBindingAdapter.setText(mboundView1, lightValue == null ? null : lightValue.getValue());
    }
}
