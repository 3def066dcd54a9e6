/*
 * Callback pair for a dialog's positive and negative button presses.
 */
package com.elrorix.candy.photo.editor.camera.Interface;

public interface OnDialogButtonClickListener {
    void onPositiveButtonClicked();

    void onNegativeButtonClicked();
}
