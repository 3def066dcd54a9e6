/*
 * Reports smooth and whiteness values, plus the start and end of an edit.
 */
package com.elrorix.candy.photo.editor.camera.Interface;

public interface SmoothImageFragmentListener {

    void onSmoothChanged(float seek);
    void onWhiteChanged(float whiteness);
    void onEditStarted();
    void OnEditCompleted();
}
