/*
 * Concrete flashlight binding. bind routes the back image to onClickBack and the single label to
 * toggleTorch, and mirrors the torch LiveData in that label's selected state. The torch state is
 * the one observed value, registered in slot 0 of the one local field reserved.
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
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment;
import com.ralveza.ceju.module.measure.flashlight.FlashLightViewModel;

public class FragmentFlashLightBindingImpl extends FragmentFlashLightBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 2);
    }
    @NonNull
    private final TextView mboundView1;

    public FragmentFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the toggle label from its binding tag at 1, and the back
        // image at 2 from the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable FlashLightFragment page, @Nullable FlashLightViewModel viewModel) {
        back.setOnClickListener(page == null ? null : v -> page.onClickBack(v));
        LiveData<Boolean> torchState = viewModel == null ? null : viewModel.getTorchState();
        // Slot 0 now holds this view model's torch LiveData, replacing any earlier one.
        updateLiveDataRegistration(0, torchState);
        // The label is selected only when the LiveData exists and holds true. A missing view model
        // or an unset value, which safeUnbox turns into false, leaves it unselected.
        mboundView1.setSelected(torchState != null && safeUnbox(torchState.getValue()));
        // Each tap passes the clicked view to toggleTorch. A null page clears the listener.
        mboundView1.setOnClickListener(page == null ? null : v -> page.toggleTorch(v));
    }
}
