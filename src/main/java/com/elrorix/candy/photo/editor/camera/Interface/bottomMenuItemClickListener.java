/*
 * Receives the clicked view and its position for bottom menu clicks.
 */
package com.elrorix.candy.photo.editor.camera.Interface;

import android.view.View;

public interface bottomMenuItemClickListener {
    void onItemClick(View view, int position);
}
