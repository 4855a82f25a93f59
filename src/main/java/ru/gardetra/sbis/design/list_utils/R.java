package ru.gardetra.sbis.design.list_utils;

/**
 * Определения констант
 *
 */
public final class R {
    private R() {
    /* Constants class */ }

    public static final class attr {
        public static int applyProgressColor = 2130969307;
        public static int colorAccent = 2130969636;
        public static int fadeInRecyclerViewBackground = 2130969997;
        public static int matchScreen = 2130970982;
        public static int placeholderTopGravity = 2130971377;
        public static int progressDelayMillis = 2130971439;
        public static int recyclerViewBackgroundColor = 2130971475;
        public static int recyclerViewFitsSystemWindows = 2130971476;
        /**
         * Показывать/отключать прогресс
         */
        public static int withProgress = 2130972260;
        /**
         * Разрешить/запретить свайп у списка
         */
        public static int withSwipe = 2130972261;

        private attr() {
    }
}

    public static final class color {
        public static int list_selection_mask = 2131100067;

        private color() {
    }
}

    public static final class dimen {
        public static int list_utils_selection_mark_width = 2131166586;

        private dimen() {
    }
}

    public static final class id {
        public static int list_view_information_view_id = 2131364278;
        public static int list_view_progress_view_id = 2131364279;
        /**
         * R.id для RecyclerView списка
         */
        public static int list_view_recycler_view_id = 2131364280;

        private id() {
    }
}

    public static final class style {
        public static int ListUtilsVerticalScrollbarRecyclerView = 2132017973;

        private style() {
    }
}

    public static final class styleable {
        /**
         * Атрибуты AbstractListView
         */
        public static int[] AbstractListView = {2130969307, 2130969997, 2130970982, 2130971377, 2130971439, 2130971475, 2130971476, 2130972260, 2130972261};
        public static int AbstractListView_applyProgressColor = 0;
        public static int AbstractListView_fadeInRecyclerViewBackground = 1;
        public static int AbstractListView_matchScreen = 2;
        public static int AbstractListView_placeholderTopGravity = 3;
        public static int AbstractListView_progressDelayMillis = 4;
        public static int AbstractListView_recyclerViewBackgroundColor = 5;
        public static int AbstractListView_recyclerViewFitsSystemWindows = 6;
        public static int AbstractListView_withProgress = 7;
        public static int AbstractListView_withSwipe = 8;

        private styleable() {
    }
}
}
