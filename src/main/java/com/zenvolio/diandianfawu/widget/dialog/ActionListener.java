/*
 * Two-button callback, each handler receiving the dialog that raised it.
 */
package com.zenvolio.diandianfawu.widget.dialog;

public interface ActionListener {
    void onDoneClick(BaseDialogFragment dialog);

    void onCancelClick(BaseDialogFragment dialog);
}
