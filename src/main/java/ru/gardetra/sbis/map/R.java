package ru.gardetra.sbis.map;

public final class R {
  private R() {}

  public static final class color {
    public static int map_button_background = 0x7f06035e;

    public static int map_cluster = 0x7f06035f;

    public static int map_fab_icon_route_color = 0x7f060360;

    public static int map_geo_icon = 0x7f060361;

    public static int map_point = 0x7f060362;

    public static int map_route_button_shadow_1 = 0x7f060363;

    public static int map_route_button_shadow_2 = 0x7f060364;

    public static int map_route_button_shadow_3 = 0x7f060365;

    public static int map_route_button_shadow_4 = 0x7f060366;

    public static int map_route_button_shadow_5 = 0x7f060367;

    public static int map_secondary_route = 0x7f060368;

    private color() {}
  }

  public static final class dimen {
    public static int map_big_route_button_height = 0x7f070701;

    public static int map_big_route_button_icon_size = 0x7f070702;

    public static int map_big_route_button_label_size = 0x7f070703;

    public static int map_big_route_button_radius = 0x7f070704;

    public static int map_big_route_button_width = 0x7f070705;

    public static int map_big_route_buttons_margin_top = 0x7f070706;

    public static int map_cluster_with_border_size = 0x7f070707;

    public static int map_copyright_text_size = 0x7f070708;

    public static int map_fab_icon_elevation = 0x7f070709;

    public static int map_fab_map_margin = 0x7f07070a;

    public static int map_fab_map_size = 0x7f07070b;

    public static int map_navigation_margin_bottom = 0x7f07070c;

    public static int map_navigation_margin_end = 0x7f07070d;

    public static int map_navigation_margin_top = 0x7f07070e;

    public static int map_point_border_width = 0x7f07070f;

    public static int map_point_iamge_size = 0x7f070710;

    public static int map_point_size = 0x7f070711;

    public static int map_point_text_size = 0x7f070712;

    public static int map_point_with_border_size = 0x7f070713;

    public static int map_point_with_description_height = 0x7f070714;

    public static int map_point_with_radius_size = 0x7f070715;

    public static int map_small_route_button_size = 0x7f070716;

    public static int map_small_route_button_text_size = 0x7f070717;

    public static int map_small_route_button_with_padding_size = 0x7f070718;

    public static int map_small_route_buttons_margin_end = 0x7f070719;

    public static int map_snackbar_elevation = 0x7f07071a;

    public static int map_visible_area_min_height = 0x7f07071b;

    public static int map_zoom_buttons_margin_bottom = 0x7f07071c;

    private dimen() {}
  }

  public static final class drawable {
    public static int map_background_big_route_button = 0x7f0803b3;

    public static int map_background_cluster_with_border = 0x7f0803b4;

    public static int map_background_label_callouts = 0x7f0803b5;

    public static int map_background_point = 0x7f0803b6;

    public static int map_background_point_check_in_and_check_out = 0x7f0803b7;

    public static int map_background_point_with_border = 0x7f0803b8;

    public static int map_background_pointer_callouts = 0x7f0803b9;

    public static int map_background_small_route_button = 0x7f0803ba;

    public static int map_background_zoom_buttons = 0x7f0803bb;

    public static int map_background_zoom_navigation = 0x7f0803bc;

    public static int map_fab_background = 0x7f0803bd;

    public static int map_ic_dynamic_point = 0x7f0803c0;

    public static int map_ic_geo3 = 0x7f0803c1;

    public static int map_ic_marker = 0x7f0803c2;

    public static int map_progressbar_route_button = 0x7f0803c3;

    private drawable() {}
  }

  public static final class id {
    public static int map_big_duration = 0x7f0a0a2b;

    public static int map_big_icon = 0x7f0a0a2c;

    public static int map_big_loading = 0x7f0a0a2d;

    public static int map_big_route_buttons = 0x7f0a0a2e;

    public static int map_car_route_big_button = 0x7f0a0a2f;

    public static int map_car_route_small_button = 0x7f0a0a30;

    public static int map_copyright = 0x7f0a0a31;

