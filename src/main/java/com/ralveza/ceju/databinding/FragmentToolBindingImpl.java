/*
 * Wires the tools page layout to its fragment: a root LinearLayout and thirteen TextViews, each of
 * which only opens a tool when clicked. The public constructor collects the fourteen views by
 * their binding tags into an array. The private constructor keeps the text views, clears those
 * tags, then calls invalidateAll so PageBinding schedules a bind. bind ignores the view model and
 * reads only the page. No LiveData is registered, so bind reruns only when setPage or setViewModel
 * is called.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ralveza.ceju.module.main.home.ToolViewModel;
import com.ralveza.ceju.module.main.home.ToolFragment;

public class FragmentToolBindingImpl extends FragmentToolBinding {
    /**
     * mboundView1 to mboundView13 hold slots 1 to 13 of the bindings array in order; slot 0 is the
     * root, used only to clear its tag.
     */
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
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of tagged views, root included; the two nulls mean no included layouts
        // and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout observes no LiveData, so only the two variables cause
        // rebinds.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each binding tag has already been read by mapBindings, so it is cleared once the view is
        // stored.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable ToolFragment page, @Nullable ToolViewModel viewModel) {
        // A null page sets null listeners and removes earlier ones, so after setPage(null) a tap
        // on any tool does nothing.
        mboundView1.setOnClickListener(page == null ? null : v -> page.onAngleClick(v));
        mboundView2.setOnClickListener(page == null ? null : v -> page.onCompassClick(v));
        mboundView3.setOnClickListener(page == null ? null : v -> page.onDecibelClick(v));
        mboundView4.setOnClickListener(page == null ? null : v -> page.onDistanceClick(v));
        mboundView5.setOnClickListener(page == null ? null : v -> page.onHeightClick(v));
        mboundView6.setOnClickListener(page == null ? null : v -> page.onFlashlightClick(v));
        mboundView7.setOnClickListener(page == null ? null : v -> page.onLevelClick(v));
        mboundView8.setOnClickListener(page == null ? null : v -> page.onLightClick(v));
        mboundView9.setOnClickListener(page == null ? null : v -> page.onRulerClick(v));
        // The mirror and warning handlers take no view, so the clicked view is dropped.
        mboundView10.setOnClickListener(page == null ? null : v -> page.onMirrorClick());
        mboundView11.setOnClickListener(page == null ? null : v -> page.onWarningClick());
        // The last two screens open through their companions' launch, with the page passed as the
        // starting point, instead of through a page method.
        mboundView12.setOnClickListener(page == null ? null : v -> com.ralveza.ceju.module.screen.ScreenLightsFragment.Companion.launch(page));
        mboundView13.setOnClickListener(page == null ? null : v -> com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment.Companion.launch(page));
    }
}
