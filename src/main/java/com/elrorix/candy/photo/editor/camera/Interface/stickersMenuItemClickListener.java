/*
 * Receives the clicked view and its position for sticker menu clicks.
 */
package com.elrorix.candy.photo.editor.camera.Interface;

import android.view.View;

public interface stickersMenuItemClickListener {

    void onItemClick(View view, int position);
}
