package ru.gardetra.sbis.hallscheme;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int hallSchemeTheme = 0x7f040630;

        public static int hall_scheme_item_default_color = 0x7f040631;

        public static int hall_scheme_place_default = 0x7f040632;

        public static int hall_scheme_table_empty_background_pressed = 0x7f040633;

        public static int hall_scheme_table_empty_contour = 0x7f040634;

        public static int hall_scheme_table_empty_primary_text_3d_color = 0x7f040635;

        public static int hall_scheme_table_empty_primary_text_color = 0x7f040636;

        public static int hall_scheme_table_empty_secondary_text_color = 0x7f040637;

        public static int hall_scheme_table_occupied_background = 0x7f040638;

        public static int hall_scheme_table_occupied_background_pressed = 0x7f040639;

        public static int hall_scheme_table_occupied_contour = 0x7f04063a;

        public static int hall_scheme_table_occupied_primary_text_color = 0x7f04063b;

        public static int hall_scheme_table_occupied_secondary_text_3d_color = 0x7f04063c;

        public static int hall_scheme_table_occupied_secondary_text_color = 0x7f04063d;

        public static int hall_scheme_table_ready_name_background = 0x7f04063e;

        public static int hall_scheme_table_selected_primary_text_color = 0x7f04063f;

        public static int maxZoom = 0x7f0409a6;
    }

    public static final class color {
        private color() {}

        public static int hall_scheme_aquamarine = 0x7f06014a;

        public static int hall_scheme_black = 0x7f06014b;

        public static int hall_scheme_blue = 0x7f06014c;

        public static int hall_scheme_booking_text_color = 0x7f06014d;

        public static int hall_scheme_bright_wood_occupied_color = 0x7f06014e;

        public static int hall_scheme_dark_blue = 0x7f06014f;

        public static int hall_scheme_dark_wood_occupied_color = 0x7f060150;

        public static int hall_scheme_emerald = 0x7f060151;

        public static int hall_scheme_fagus_wood_occupied_color = 0x7f060152;

        public static int hall_scheme_fraxinus_wood_occupied_color = 0x7f060153;

        public static int hall_scheme_gray_empty = 0x7f060154;

        public static int hall_scheme_green = 0x7f060155;

        public static int hall_scheme_grey = 0x7f060156;

        public static int hall_scheme_khaki = 0x7f060157;

        public static int hall_scheme_lightblue = 0x7f060158;

        public static int hall_scheme_lime = 0x7f060159;

        public static int hall_scheme_nut_wood_occupied_color = 0x7f06015a;

        public static int hall_scheme_oak_wood_occupied_color = 0x7f06015b;

        public static int hall_scheme_peach = 0x7f06015c;

        public static int hall_scheme_plum = 0x7f06015d;

        public static int hall_scheme_purple = 0x7f06015e;

        public static int hall_scheme_red = 0x7f06015f;

        public static int hall_scheme_rose = 0x7f060160;

        public static int hall_scheme_table_confirmed_booking_color = 0x7f060161;

        public static int hall_scheme_table_depth_color = 0x7f060162;

        public static int hall_scheme_table_empty_background_pressed_dark = 0x7f060163;

        public static int hall_scheme_table_empty_background_pressed_light = 0x7f060164;

        public static int hall_scheme_table_empty_contour_dark = 0x7f060165;

        public static int hall_scheme_table_empty_contour_light = 0x7f060166;

        public static int hall_scheme_table_empty_primary_text_color_dark = 0x7f060167;

        public static int hall_scheme_table_empty_primary_text_color_light = 0x7f060168;

        public static int hall_scheme_table_empty_secondary_text_color_dark = 0x7f060169;

        public static int hall_scheme_table_empty_secondary_text_color_light = 0x7f06016a;

        public static int hall_scheme_table_lateness_color = 0x7f06016b;

        public static int hall_scheme_table_occupied_background_dark = 0x7f06016c;

        public static int hall_scheme_table_occupied_background_light = 0x7f06016d;

        public static int hall_scheme_table_occupied_background_pressed_dark = 0x7f06016e;

        public static int hall_scheme_table_occupied_background_pressed_light = 0x7f06016f;

        public static int hall_scheme_table_occupied_contour_dark = 0x7f060170;

        public static int hall_scheme_table_occupied_contour_light = 0x7f060171;

        public static int hall_scheme_table_occupied_primary_text_color_dark = 0x7f060172;

        public static int hall_scheme_table_occupied_primary_text_color_light = 0x7f060173;

        public static int hall_scheme_table_occupied_secondary_text_color_dark = 0x7f060174;

        public static int hall_scheme_table_occupied_secondary_text_color_light = 0x7f060175;

        public static int hall_scheme_table_ready_name_background_dark = 0x7f060176;

        public static int hall_scheme_table_ready_name_background_light = 0x7f060177;

        public static int hall_scheme_turquoise = 0x7f060178;

        public static int hall_scheme_venge_wood_occupied_color = 0x7f060179;

        public static int hall_scheme_violet = 0x7f06017a;

        public static int hall_scheme_white = 0x7f06017b;

        public static int hall_scheme_white_wood_occupied_color = 0x7f06017c;

        public static int hall_scheme_wood_occupied_color = 0x7f06017d;

        public static int hall_scheme_yellow = 0x7f06017e;
    }

    public static final class dimen {
        private dimen() {}

        public static int hall_scheme_chimney2_height = 0x7f0704dc;

        public static int hall_scheme_chimney2_width = 0x7f0704dd;

        public static int hall_scheme_chimney3_height = 0x7f0704de;

        public static int hall_scheme_chimney3_width = 0x7f0704df;

        public static int hall_scheme_chimney_height = 0x7f0704e0;

        public static int hall_scheme_chimney_width = 0x7f0704e1;

        public static int hall_scheme_door_double_height = 0x7f0704e2;

        public static int hall_scheme_door_double_width = 0x7f0704e3;

        public static int hall_scheme_door_single_height = 0x7f0704e4;

        public static int hall_scheme_door_single_width = 0x7f0704e5;

        public static int hall_scheme_icon_size = 0x7f0704e6;

        public static int hall_scheme_place_armchair_height = 0x7f0704e7;

        public static int hall_scheme_place_armchair_width = 0x7f0704e8;

        public static int hall_scheme_place_sofa_height = 0x7f0704e9;

        public static int hall_scheme_place_sofa_width = 0x7f0704ea;

        public static int hall_scheme_row_place_half_margin = 0x7f0704eb;

        public static int hall_scheme_row_place_margin = 0x7f0704ec;

        public static int hall_scheme_row_place_size = 0x7f0704ed;

        public static int hall_scheme_scene_round_size = 0x7f0704ee;

        public static int hall_scheme_scene_size = 0x7f0704ef;

        public static int hall_scheme_spacing_large = 0x7f0704f0;

        public static int hall_scheme_spacing_normal = 0x7f0704f1;

        public static int hall_scheme_spacing_small = 0x7f0704f2;

        public static int hall_scheme_stair_i_height = 0x7f0704f3;

        public static int hall_scheme_stair_i_width = 0x7f0704f4;

        public static int hall_scheme_stair_l_height = 0x7f0704f5;

        public static int hall_scheme_stair_l_width = 0x7f0704f6;

        public static int hall_scheme_stair_u_height = 0x7f0704f7;

        public static int hall_scheme_stair_u_width = 0x7f0704f8;

        public static int hall_scheme_table_assignee_size = 0x7f0704f9;

        public static int hall_scheme_table_bill_height = 0x7f0704fa;

        public static int hall_scheme_table_bill_offset = 0x7f0704fb;

        public static int hall_scheme_table_bill_width = 0x7f0704fc;

        public static int hall_scheme_table_booking_height = 0x7f0704fd;

        public static int hall_scheme_table_booking_intersection = 0x7f0704fe;

        public static int hall_scheme_table_chair_full_height = 0x7f0704ff;

        public static int hall_scheme_table_chair_height = 0x7f070500;

        public static int hall_scheme_table_chair_width = 0x7f070501;

        public static int hall_scheme_table_circle_enhancement = 0x7f070502;

        public static int hall_scheme_table_corner_radius = 0x7f070503;

        public static int hall_scheme_table_extra_width = 0x7f070504;

        public static int hall_scheme_table_info_symbol = 0x7f070505;

        public static int hall_scheme_table_padding = 0x7f070506;

        public static int hall_scheme_table_sofa_corner_height = 0x7f070507;

        public static int hall_scheme_table_sofa_corner_width = 0x7f070508;

        public static int hall_scheme_table_sofa_section_width = 0x7f070509;

        public static int hall_scheme_table_sofa_straight_height = 0x7f07050a;

        public static int hall_scheme_table_sofa_straight_width = 0x7f07050b;

        public static int hall_scheme_text_extra_large = 0x7f07050c;

        public static int hall_scheme_text_item_margin = 0x7f07050d;

        public static int hall_scheme_text_large = 0x7f07050e;

        public static int hall_scheme_text_normal = 0x7f07050f;

        public static int hall_scheme_text_small = 0x7f070510;

        public static int hall_scheme_text_tiny = 0x7f070511;

        public static int hall_scheme_tree3_height = 0x7f070512;

        public static int hall_scheme_tree3_width = 0x7f070513;

        public static int hall_scheme_tree4_height = 0x7f070514;

        public static int hall_scheme_tree4_width = 0x7f070515;

        public static int hall_scheme_tree_size = 0x7f070516;

        public static int hall_scheme_window_long_height = 0x7f070517;

        public static int hall_scheme_window_long_width = 0x7f070518;

        public static int hall_scheme_window_single_height = 0x7f070519;

        public static int hall_scheme_window_single_width = 0x7f07051a;
    }

    public static final class drawable {
        private drawable() {}

        public static int hall_scheme_bg1 = 0x7f080276;

        public static int hall_scheme_bg10 = 0x7f080277;

        public static int hall_scheme_bg2 = 0x7f080278;

        public static int hall_scheme_bg3 = 0x7f080279;

        public static int hall_scheme_bg4 = 0x7f08027a;

        public static int hall_scheme_bg5 = 0x7f08027b;

        public static int hall_scheme_bg6 = 0x7f08027c;

        public static int hall_scheme_bg7 = 0x7f08027d;

        public static int hall_scheme_bg8 = 0x7f08027e;

        public static int hall_scheme_bg9 = 0x7f08027f;

        public static int hall_scheme_bg_assignee = 0x7f080280;

        public static int hall_scheme_bg_row_place = 0x7f080281;

        public static int hall_scheme_bg_table_ellipse_reservation_confirmed = 0x7f080282;

        public static int hall_scheme_bg_table_ellipse_reservation_lateness = 0x7f080283;

        public static int hall_scheme_bg_table_ellipse_reservation_unconfirmed = 0x7f080284;

        public static int hall_scheme_bg_table_name_ready = 0x7f080285;

        public static int hall_scheme_bill_table = 0x7f080286;

        public static int hall_scheme_chair_rect_bottom = 0x7f080287;

        public static int hall_scheme_chair_rect_bottom_3d = 0x7f080288;

        public static int hall_scheme_chair_rect_left = 0x7f080289;

        public static int hall_scheme_chair_rect_left_3d = 0x7f08028a;

        public static int hall_scheme_chair_rect_right = 0x7f08028b;

        public static int hall_scheme_chair_rect_right_3d = 0x7f08028c;

        public static int hall_scheme_chair_rect_top = 0x7f08028d;

        public static int hall_scheme_chair_top_3d = 0x7f08028e;

        public static int hall_scheme_childrenroom = 0x7f08028f;

        public static int hall_scheme_childrenroom_3d = 0x7f080290;

        public static int hall_scheme_chimney = 0x7f080291;

        public static int hall_scheme_chimney_0 = 0x7f080292;

        public static int hall_scheme_chimney_270 = 0x7f080293;

        public static int hall_scheme_chimney_90 = 0x7f080294;

        public static int hall_scheme_chimneytype2_0 = 0x7f080295;

        public static int hall_scheme_chimneytype2_3d_0 = 0x7f080296;

        public static int hall_scheme_chimneytype2_3d_90 = 0x7f080297;

        public static int hall_scheme_chimneytype2_90 = 0x7f080298;

        public static int hall_scheme_chimneytype3 = 0x7f080299;

        public static int hall_scheme_chimneytype3_3d = 0x7f08029a;

        public static int hall_scheme_doortype1 = 0x7f08029b;

        public static int hall_scheme_doortype1_0 = 0x7f08029c;

        public static int hall_scheme_doortype1_180 = 0x7f08029d;

        public static int hall_scheme_doortype1_270 = 0x7f08029e;

        public static int hall_scheme_doortype1_90 = 0x7f08029f;

        public static int hall_scheme_doortype2 = 0x7f0802a0;

        public static int hall_scheme_doortype2_0 = 0x7f0802a1;

        public static int hall_scheme_doortype2_180 = 0x7f0802a2;

        public static int hall_scheme_doortype2_270 = 0x7f0802a3;

        public static int hall_scheme_doortype2_90 = 0x7f0802a4;

        public static int hall_scheme_doortype3 = 0x7f0802a5;

        public static int hall_scheme_doortype3_0 = 0x7f0802a6;

        public static int hall_scheme_doortype3_180 = 0x7f0802a7;

        public static int hall_scheme_doortype3_270 = 0x7f0802a8;

        public static int hall_scheme_doortype3_90 = 0x7f0802a9;

        public static int hall_scheme_exit = 0x7f0802aa;

        public static int hall_scheme_exit_3d = 0x7f0802ab;

        public static int hall_scheme_kitchen = 0x7f0802ac;

        public static int hall_scheme_kitchen_3d = 0x7f0802ad;

        public static int hall_scheme_noentry = 0x7f0802ae;

        public static int hall_scheme_noentry_3d = 0x7f0802af;

        public static int hall_scheme_nosmoking = 0x7f0802b0;

        public static int hall_scheme_nosmoking_3d = 0x7f0802b1;

        public static int hall_scheme_pattern_table_bright_wood = 0x7f0802b2;

        public static int hall_scheme_pattern_table_bright_wood_pressed = 0x7f0802b3;

        public static int hall_scheme_pattern_table_dark_wood = 0x7f0802b4;

        public static int hall_scheme_pattern_table_dark_wood_pressed = 0x7f0802b5;

        public static int hall_scheme_pattern_table_fagus_wood = 0x7f0802b6;

        public static int hall_scheme_pattern_table_fagus_wood_pressed = 0x7f0802b7;

        public static int hall_scheme_pattern_table_fraxinus_wood = 0x7f0802b8;

        public static int hall_scheme_pattern_table_fraxinus_wood_pressed = 0x7f0802b9;

        public static int hall_scheme_pattern_table_nut_wood = 0x7f0802ba;

        public static int hall_scheme_pattern_table_nut_wood_pressed = 0x7f0802bb;

        public static int hall_scheme_pattern_table_oak_wood = 0x7f0802bc;

        public static int hall_scheme_pattern_table_oak_wood_pressed = 0x7f0802bd;

        public static int hall_scheme_pattern_table_venge_wood = 0x7f0802be;

        public static int hall_scheme_pattern_table_venge_wood_pressed = 0x7f0802bf;

        public static int hall_scheme_pattern_table_white_wood = 0x7f0802c0;

        public static int hall_scheme_pattern_table_white_wood_pressed = 0x7f0802c1;

        public static int hall_scheme_pattern_table_wood = 0x7f0802c2;

        public static int hall_scheme_pattern_table_wood_pressed = 0x7f0802c3;

        public static int hall_scheme_place_chair = 0x7f0802c4;

        public static int hall_scheme_place_sofa = 0x7f0802c5;

        public static int hall_scheme_scene = 0x7f0802c6;

        public static int hall_scheme_scene_0 = 0x7f0802c7;

        public static int hall_scheme_scene_180 = 0x7f0802c8;

        public static int hall_scheme_scene_270 = 0x7f0802c9;

        public static int hall_scheme_scene_90 = 0x7f0802ca;

        public static int hall_scheme_scenetype2 = 0x7f0802cb;

        public static int hall_scheme_scenetype2_3d_0 = 0x7f0802cc;

        public static int hall_scheme_scenetype2_3d_180 = 0x7f0802cd;

        public static int hall_scheme_scenetype2_3d_270 = 0x7f0802ce;

        public static int hall_scheme_scenetype2_3d_90 = 0x7f0802cf;

        public static int hall_scheme_sofa_14x30_brown_left = 0x7f0802d0;

        public static int hall_scheme_sofa_14x30_brown_left_bottom = 0x7f0802d1;

        public static int hall_scheme_sofa_14x30_brown_right = 0x7f0802d2;

        public static int hall_scheme_sofa_14x30_brown_right_bottom = 0x7f0802d3;

        public static int hall_scheme_sofa_14x30_section_left = 0x7f0802d4;

        public static int hall_scheme_sofa_14x30_section_left_bottom = 0x7f0802d5;

        public static int hall_scheme_sofa_14x30_section_right = 0x7f0802d6;

        public static int hall_scheme_sofa_14x30_section_right_bottom = 0x7f0802d7;

        public static int hall_scheme_sofa_14x30_straight_left = 0x7f0802d8;

        public static int hall_scheme_sofa_14x30_straight_left_bottom = 0x7f0802d9;

        public static int hall_scheme_sofa_14x30_straight_right = 0x7f0802da;

        public static int hall_scheme_sofa_14x30_straight_right_bottom = 0x7f0802db;

        public static int hall_scheme_sofa_14x30_white_left = 0x7f0802dc;

        public static int hall_scheme_sofa_14x30_white_left_bottom = 0x7f0802dd;

        public static int hall_scheme_sofa_14x30_white_right = 0x7f0802de;

        public static int hall_scheme_sofa_14x30_white_right_bottom = 0x7f0802df;

        public static int hall_scheme_sofa_30x30_brown = 0x7f0802e0;

        public static int hall_scheme_sofa_30x30_brown_bottom = 0x7f0802e1;

        public static int hall_scheme_sofa_30x30_section = 0x7f0802e2;

        public static int hall_scheme_sofa_30x30_section_bottom = 0x7f0802e3;

        public static int hall_scheme_sofa_30x30_straight = 0x7f0802e4;

        public static int hall_scheme_sofa_30x30_straight_bottom = 0x7f0802e5;

        public static int hall_scheme_sofa_30x30_white = 0x7f0802e6;

        public static int hall_scheme_sofa_30x30_white_bottom = 0x7f0802e7;

        public static int hall_scheme_sofa_30x70_brown_left = 0x7f0802e8;

        public static int hall_scheme_sofa_30x70_brown_right = 0x7f0802e9;

        public static int hall_scheme_sofa_30x70_section_left = 0x7f0802ea;

        public static int hall_scheme_sofa_30x70_section_right = 0x7f0802eb;

        public static int hall_scheme_sofa_30x70_straight_left = 0x7f0802ec;

        public static int hall_scheme_sofa_30x70_straight_right = 0x7f0802ed;

        public static int hall_scheme_sofa_30x70_white_left = 0x7f0802ee;

        public static int hall_scheme_sofa_30x70_white_right = 0x7f0802ef;

        public static int hall_scheme_stair_type1_0 = 0x7f0802f0;

        public static int hall_scheme_stair_type1_180 = 0x7f0802f1;

        public static int hall_scheme_stair_type1_270 = 0x7f0802f2;

        public static int hall_scheme_stair_type1_90 = 0x7f0802f3;

        public static int hall_scheme_stair_type2_0 = 0x7f0802f4;

        public static int hall_scheme_stair_type2_180 = 0x7f0802f5;

        public static int hall_scheme_stair_type2_270 = 0x7f0802f6;

        public static int hall_scheme_stair_type2_90 = 0x7f0802f7;

        public static int hall_scheme_stair_type3_0 = 0x7f0802f8;

        public static int hall_scheme_stair_type3_180 = 0x7f0802f9;

        public static int hall_scheme_stair_type3_270 = 0x7f0802fa;

        public static int hall_scheme_stair_type3_90 = 0x7f0802fb;

        public static int hall_scheme_stairtype1 = 0x7f0802fc;

        public static int hall_scheme_stairtype2 = 0x7f0802fd;

        public static int hall_scheme_stairtype3 = 0x7f0802fe;

        public static int hall_scheme_treetype1 = 0x7f0802ff;

        public static int hall_scheme_treetype1_3d = 0x7f080300;

        public static int hall_scheme_treetype2 = 0x7f080301;

        public static int hall_scheme_treetype2_3d = 0x7f080302;

        public static int hall_scheme_treetype3 = 0x7f080303;

        public static int hall_scheme_treetype3_3d_0 = 0x7f080304;

        public static int hall_scheme_treetype4_greenwall = 0x7f080305;

        public static int hall_scheme_treetype4_greenwall_3d_0 = 0x7f080306;

        public static int hall_scheme_wardrobe = 0x7f080307;

        public static int hall_scheme_wardrobe_3d = 0x7f080308;

        public static int hall_scheme_wc = 0x7f080309;

        public static int hall_scheme_wc_3d = 0x7f08030a;

        public static int hall_scheme_window_type1_0 = 0x7f08030b;

        public static int hall_scheme_window_type1_180 = 0x7f08030c;

        public static int hall_scheme_window_type1_270 = 0x7f08030d;

        public static int hall_scheme_window_type1_90 = 0x7f08030e;

        public static int hall_scheme_window_type2_0 = 0x7f08030f;

        public static int hall_scheme_window_type2_180 = 0x7f080310;

        public static int hall_scheme_window_type2_270 = 0x7f080311;

        public static int hall_scheme_window_type2_90 = 0x7f080312;

        public static int hall_scheme_windowtype1 = 0x7f080313;

        public static int hall_scheme_windowtype2 = 0x7f080314;
    }

    public static final class id {
        private id() {}

        public static int contourLayout = 0x7f0a0646;

        public static int hall_scheme_booking = 0x7f0a092c;

        public static int hall_scheme_booking_guest_icon = 0x7f0a092d;

        public static int hall_scheme_booking_icon = 0x7f0a092e;

        public static int hall_scheme_booking_time = 0x7f0a092f;

        public static int hall_scheme_guests_amount = 0x7f0a0930;

        public static int hall_scheme_table_outline = 0x7f0a0931;

        public static int placeImageView = 0x7f0a0ce3;

        public static int placeTextView = 0x7f0a0ce4;

        public static int rowNameTextView = 0x7f0a0f5c;

        public static int rowPlaceTextView = 0x7f0a0f5d;
    }

    public static final class layout {
        private layout() {}

        public static int hall_scheme_item_place = 0x7f0d01b3;

        public static int hall_scheme_item_row_label = 0x7f0d01b4;

        public static int hall_scheme_item_row_place = 0x7f0d01b5;

        public static int hall_scheme_layout_assignee = 0x7f0d01b6;

        public static int hall_scheme_layout_table_map_booking = 0x7f0d01b7;
    }

    public static final class string {
        private string() {}

        public static int hall_scheme_assignee_i = 0x7f130c39;

        public static int hall_scheme_mobile_icon_call_button = 0x7f130c3a;

        public static int hall_scheme_row_number = 0x7f130c3b;

        public static int hall_scheme_table_occupied_for_user = 0x7f130c3c;
    }

    public static final class style {
        private style() {}

        public static int HallSchemeDarkTheme = 0x7f14030c;

        public static int HallSchemeLightTheme = 0x7f14030d;
    }

    public static final class styleable {
        private styleable() {}

        public static int HallScheme_maxZoom = 0x00000000;

        public static int[] HallScheme = {
            0x7f0409a6
        };
    }
}
