package app.core;

import music.effect.sound.equalizer.bass.volume.R;

/**
 * Resource arrays that views read under their own names.
 */
public final class CoreRes {
    private CoreRes() {
    }

    public static final class CrollerStyleable {
        private CrollerStyleable() {
        }

        /**
         * The Croller styleable, which Croller.readAttributes reads.
         */
        public static final int[] CROLLER_ATTRS = R.styleable.Croller;
    }
}
