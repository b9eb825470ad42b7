/*
 * Concrete distance result binding. It writes the distance, height and down angle from the view
 * model into three labels and makes the fourth label call onBackClick. The values come from plain
 * getter calls rather than LiveData, so the super constructor reserves no local fields and the
 * labels change only when bind runs again.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment;
import com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel;

public class FragmentDistanceResultBindingImpl extends FragmentDistanceResultBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentDistanceResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all from binding tags and the root included. No view is looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentDistanceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable DistanceResultFragment page, @Nullable DistanceResultViewModel viewModel) {
        // String.valueOf formats whatever type each getter returns. For example, a double 12.5
        // becomes "12.5". A null view model leaves the label empty.
        TextViewBindingAdapter.setText(mboundView1, viewModel == null ? null : String.valueOf(viewModel.getDistance()));
        TextViewBindingAdapter.setText(mboundView2, viewModel == null ? null : String.valueOf(viewModel.getHeight()));
        TextViewBindingAdapter.setText(mboundView3, viewModel == null ? null : String.valueOf(viewModel.getDownAngle()));
        // The listener captures the page given to this bind. A null page clears the back handler.
        mboundView4.setOnClickListener(page == null ? null : v -> page.onBackClick(v));
    }
}
