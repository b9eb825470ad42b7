/*
 * Holds typed references to the four views with ids in the dialog_ad layout: a QMUI round linear
 * layout, a frame layout, a text view and an image view. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.dialog_ad, which returns the
 * concrete subclass. The shorter overloads only add DataBindingUtil's default component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.ralveza.ceju.R;

public abstract class DialogAdBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundLinearLayout action;

    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final TextView noAction;

    @NonNull
    public final ImageView noAction2;

    /**
     * Called by the concrete subclass with views it has already found in the layout.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundLinearLayout action, FrameLayout adView, TextView noAction,
        ImageView noAction2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.adView = adView;
        this.noAction = noAction;
        this.noAction2 = noAction2;
    }

    /**
     * The view must be the root of an inflated dialog_ad layout; otherwise the cast in the
     * overload it calls cannot give this type.
     */
    public static DialogAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params. With true, the new views are
     * added to root.
     */
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the base ViewDataBinding type.
        return (DialogAdBinding)bind(component, view, R.layout.dialog_ad);
    }

    @Deprecated
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAdBinding)inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // No parent and no attachment, so the returned root has no layout params from a parent
        // until it is added somewhere.
        return (DialogAdBinding)inflateInternal(inflater, R.layout.dialog_ad, null, false, component);
    }
}
