package com.mitarel.weallibrary.app;

/**
 * A dialog's two answers: its main button (confirm) and its close or second button (dismiss).
 */
public interface IDialogActionListener {
    void confirm();

    void dismiss();
}
