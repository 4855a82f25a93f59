package ru.gardetra.sbis.widget_player;

public final class R {

    private R() {}

    public static final class color {
        public static int widget_player_code_block_token_css_keyword = 2131101226;
        public static int widget_player_code_block_token_css_number = 2131101227;
        public static int widget_player_code_block_token_css_property = 2131101228;
        public static int widget_player_code_block_token_css_selector = 2131101229;
        public static int widget_player_code_block_token_css_string = 2131101230;
        public static int widget_player_code_block_token_cursor = 2131101231;
        public static int widget_player_code_block_token_error = 2131101232;
        public static int widget_player_code_block_token_html_attr = 2131101233;
        public static int widget_player_code_block_token_html_attrValue = 2131101234;
        public static int widget_player_code_block_token_html_meta = 2131101235;
        public static int widget_player_code_block_token_html_string = 2131101236;
        public static int widget_player_code_block_token_html_tag = 2131101237;
        public static int widget_player_code_block_token_js_bool = 2131101238;
        public static int widget_player_code_block_token_js_func = 2131101239;
        public static int widget_player_code_block_token_js_keyword = 2131101240;
        public static int widget_player_code_block_token_js_number = 2131101241;
        public static int widget_player_code_block_token_js_property = 2131101242;
        public static int widget_player_code_block_token_js_string = 2131101243;
        public static int widget_player_code_block_token_js_var = 2131101244;
        public static int widget_player_code_block_token_ruler = 2131101245;
        public static int widget_player_code_block_token_string2 = 2131101246;
        public static int widget_player_code_block_token_type3 = 2131101247;

        private color() {}
    }

    public static final class id {
        public static int widget_player_attached_widgets = 2131367020;
        public static int widget_player_formatted_text_widget = 2131367021;
        public static int widget_player_root_widget = 2131367022;
        public static int widget_player_view_position = 2131367023;
        public static int widget_player_view_widget = 2131367024;

        private id() {}
    }

    /**
     * Класс с ресурсами типа dimen
     */
    public static final class dimen {
        public static int widget_player_default_fading_edge_length = 2131168265;
        public static int widget_player_default_indent_size = 2131168266;
        public static int widget_player_header0_bottom_margin = 2131168267;
        public static int widget_player_header0_text_size = 2131168268;
        public static int widget_player_header1_bottom_margin = 2131168269;
        public static int widget_player_header1_text_size = 2131168270;
        public static int widget_player_header1_top_margin = 2131168271;
        public static int widget_player_header2_bottom_margin = 2131168272;
        public static int widget_player_header2_text_size = 2131168273;
        public static int widget_player_header2_top_margin = 2131168274;
        public static int widget_player_header3_bottom_margin = 2131168275;
        public static int widget_player_header3_text_size = 2131168276;
        public static int widget_player_header3_top_margin = 2131168277;
        public static int widget_player_header4_bottom_margin = 2131168278;
        public static int widget_player_header4_text_size = 2131168279;
        public static int widget_player_header4_top_margin = 2131168280;
        public static int widget_player_header5_bottom_margin = 2131168281;
        public static int widget_player_header5_text_size = 2131168282;
        public static int widget_player_header5_top_margin = 2131168283;
        public static int widget_player_header6_bottom_margin = 2131168284;
        public static int widget_player_header6_text_size = 2131168285;
        public static int widget_player_header6_top_margin = 2131168286;
        public static int widget_player_info_block_emoji_padding = 2131168287;
        public static int widget_player_info_block_emoji_size = 2131168288;
        public static int widget_player_list_view_bullet_size = 2131168289;
        public static int widget_player_text_dash_path_gap = 2131168290;
        public static int widget_player_text_dash_path_width = 2131168291;

        private dimen() {}
    }
}
