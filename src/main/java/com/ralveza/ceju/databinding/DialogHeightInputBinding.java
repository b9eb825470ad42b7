/*
 * Exposes the confirm button and the text field of the height dialog as typed fields. Both are
 * filled once by the constructor, after the base binding is set up.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** Binding of R.layout.dialog_height_input (the user's height); no variables. */
public abstract class DialogHeightInputBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton confirm;
    /**
     * The entered height is read from this field. This class does no parsing, so callers must
     * handle empty or non-numeric text themselves.
     */
    @NonNull
    public final EditText editText;

    protected DialogHeightInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton confirm, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.editText = editText;
    }
}
