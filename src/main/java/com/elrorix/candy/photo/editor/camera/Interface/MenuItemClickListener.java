/*
 * Receives the clicked view and its position for menu item clicks.
 */
package com.elrorix.candy.photo.editor.camera.Interface;

import android.view.View;

public interface MenuItemClickListener {
    void onItemClick(View view, int position);
}
