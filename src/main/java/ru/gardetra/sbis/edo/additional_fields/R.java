package ru.gardetra.sbis.edo.additional_fields;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int edoaddfields_shared_selection_window_content_header_text_color = 2130969914;

    public static int edoaddfields_shared_selection_window_content_theme = 2130969915;

    private attr() {
    }
  }

  public static final class dimen {
    public static int edoaddfields_padding_sm = 2131166335;

    public static int edoaddfields_shared_selection_window_half_margin = 2131166336;

    public static int edoaddfields_shared_selection_window_shadow_size = 2131166337;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int edoaddfields_shared_list_divider = 2131231246;

    public static int edoaddfields_shared_selection_window_background = 2131231247;

    public static int edoaddfields_shared_selection_window_shadow = 2131231248;

    private drawable() {
    }
  }

  public static final class id {
    public static int edoaddfields_boolean_input = 2131363833;

    public static int edoaddfields_collapsed_button = 2131363834;

    public static int edoaddfields_collapsed_layout = 2131363835;

    public static int edoaddfields_create_boolean_value_icon = 2131363836;

    public static int edoaddfields_create_boolean_value_selection_mark = 2131363837;

    public static int edoaddfields_create_boolean_value_title = 2131363838;

    public static int edoaddfields_create_hours_picker = 2131363839;

    public static int edoaddfields_create_minutes_picker = 2131363840;

    public static int edoaddfields_create_text_value_selection_mark = 2131363841;

    public static int edoaddfields_create_text_value_title = 2131363842;

    public static int edoaddfields_create_value_selection_content = 2131363843;

    public static int edoaddfields_create_value_selection_search = 2131363844;

    public static int edoaddfields_credit_card_input = 2131363845;

    public static int edoaddfields_date_input = 2131363846;

    public static int edoaddfields_date_range_delim = 2131363847;

    public static int edoaddfields_date_range_from_input = 2131363848;

    public static int edoaddfields_date_range_title = 2131363849;

    public static int edoaddfields_date_range_to_input = 2131363850;

    public static int edoaddfields_face_list_input = 2131363851;

    public static int edoaddfields_flag_checkbox = 2131363852;

    public static int edoaddfields_flag_title = 2131363853;

    public static int edoaddfields_flags_title = 2131363854;

    public static int edoaddfields_flags_view = 2131363855;

    public static int edoaddfields_full_name_delim_first = 2131363856;

    public static int edoaddfields_full_name_first_input = 2131363857;

    public static int edoaddfields_full_name_last_input = 2131363858;

    public static int edoaddfields_full_name_middle_input = 2131363859;

    public static int edoaddfields_full_name_title = 2131363860;

    public static int edoaddfields_group_title = 2131363861;

    public static int edoaddfields_ip_input = 2131363862;

    public static int edoaddfields_miltiline_text_input = 2131363863;

    public static int edoaddfields_name = 2131363864;

    public static int edoaddfields_name_delim_second = 2131363865;

    public static int edoaddfields_number_input = 2131363866;

    public static int edoaddfields_phone_input = 2131363867;

    public static int edoaddfields_rich_text_input = 2131363868;

    public static int edoaddfields_rich_text_title = 2131363869;

    public static int edoaddfields_rich_text_view = 2131363870;

    public static int edoaddfields_selectable_list_input = 2131363871;

    public static int edoaddfields_shared_app_bar = 2131363872;

    public static int edoaddfields_shared_app_bar_shadow = 2131363873;

    public static int edoaddfields_shared_arrow_back = 2131363874;

    public static int edoaddfields_shared_back_click_area = 2131363875;

    public static int edoaddfields_shared_button = 2131363876;

    public static int edoaddfields_shared_close_icon = 2131363877;

    public static int edoaddfields_shared_content_container = 2131363878;

    public static int edoaddfields_shared_counter = 2131363879;

    public static int edoaddfields_shared_filter_label = 2131363880;

    public static int edoaddfields_shared_header_button_accept = 2131363881;

    public static int edoaddfields_shared_header_container = 2131363882;

    public static int edoaddfields_shared_header_divider = 2131363883;

    public static int edoaddfields_shared_hood_container = 2131363884;

    public static int edoaddfields_shared_icon = 2131363885;

    public static int edoaddfields_shared_icon_button = 2131363886;

    public static int edoaddfields_shared_scrollable_label = 2131363887;

    public static int edoaddfields_shared_search_view_divider = 2131363888;

    public static int edoaddfields_shared_search_view_stub = 2131363889;

    public static int edoaddfields_shared_window_container = 2131363890;

    public static int edoaddfields_snils_input = 2131363891;

    public static int edoaddfields_text_input = 2131363892;

    public static int edoaddfields_time_input = 2131363893;

    private id() {
    }
  }

  public static final class layout {
    public static int edoaddfields_applied_list_field = 2131558776;

    public static int edoaddfields_boolean_field = 2131558777;

    public static int edoaddfields_collapse_item = 2131558778;

    public static int edoaddfields_credit_card_field = 2131558779;

    public static int edoaddfields_date_field = 2131558780;

    public static int edoaddfields_date_period_field = 2131558781;

    public static int edoaddfields_face_list_field = 2131558782;

    public static int edoaddfields_flag_field = 2131558783;

    public static int edoaddfields_flag_list_field = 2131558784;

    public static int edoaddfields_fragment_boolean_picker_item = 2131558785;

    public static int edoaddfields_fragment_list_items_picker_item = 2131558786;

    public static int edoaddfields_fragment_time_picker = 2131558787;

    public static int edoaddfields_fragment_value_picker_content = 2131558788;

    public static int edoaddfields_fragment_value_picker_search = 2131558789;

    public static int edoaddfields_full_name_field = 2131558790;

    public static int edoaddfields_group = 2131558791;

    public static int edoaddfields_ip_field = 2131558792;

    public static int edoaddfields_multiline_text_field = 2131558793;

    public static int edoaddfields_number_field = 2131558794;

    public static int edoaddfields_phone_field = 2131558795;

    public static int edoaddfields_rich_text_field = 2131558796;

    public static int edoaddfields_selectable_list_field = 2131558797;

    public static int edoaddfields_shared_selection_window_content = 2131558798;

    public static int edoaddfields_shared_selection_window_header = 2131558799;

    public static int edoaddfields_snils_field = 2131558800;

    public static int edoaddfields_text_field = 2131558801;

    public static int edoaddfields_time_field = 2131558802;

    private layout() {
    }
  }

  public static final class string {
    public static int edoaddfields_boolean_false = 2131954613;

    public static int edoaddfields_boolean_true = 2131954614;

    public static int edoaddfields_full_name_first_placeholder = 2131954615;

    public static int edoaddfields_full_name_last_placeholder = 2131954616;

    public static int edoaddfields_full_name_middle_placeholder = 2131954617;

    public static int edoaddfields_shared_filter = 2131954618;

    public static int edoaddfields_shared_reset = 2131954619;

    public static int edoaddfields_undefined_value = 2131954620;

    public static int edoaddfields_validation_network_error = 2131954621;

    public static int edoaddfields_validation_unknown_error = 2131954622;

    private string() {
    }
  }

  public static final class style {
    public static int EdoaddfieldsMultiplyInputValidationStatusTextTheme = 2132017856;

    public static int EdoaddfieldsSharedSelectionWindowContentTheme = 2132017857;

    private style() {
    }
  }
}
