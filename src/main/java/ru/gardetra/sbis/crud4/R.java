package ru.gardetra.sbis.crud4;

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

        public static int crud4_hierarchy_list_first_container_id = 2131363473;

        public static int crud4_hierarchy_list_second_container_id = 2131363474;

        public static int crud4_item = 2131363475;

        public static int crud4_item_check_box = 2131363476;

        public static int crud4_item_count = 2131363477;

        public static int crud4_item_expander = 2131363478;

        public static int crud4_item_marker = 2131363479;

        public static int crud4_item_text = 2131363480;

        public static int crud4_list_container_id = 2131363481;

        public static int crud4_list_id = 2131363482;

        public static int crud4_more_item = 2131363483;

        public static int crud4_progress_bar_id = 2131363484;

        public static int crud4_refresh_layout_id = 2131363485;

        public static int crud4_stub_id = 2131363486;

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
