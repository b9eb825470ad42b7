/*
 * Shows the compass direction as text. Construction maps four slots, passing the id-mapped
 * LinearLayout and ImageView at slots 2 and 3 to the parent and keeping the text view at slot 1.
 * bind registers the view model's direction LiveData in slot 0 and writes its current string; a
 * null view model or unset value leaves the text null.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.compass.CompassFragment;
import com.ralveza.ceju.module.measure.compass.CompassViewModel;

public class FragmentNewCompassBindingImpl extends FragmentNewCompassBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped views come after the root and the text view, hence slots 2 and 3.
        sViewsWithIds.put(R.id.paddingRoot, 2);
        sViewsWithIds.put(R.id.compass, 3);
    }
    @NonNull
    private final TextView mboundView1;

    public FragmentNewCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentNewCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, index 0, matching the single registration in bind.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable CompassFragment page, @Nullable CompassViewModel viewModel) {
        LiveData<String> direction = viewModel == null ? null : viewModel.getDirection();
        updateLiveDataRegistration(0, direction);
        // The string goes in unchanged, so its wording comes entirely from the view model.
        TextViewBindingAdapter.setText(mboundView1, direction == null ? null : direction.getValue());
    }
}
