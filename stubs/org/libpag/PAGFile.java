// Stand-in for the PAG animation library's file (org.libpag, libpag): the real one decodes a .pag file for its
// native renderer, which cannot load here. This one only gives the play length that PAGView plays.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    /** The play length of every composition, in microseconds: the stand-in cannot read a file's own. */
    public static final long DURATION_US = 1_000_000L;

    /**
     * Path and assets are ignored, so any path gives a file, unlike libpag, which gives null when
     * it cannot load one.
     */
    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }

    public long duration() {
        return DURATION_US;
    }
}
