/*
 * Shows a finished height result: four text views take plain getter values from the view model,
 * turned into text with String.valueOf, and a fifth view sends clicks back to the page. Nothing is
 * registered as observed LiveData, so the texts reflect the getter values at the moment bind runs.
 * Construction maps six slots with no id map, slot 0 being the root LinearLayout.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment;
import com.ralveza.ceju.module.measure.height.result.HeightResultViewModel;

public class FragmentHeightResultBindingImpl extends FragmentHeightResultBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentHeightResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5; no view is looked up by id,
        // hence the null id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentHeightResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, matching a bind that never calls updateLiveDataRegistration.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
    protected void bind(@Nullable HeightResultFragment page, @Nullable HeightResultViewModel viewModel) {
        // Each value appears as String.valueOf renders it, so its number format follows the
        // getter's type; with no view model the text is null.
        TextViewBindingAdapter.setText(mboundView1, viewModel == null ? null : String.valueOf(viewModel.getTargetHeight()));
        TextViewBindingAdapter.setText(mboundView2, viewModel == null ? null : String.valueOf(viewModel.getHeight()));
        TextViewBindingAdapter.setText(mboundView3, viewModel == null ? null : String.valueOf(viewModel.getDownAngle()));
        TextViewBindingAdapter.setText(mboundView4, viewModel == null ? null : String.valueOf(viewModel.getUpAngle()));
        // The back handler is attached only when a page is given; passing a null page removes it.
        mboundView5.setOnClickListener(page == null ? null : v -> page.onBackClicked(v));
    }
}
