package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.screen.ScreenLightsFragment;
import com.ralveza.ceju.module.screen.ScreenLightsViewModel;

public class FragmentScreenLightsBindingImpl extends FragmentScreenLightsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paddingRoot, 1);
        sViewsWithIds.put(R.id.animLayout, 2);
        sViewsWithIds.put(R.id.ivFigure, 3);
    }

    public FragmentScreenLightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentScreenLightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable ScreenLightsFragment page, @Nullable ScreenLightsViewModel viewModel) {
    }
}
