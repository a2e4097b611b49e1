/*
 * Loads the tool-file native library at class initialization; exists is carried out by that
 * library.
 */
package org.braledex.android.auth.detector;

import org.braledex.android.auth.w;

public class NativeDetector extends a_2 {

    private static final String TAG = NativeDetector.class.getSimpleName();
    private static boolean libraryLoaded = false;

    static {
        try {
            System.loadLibrary("tool-file");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            w.j(TAG, e, "Unable to link to tool-file library");
        }
    }


    public native int exists(Object[] files);

}
