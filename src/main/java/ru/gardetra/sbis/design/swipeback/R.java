package ru.gardetra.sbis.design.swipeback;

public final class R {
    private R() {}

    public static final class anim {

        public static int swipeback_instant_fade_out = 0x7f010054;

        private anim() {}

    }

    public static final class color {

        public static int swipe_back_dimm_background_color = 0x7f0605d0;

        private color() {}

    }

}
