/*
 * Abstract binding of the warning layout, adding the SeekBar the layout gives an id and a factory;
 * the generated subclass supplies the other views.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.warning.WarningFragment;
import com.ralveza.ceju.module.warning.WarningViewModel;

/** Binding of R.layout.fragment_warning (the SOS warning). */
public abstract class FragmentWarningBinding extends PageBinding<WarningFragment, WarningViewModel> {
    /**
     * Found through its view id rather than a binding tag, and handed in by the subclass
     * constructor.
     */
    @NonNull
    public final SeekBar SeekBar;

    protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar SeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SeekBar = SeekBar;
    }

    @NonNull
    public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the app's default binding component, which is null unless one was set.
        return inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
