/*
 * Holds a typed reference to ivClose, the only view with an id in dialog_angle_measure_tips, and
 * offers bind and inflate overloads. Each overload ends in ViewDataBinding.bind or inflateInternal
 * with that layout id, which returns the concrete subclass. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

public abstract class DialogAngleMeasureTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    /**
     * _localFieldCount comes from the subclass, which passes 0 because nothing in this binding is
     * observed.
     */
    public DialogAngleMeasureTipsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    /**
     * The view must be the root of a dialog_angle_measure_tips inflation; otherwise the cast in
     * the overload it calls cannot give this type.
     */
    public static DialogAngleMeasureTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root. false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAngleMeasureTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAngleMeasureTipsBinding)bind(component, view, R.layout.dialog_angle_measure_tips);
    }

    @Deprecated
    @NonNull
    public static DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAngleMeasureTipsBinding)inflateInternal(inflater, R.layout.dialog_angle_measure_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogAngleMeasureTipsBinding)inflateInternal(inflater, R.layout.dialog_angle_measure_tips, null, false, component);
    }
}
