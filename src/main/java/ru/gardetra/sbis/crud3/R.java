package ru.gardetra.sbis.crud3;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int ListComponentView_forceBackgroundColor = 2130968706;

        public static int ListComponentView_forceScrollToInitialPosition = 2130968707;

        public static int ListComponentView_isHorizontal = 2130968708;

        public static int ListComponentView_isUsedSwipeRefreshLayout = 2130968709;
    }

    public static final class id {

        private id() {}

        public static int crud3_list_container_id = 2131363468;

        public static int crud3_list_id = 2131363469;

        public static int crud3_progress_bar_id = 2131363470;

        public static int crud3_refresh_layout_id = 2131363471;

        public static int crud3_stub_id = 2131363472;

        public static int dark = 2131363494;

        public static int none = 2131364813;

        public static int white = 2131367017;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] ListComponentView = {
            0x7f040082,
            0x7f040083,
            0x7f040084,
            0x7f040085
        };

        public static int ListComponentView_ListComponentView_forceBackgroundColor = 0;

        public static int ListComponentView_ListComponentView_forceScrollToInitialPosition = 1;

        public static int ListComponentView_ListComponentView_isHorizontal = 2;

        public static int ListComponentView_ListComponentView_isUsedSwipeRefreshLayout = 3;
    }
}
