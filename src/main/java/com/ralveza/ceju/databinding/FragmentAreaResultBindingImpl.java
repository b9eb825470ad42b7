/*
 * Concrete area result binding that shows the photo at the view model's file path and the area
 * text below it. There are no observable fields and no click handlers, so both values are read
 * only when bind runs.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapters;
import com.ralveza.ceju.module.measure.area.result.AreaResultFragment;
import com.ralveza.ceju.module.measure.area.result.AreaResultViewModel;

public class FragmentAreaResultBindingImpl extends FragmentAreaResultBinding {
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentAreaResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all from binding tags: the root at 0, the image at 1 and the text at 2. No
        // ID map is passed because no view is exposed publicly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentAreaResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable AreaResultFragment page, @Nullable AreaResultViewModel viewModel) {
        BindingAdapters.setImageFromPath(mboundView1, viewModel == null ? null : viewModel.getFilePath());
        // getArea's value goes straight to the label. A null view model leaves the label empty.
        TextViewBindingAdapter.setText(mboundView2, viewModel == null ? null : viewModel.getArea());
    }
}
