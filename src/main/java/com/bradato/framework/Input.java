package com.bradato.framework;

import java.util.List;

/**
 * Touches on the screen, in frame buffer coordinates.
 */
public interface Input {
    class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        /**
         * AndroidInput also reports pointer ups and cancelled gestures as TOUCH_UP.
         */
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        public int x, y;
    }

    /** The events gathered since the last call. */
    List<TouchEvent> getTouchEvents();
}
