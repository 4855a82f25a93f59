package ru.gardetra.sbis.socnet_common;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int firstChildWeight = 2130970012;
    }

    public static final class dimen {
        private dimen() {}

        public static int socnet_common_caption_logo_request_url_size = 2131167862;
        public static int socnet_common_scroll_helper_threshold = 2131167863;
    }

    public static final class id {
        private id() {}

        public static int search_filter_panel = 2131366203;
        public static int socnet_top_navigation_right_button1 = 2131366396;
        public static int socnet_top_navigation_right_button1_icon = 2131366397;
        public static int socnet_top_navigation_right_button2 = 2131366398;
        public static int socnet_top_navigation_right_button2_icon = 2131366399;
        public static int socnet_top_navigation_right_round_button1 = 2131366400;
        public static int socnet_top_navigation_right_round_button2 = 2131366401;
    }

    public static final class layout {
        private layout() {}

        public static int socnet_common_filter_selection_search_panel = 2131559369;
    }

    public static final class string {
        private string() {}

        public static int socnet_common_collapse_text = 2131956095;
        public static int socnet_common_expand_text = 2131956096;
        public static int socnet_common_link_copied_to_clipboard = 2131956097;
        public static int socnet_common_reply = 2131956098;
    }

    public static final class style {
        private style() {}

        public static int CardItemStyle = 2132017606;
        public static int DesignSuperEllipseBackgroundStyle = 2132017847;
        public static int SocnetAuthor = 2132018881;
        public static int SocnetAuthor_Date = 2132018882;
        public static int SocnetExpandableTextStyle = 2132018895;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] UniformHorizontalLayout = { 2130970012 };
        public static int UniformHorizontalLayout_firstChildWeight = 0;
    }
}
