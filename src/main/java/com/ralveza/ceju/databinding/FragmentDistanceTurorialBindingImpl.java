/*
 * Concrete binding for the distance guide. Its one tagged label calls onBackClick on the fragment
 * when tapped. Nothing is read from the view model, so no local fields are reserved.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTutorialFragment;
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTutorialViewModel;

public class FragmentDistanceTurorialBindingImpl extends FragmentDistanceTurorialBinding {
    @NonNull
    private final TextView mboundView1;

    public FragmentDistanceTurorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots from binding tags: the root at 0 and the back label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentDistanceTurorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable DistanceTutorialFragment page, @Nullable DistanceTutorialViewModel viewModel) {
        // A null page clears the handler. Otherwise each tap passes the clicked view to
        // onBackClick.
        mboundView1.setOnClickListener(page == null ? null : v -> page.onBackClick(v));
    }
}
