/*
 * Declares the typed binding for the tools home layout, which exposes no named views. The static
 * inflate passes this layout id and the default binding component to inflateInternal, the only way
 * shown here to get an instance.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.main.home.ToolViewModel;
import com.ralveza.ceju.module.main.home.ToolFragment;

/** Binding of R.layout.fragment_tool (the tools home: one tile a tool). */
public abstract class FragmentToolBinding extends PageBinding<ToolFragment, ToolViewModel> {
    /**
     * The local field count is left to the concrete subclass, which must match it to the LiveData
     * slots its bind registers.
     */
    protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the abstract type, so callers see only this class's members and the inherited bind.
     */
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
