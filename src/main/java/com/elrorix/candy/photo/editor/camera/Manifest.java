/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.elrorix.candy.photo.editor.camera;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.elrorix.candy.photo.editor.camera.permission.C2D_MESSAGE";
    }
}
