/*
 * Declares the typed binding for the screen-light layout, exposing three views found by id: two
 * LinearLayouts and an ImageView. The static inflate passes this layout id and the default binding
 * component to inflateInternal, and the Impl subclass maps the ten colour swatches and binds their
 * colours.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.screen.ScreenLightsFragment;
import com.ralveza.ceju.module.screen.ScreenLightsViewModel;

/** Binding of R.layout.fragment_screen_lights (the screen light). */
public abstract class FragmentScreenLightsBinding extends PageBinding<ScreenLightsFragment, ScreenLightsViewModel> {
    /**
     * Taken from slot 1; the subclass's swatch clicks set this view's background, so it carries
     * the chosen colour.
     */
    @NonNull
    public final LinearLayout paddingRoot;
    /**
     * Taken from slot 2 and set once in the constructor; no binding expression touches it.
     */
    @NonNull
    public final LinearLayout animLayout;
    /**
     * Taken from slot 3; likewise unbound here.
     */
    @NonNull
    public final ImageView ivFigure;

    protected FragmentScreenLightsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paddingRoot, LinearLayout animLayout, ImageView ivFigure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
        this.animLayout = animLayout;
        this.ivFigure = ivFigure;
    }

    @NonNull
    public static FragmentScreenLightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_screen_lights, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
