package ru.gardetra.sbis.business.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_fast_in = 2130772009;

        private anim() {
        }
    }

    public static final class color {
        public static int business_app_background = 2131099725;
        public static int business_color_attention = 2131099726;
        public static int business_color_disable = 2131099727;
        public static int business_color_error = 2131099728;
        public static int business_color_hover = 2131099729;
        public static int business_color_icon_primary = 2131099730;
        public static int business_color_success = 2131099731;
        public static int business_divider = 2131099732;
        public static int business_palette_colorBlack1_opaque = 2131099733;
        public static int business_white = 2131099734;

        private color() {
        }
    }

    public static final class dimen {
        public static int business_margin_big = 2131165504;
        public static int business_margin_empty = 2131165505;
        public static int business_margin_great = 2131165506;
        public static int business_margin_huge = 2131165507;
        public static int business_margin_large = 2131165508;
        public static int business_margin_middle = 2131165509;
        public static int business_margin_tiny = 2131165510;
        public static int business_margin_very_small = 2131165511;
        public static int business_margin_very_tiny = 2131165512;
        public static int business_zero_dimension = 2131165513;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int camera_error = 2131231050;
        public static int card_default_background = 2131231051;
        public static int circle_arrow_button_background = 2131231103;
        public static int gradient_item_divider = 2131231349;
        public static int panel_item_divider = 2131231823;
        public static int rounded_card_background = 2131231904;
        public static int rounded_selectable_card_background = 2131231906;
        public static int rounded_top_corners_card_background = 2131231907;
        public static int simple_item_divider = 2131232054;

        private drawable() {
        }
    }

    public static final class id {
        public static int app_bar_layout = 2131361939;
        public static int collapsing_toolbar_layout = 2131362978;
        public static int container = 2131363384;
        public static int content = 2131363388;
        public static int content_list = 2131363394;
        public static int initial_height_tag_key = 2131364200;
        public static int initial_loading_progress = 2131364201;
        public static int list = 2131364267;
        public static int list_container = 2131364271;
        public static int list_content = 2131364272;
        public static int optional_content = 2131364880;
        public static int progress_view = 2131365168;
        public static int refresh = 2131365570;
        public static int refresh_content = 2131365572;
        public static int root_layout = 2131365720;
        public static int search_panel_view = 2131366213;
        public static int stub_view = 2131366690;
        public static int toolbar_bottom_container = 2131366847;
        public static int top_navigation_container = 2131366898;
        public static int video_monitoring_bread_crumbs_path = 2131366989;

        private id() {
        }
    }

    public static final class integer {
        public static int business_progress_delay = 2131427347;

        private integer() {
        }
    }

    public static final class layout {
        public static int business_fragment_container = 2131558591;
        public static int business_item_bottom_stub = 2131558592;
        public static int business_item_breadcrumbs = 2131558593;
        public static int business_loading_view = 2131558594;
        public static int business_progress_view = 2131558595;
        public static int fragment_base_crud_list = 2131558823;
        public static int fragment_panel_content = 2131558827;
        public static int information_stub_view = 2131558847;
        public static int list_view = 2131558861;
        public static int search_input_view = 2131559306;

        private layout() {
        }
    }

    public static final class string {
        public static int business_error_check_permission = 2131952119;
        public static int business_error_network_header = 2131952120;
        public static int business_error_network_info = 2131952121;
        public static int business_error_no_cashbox = 2131952122;
        public static int business_error_no_data = 2131952123;
        public static int business_error_no_data_for_filter = 2131952124;
        public static int business_error_no_data_for_period = 2131952125;
        public static int business_error_no_data_found = 2131952126;
        public static int business_error_permission = 2131952127;
        public static int business_error_popup_network_header = 2131952128;
        public static int business_error_receiving_data = 2131952129;
        public static int business_error_unknown = 2131952130;
        public static int business_no_permission_comment = 2131952131;
        public static int business_one_line_title = 2131952132;
        public static int business_try_change_period = 2131952140;
        public static int business_try_change_period_active = 2131952141;
        public static int business_try_check_connection_and_update_again = 2131952142;

        private string() {
        }
    }

    public static final class style {
        public static int KopeckAppearance = 2132017958;
        public static int KopeckAppearanceSmall = 2132017960;
        public static int KopeckAppearance_ScaleOn = 2132017959;
        public static int OneLineTextView = 2132018135;
        public static int OneLine_NoFontPadding = 2132018136;
        public static int SF_sizeBody1_colorAccent1_scaleOn = 2132018361;
        public static int SF_sizeBody1_colorAccent4_scaleOff_medium = 2132018362;
        public static int SF_sizeBody1_colorBlack0_scaleOff = 2132018363;
        public static int SF_sizeBody1_colorBlack0_scaleOn = 2132018364;
        public static int SF_sizeBody1_colorLink2_scaleOn = 2132018365;
        public static int SF_sizeBody1_textColorBlack3_scaleOn = 2132018366;
        public static int SF_sizeBody2_colorBlack0_scaleOn = 2132018367;
        public static int SF_sizeBody2_colorBlack3_scaleOn = 2132018368;
        public static int SF_sizeCaption1_colorAccent1_scaleOn = 2132018369;
        public static int SF_sizeCaption1_colorAccent4_scaleOn = 2132018370;
        public static int SF_sizeCaption1_colorAttention_scaleOn = 2132018371;
        public static int SF_sizeCaption1_colorBlack3_scaleOn = 2132018372;
        public static int SF_sizeCaption1_colorGray4_scaleOn = 2132018373;
        public static int SF_sizeCaption1_textColorLink2_scaleOn = 2132018374;
        public static int SF_sizeDisplay1_colorMain_scaleOff = 2132018375;
        public static int SF_sizeL_labelTextColor_scaleOff = 2132018376;
        public static int SF_sizeL_textColor_scaleOff = 2132018377;
        public static int SF_sizeTitle1_colorBlack3_scaleOn = 2132018378;
        public static int SF_sizeTitle2_colorAccent1_scaleOn = 2132018379;
        public static int SF_sizeTitle2_colorBlack0_scaleOff = 2132018380;
        public static int SF_sizeTitle2_colorBlack0_scaleOn = 2132018381;
        public static int SF_sizeTitle2_colorBlack0_scaleOn_medium = 2132018382;
        public static int TestBusinessTheme = 2132019039;
        public static int ToolbarTitleLineBreakText = 2132019416;

        private style() {
        }
    }
}
