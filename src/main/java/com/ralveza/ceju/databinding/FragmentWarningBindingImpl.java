/*
 * Binds the warning layout: one text shows and toggles the siren state, another appears only while
 * the flash is on, and the SeekBar is passed up to the base. It observes two LiveData of the view
 * model, so a change to either reruns bind through PageBinding.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.warning.WarningFragment;
import com.ralveza.ceju.module.warning.WarningViewModel;

public class FragmentWarningBindingImpl extends FragmentWarningBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the SeekBar, which has an id rather than a binding tag, into slot 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.SeekBar, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for sirenOn and slot 1 for flashOn, matching the ids that bind
        // registers.
        super(bindingComponent, root, 2
            , (SeekBar) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable WarningFragment page, @Nullable WarningViewModel viewModel) {
        LiveData<Boolean> sirenOn = viewModel == null ? null : viewModel.getSirenOn();
        // Each bind re-registers slot 0, dropping the previous LiveData when the view model
        // changed; a null view model leaves the slot unregistered.
        updateLiveDataRegistration(0, sirenOn);
        LiveData<Boolean> flashOn = viewModel == null ? null : viewModel.getFlashOn();
        updateLiveDataRegistration(1, flashOn);
        // safeUnbox turns a null value into false, so a siren that is off and one not yet known
        // both show the second label.
        TextViewBindingAdapter.setText(mboundView1, sirenOn != null && safeUnbox(sirenOn.getValue()) ? "关闭警报" : "开启警报");
        mboundView1.setOnClickListener(page == null ? null : v -> page.toggleSirenState());
        // INVISIBLE rather than GONE keeps the text's space in the layout, so nothing shifts as
        // the flash toggles.
        mboundView2.setVisibility(flashOn != null && safeUnbox(flashOn.getValue()) ? View.VISIBLE : View.INVISIBLE);
    }
}