    public static int map_description = 0x7f0a0a3f;

    public static int map_dynamic_point_image = 0x7f0a0a40;

    public static int map_fab = 0x7f0a0a41;

    public static int map_fab_icon = 0x7f0a0a42;

    public static int map_foot_route_big_button = 0x7f0a0a43;

    public static int map_foot_route_small_button = 0x7f0a0a44;

    public static int map_icon_callouts = 0x7f0a0a45;

    public static int map_label_block_callouts = 0x7f0a0a46;

    public static int map_label_callouts = 0x7f0a0a47;

    public static int map_navigation_button = 0x7f0a0a48;

    public static int map_point = 0x7f0a0a4b;

    public static int map_point_image = 0x7f0a0a4c;

    public static int map_pointer_block_callouts = 0x7f0a0a4d;

    public static int map_right_buttons_bottom_barrier = 0x7f0a0a4e;

    public static int map_right_buttons_min_bottom = 0x7f0a0a4f;

    public static int map_route_export_activity_root = 0x7f0a0a50;

    public static int map_small_cluster_count = 0x7f0a0a51;

    public static int map_small_icon = 0x7f0a0a52;

    public static int map_small_loading = 0x7f0a0a53;

    public static int map_small_route_buttons = 0x7f0a0a54;

    public static int map_view = 0x7f0a0a55;

    public static int map_visible_area = 0x7f0a0a56;

    public static int map_zoom_buttons = 0x7f0a0a57;

    public static int map_zoom_minus = 0x7f0a0a58;

    public static int map_zoom_plus = 0x7f0a0a59;

    private id() {}
  }

  public static final class integer {
    public static int map_animation_progress_duration = 0x7f0b0050;

    private integer() {}
  }

  public static final class layout {
    public static int map_callouts = 0x7f0d01ed;

    public static int map_cluster = 0x7f0d01ee;

    public static int map_dynamic_point = 0x7f0d01f0;

    public static int map_fragment_mapbox = 0x7f0d01f1;

    public static int map_fragment_mapbox_render_off = 0x7f0d01f2;

    public static int map_fragment_mapbox_render_on = 0x7f0d01f3;

    public static int map_point = 0x7f0d01f4;

    public static int map_point_with_description = 0x7f0d01f5;

    public static int map_point_with_description_and_image = 0x7f0d01f6;

    public static int map_route_big_button = 0x7f0d01f7;

    public static int map_route_export_activity = 0x7f0d01f8;

    public static int map_route_small_button = 0x7f0d01f9;

    private layout() {}
  }

  public static final class mipmap {
    public static int map_marker = 0x7f100008;

    private mipmap() {}
  }

  public static final class string {
    public static int map_app_not_found = 0x7f130d80;

    public static int map_car_route_icon = 0x7f130d81;

    public static int map_cluster_image = 0x7f130d82;

    public static int map_copyright_link = 0x7f130d83;

    public static int map_copyright_text = 0x7f130d84;

    public static int map_current_location_missing = 0x7f130d85;

    public static int map_fab_icon_route = 0x7f130d86;

    public static int map_foot_route_icon = 0x7f130d87;

    public static int map_navigation_button = 0x7f130d88;

    public static int map_network_error = 0x7f130d89;

    public static int map_rotate_icon = 0x7f130d8a;

    public static int map_route_error = 0x7f130d8b;

    public static int map_route_not_found = 0x7f130d8c;

    public static int map_route_not_found_check_another = 0x7f130d8d;

    public static int map_time_days = 0x7f130d8e;

    public static int map_time_days_and_hours = 0x7f130d8f;

    public static int map_time_hours = 0x7f130d90;

    public static int map_time_hours_and_minutes = 0x7f130d91;

    public static int map_time_minutes = 0x7f130d92;

    public static int map_unknown_duration = 0x7f130d93;

    public static int map_unknown_duration_car = 0x7f130d94;

    public static int map_unknown_duration_foot = 0x7f130d95;

    public static int map_zoom_minus = 0x7f130d96;

    public static int map_zoom_plus = 0x7f130d97;

    private string() {}
  }
}
