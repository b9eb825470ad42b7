/*
 * Gives dialog code a typed handle to the layout's confirm button. The constructor only passes the
 * base binding arguments up and then stores the button.
 */
package com.ralveza.ceju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** Binding of R.layout.dialog_deviation_tips (why a result may be off); no variables. */
public abstract class DialogDeviationTipsBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton confirm;

    /**
     * Subclasses pass in the button already found in the inflated view. It is stored in a final
     * field, so it cannot be swapped after construction.
     */
    protected DialogDeviationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
    }
}
