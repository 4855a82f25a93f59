package ru.gardetra.sbis.storekeepercommon;

/**
 * Класс для доступа к ресурсам.
 */
public final class R {

    private R() {}

    public static final class drawable {

        private drawable() {}

        public static int strcommon_bg_ripple = 2131232131;

        public static int strcommon_item_divider = 2131232132;
    }

    public static final class id {

        private id() {}

        public static int item_progress_bar = 2131364216;
    }

    public static final class integer {

        private integer() {}

        /**
         * Задержка показа ProgressBar.
         */
        public static int strcommon_commonstorekeeper_progressShowingDelay = 2131427458;
    }

    public static final class layout {

        private layout() {}

        public static int strcommon_item_progress = 2131559433;
    }

    public static final class string {

        private string() {}

        /**
         * Ошибка получения данных.
         */
        public static int strcommon_empty_view_error_receiving_data = 2131956263;

        /**
         * Нет доступа.
         */
        public static int strcommon_empty_view_no_access = 2131956264;
    }

    public static final class style {

        private style() {}

        public static int StrCommonProgressBarStyleDefault = 2132018990;
    }
}
