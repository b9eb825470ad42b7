/*
 * Maps the ruler layout into a single slot, the root FrameLayout, and binds nothing; page and view
 * model are ignored.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel;

public class FragmentRulerMeasureBindingImpl extends FragmentRulerMeasureBinding {
    public FragmentRulerMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root only; no view is found by id or tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentRulerMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Empty because the layout has no binding expressions.
     */
    @Override
    protected void bind(@Nullable RulerMeasureFragment page, @Nullable RulerMeasureViewModel viewModel) {
    }
}
