/*
 * Declares the typed binding for the mirror layout, exposing the camera PreviewView found by id.
 * The static inflate passes this layout id and the default binding component to inflateInternal,
 * and the Impl subclass maps the root and the preview view.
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
import com.ralveza.ceju.module.mirror.MirrorFragment;
import com.ralveza.ceju.module.mirror.MirrorViewModel;

/** Binding of R.layout.fragment_mirror (the mirror (camera preview)). */
public abstract class FragmentMirrorBinding extends PageBinding<MirrorFragment, MirrorViewModel> {
    /**
     * Set once in the constructor from slot 1 of the subclass's mapping.
     */
    @NonNull
    public final PreviewView previewView;

    protected FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @NonNull
    public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_mirror, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
