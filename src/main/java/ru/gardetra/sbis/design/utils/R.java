package ru.gardetra.sbis.design.utils;

public final class R {
    private R() {/* Static initialization only */}
    public static final class id {
        /**
         * id для тестирования
         */
        public static int design_util_test_id = 0x7f0a07a9;
        public static int shadow_controller = 0x7f0a11be;
        public static int target_overlay_shadow = 0x7f0a1360;

        private id() {/* Static initialization only */}
    }
    public static final class integer{
        /**
         * Ширина окна выбора относительно ширины экрана для планшетов
         */
        public static int tablet_selection_window_width_percent = 0x7f0b0085;

        private integer() {/* Static initialization only */}
    }
}
