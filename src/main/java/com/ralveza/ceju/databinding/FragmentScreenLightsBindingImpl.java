/*
 * Builds a colour picker from the view model's colour list: ten swatch views each show one entry's
 * colour resource, and tapping a swatch paints paddingRoot with that same resource. Construction
 * maps fourteen slots: root at 0, the three id-mapped views at 1 to 3, and the swatches at 4 to 13
 * in list order. Nothing is observed as LiveData, so the swatches use the list as it is when bind
 * runs. The index pairing is fixed: swatch slot n shows list entry n minus 4.
 */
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
import com.ralveza.ceju.data.bean.ColorBean;
import com.ralveza.ceju.module.screen.ScreenLightsFragment;
import com.ralveza.ceju.module.screen.ScreenLightsViewModel;
import java.util.List;

public class FragmentScreenLightsBindingImpl extends FragmentScreenLightsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped views fill slots 1 to 3 right after the root, which pushes the swatches to 4
        // and above.
        sViewsWithIds.put(R.id.paddingRoot, 1);
        sViewsWithIds.put(R.id.animLayout, 2);
        sViewsWithIds.put(R.id.ivFigure, 3);
    }
    /**
     * Ten swatch views, one per list entry 0 to 9; each is a plain View used only for its
     * background and click.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final View mboundView13;

    public FragmentScreenLightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: root, three id-mapped views and ten swatches; a new swatch needs this
        // count and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentScreenLightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, since the colour list is read once as a plain List.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable ScreenLightsFragment page, @Nullable ScreenLightsViewModel viewModel) {
        // The list must hold at least ten entries whenever it is non-null; with fewer, a get below
        // throws IndexOutOfBoundsException.
        List<ColorBean> colorList = viewModel == null ? null : viewModel.getColorList();
        // A null list yields resource 0, and setBackgroundResource with 0 clears the background,
        // so with no view model all swatches are blank.
        int colorRes0 = colorList == null ? 0 : colorList.get(0).getColorRes();
        mboundView4.setBackgroundResource(colorRes0);
        // The lambda captures this bind's resource id, so a tap reuses the colour shown at bind
        // time even if the list changes later; the handler is set even with no view model, and a
        // tap then clears paddingRoot's background.
        mboundView4.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes0));
        int colorRes1 = colorList == null ? 0 : colorList.get(1).getColorRes();
        mboundView5.setBackgroundResource(colorRes1);
        mboundView5.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes1));
        int colorRes2 = colorList == null ? 0 : colorList.get(2).getColorRes();
        mboundView6.setBackgroundResource(colorRes2);
        mboundView6.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes2));
        int colorRes3 = colorList == null ? 0 : colorList.get(3).getColorRes();
        mboundView7.setBackgroundResource(colorRes3);
        mboundView7.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes3));
        int colorRes4 = colorList == null ? 0 : colorList.get(4).getColorRes();
        mboundView8.setBackgroundResource(colorRes4);
        mboundView8.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes4));
        int colorRes5 = colorList == null ? 0 : colorList.get(5).getColorRes();
        mboundView9.setBackgroundResource(colorRes5);
        mboundView9.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes5));
        int colorRes6 = colorList == null ? 0 : colorList.get(6).getColorRes();
        mboundView10.setBackgroundResource(colorRes6);
        mboundView10.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes6));
        int colorRes7 = colorList == null ? 0 : colorList.get(7).getColorRes();
        mboundView11.setBackgroundResource(colorRes7);
        mboundView11.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes7));
        int colorRes8 = colorList == null ? 0 : colorList.get(8).getColorRes();
        mboundView12.setBackgroundResource(colorRes8);
        mboundView12.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes8));
        int colorRes9 = colorList == null ? 0 : colorList.get(9).getColorRes();
        mboundView13.setBackgroundResource(colorRes9);
        // Last swatch: slot 13 pairs with list entry 9, so the list needs at least ten entries.
        mboundView13.setOnClickListener(v -> paddingRoot.setBackgroundResource(colorRes9));
    }
}
