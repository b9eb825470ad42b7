/*
 * Typed binding for the photo step of area measurement. It exposes the camera PreviewView so the
 * fragment can attach a preview to it; the shutter label's click is wired in the concrete class.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment;
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel;

/** Binding of R.layout.fragment_area_take_photo (taking the photo to measure an area on). */
public abstract class FragmentAreaTakePhotoBinding extends PageBinding<AreaTakePhotoFragment, AreaTakePhotoViewModel> {
    /**
     * Found by ID rather than by tag. It is set in the constructor, before any bind, and stays the
     * same view for the binding's whole life.
     */
    @NonNull
    public final PreviewView previewView;

    protected FragmentAreaTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @NonNull
    public static FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_area_take_photo and returns the concrete binding, using the default
        // component from DataBindingUtil.
        return inflateInternal(inflater, R.layout.fragment_area_take_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
