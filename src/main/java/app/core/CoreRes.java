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
         * The Croller styleable; Croller.readAttributes switches on its indices (11 max, 12 min,
         * 13 progress, 21 start offset, 22 sweep angle).
         */
        public static final int[] CROLLER_ATTRS = R.styleable.Croller;
    }
}
