/*
 * Holds the dialog's two round buttons, text field and spinner as final references;
 * DialogAreaLineLengthInputBindingImpl, which the module's mapper creates, fills them through the
 * protected constructor.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** Binding of R.layout.dialog_area_line_length_input (a side's length and unit); no variables. */
public abstract class DialogAreaLineLengthInputBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton cancel;
    @NonNull
    public final QMUIRoundButton confirm;
    @NonNull
    public final EditText editText;
    @NonNull
    public final Spinner spinner;

    protected DialogAreaLineLengthInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton cancel, QMUIRoundButton confirm, EditText editText, Spinner spinner) {
        // _localFieldCount goes to ViewDataBinding first; the view fields are then set once and,
        // being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.editText = editText;
        this.spinner = spinner;
    }
}
