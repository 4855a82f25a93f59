package ru.gardetra.sbis.design.navigation;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int canScroll=2130969523;

    public static int configuration=2130969704;

    public static int footer=2130970098;

    public static int header=2130970182;

    public static int menuButtonLayout=2130971051;

    public static int menuVisibility=2130971053;

    public static int name=2130971129;

    public static int navItemCounterDividerTheme=2130971131;

    public static int navItemIconButtonBackgroundColor=2130971132;

    public static int navItemIconButtonCornerRadius=2130971133;

    public static int navItemIconTheme=2130971134;

    public static int navItemNewCounterTheme=2130971135;

    public static int navItemSelectedBorderTheme=2130971136;

    public static int navItemTheme=2130971137;

    public static int navItemTotalCounterTheme=2130971138;

    public static int navStyle=2130971139;

    public static int navViewHorizontalDividerTheme=2130971140;

    public static int navViewTextTheme=2130971141;

    public static int navViewTextUsernameTheme=2130971142;

    public static int orientation=2130971236;

    public static int showOnInitialization=2130971763;

    public static int tabNavItemIconTheme=2130971960;

    public static int tabNavStyle=2130971961;

    public static int tabNavVerticalMenuBtnStyle=2130971962;

    public static int tabNavViewTextTheme=2130971963;
  }

  public static final class color {
    private color() {
    }

    public static int navigation_item_text_color=2131100760;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int fab_bottom_spacing=2131166398;

    public static int fab_elevation=2131166399;

    public static int navigation_menu_counter_margin_end=2131167332;

    public static int navigation_menu_divider_height=2131167333;

    public static int navigation_menu_header_image_height=2131167334;

    public static int navigation_menu_item_fade_size=2131167335;

    public static int navigation_menu_selection_border_width=2131167336;

    public static int navigation_menu_start_icon_margin=2131167337;

    public static int navigation_menu_widget_icon_min_size=2131167338;

    public static int navigation_menu_widget_icon_padding_default=2131167339;

    public static int navigation_menu_width=2131167340;

    public static int standard_navigation_menu_width=2131168096;

    public static int tab_navigation_footer_marker_height=2131168130;

    public static int tab_navigation_menu_button_text_horizontal_margin=2131168131;

    public static int tab_navigation_menu_horizontal_elevation=2131168132;

    public static int tab_navigation_menu_item_bg_padding_large=2131168134;

    public static int tab_navigation_menu_item_bg_padding_small=2131168135;

    public static int tab_navigation_menu_item_content_width=2131168136;

    public static int tab_navigation_menu_item_height=2131168137;

    public static int tab_navigation_menu_selection_border_size=2131168138;

    public static int tab_navigation_menu_shadow_width=2131168139;

    public static int tab_navigation_menu_vertical_width=2131168140;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int navigation_header_icon_bg=2131231771;

    public static int navigation_marker=2131231772;

    public static int navigation_menu_item_selector_dark=2131231773;

    public static int tab_navigation_menu_selection_tint_selector_dark=2131232140;
  }

  public static final class id {
    private id() {
    }

    public static int auto=2131362230;

    public static int badge_divider=2131362236;

    public static int badge_left=2131362237;

    public static int badge_right=2131362238;

    public static int bottom_navigation_fold_button=2131362365;

    public static int bottom_navigation_recycler=2131362366;

    public static int bottom_navigation_recycler_vertical=2131362367;

    public static int hidden=2131364158;

    public static int horizontal=2131364172;

    public static int icon=2131364180;

    public static int marker=2131364443;

    public static int menu_btn_tab_icon_text=2131364480;

    public static int menu_btn_tab_text=2131364481;

    public static int navigation_floating_panel_translation_id=2131364662;

    public static int navigation_footer_icon=2131364663;

    public static int navigation_footer_marker=2131364664;

    public static int navigation_footer_stub=2131364665;

    public static int navigation_footer_text_counter=2131364666;

    public static int navigation_footer_title=2131364667;

    public static int navigation_header_logo_container=2131364669;

    public static int navigation_header_logo_view=2131364670;

    public static int navigation_header_marker=2131364671;

    public static int navigation_header_stub=2131364672;

    public static int navigation_header_text_counter=2131364673;

    public static int navigation_list=2131364674;

    public static int navigation_nav_item_expand_arrow_id=2131364675;

    public static int navigation_nav_item_id=2131364676;

    public static int navigation_tab_nav_item_id=2131364677;

    public static int scroll=2131366191;

    public static int section=2131366218;

    public static int tab_icon_text=2131366718;

    public static int title=2131366837;

    public static int vertical=2131366985;

    public static int visible=2131367002;
  }

  public static final class layout {
    private layout() {
    }

    public static int navigation_menu_footer_item=2131558986;
  }

  public static final class string {
    private string() {
    }

    public static int navigation_fab_behavior_with_bottom_navigation=2131955313;

    public static int navigation_fab_slide_to_bottom_on_scroll_behavior=2131955314;
  }

  public static final class style {
    private style() {
    }

    public static int NavFlatItemSelectedBorder=2132018032;

    public static int NavItemContentIcon=2132018033;

    public static int NavItemCounterDivider=2132018034;

    public static int NavItemCounterStyle=2132018035;

    public static int NavItemIcon=2132018036;

    public static int NavItemNewCounter=2132018037;

    public static int NavItemSelectedBorder=2132018038;

    public static int NavItemTotalCounter=2132018039;

    public static int NavView=2132018040;

    public static int NavViewBase=2132018041;

    public static int NavViewHorizontalDivider=2132018042;

    public static int NavViewIcon=2132018043;

    public static int NavViewText=2132018044;

    public static int TabNavItemIcon=2132019008;

    public static int TabNavView=2132019009;

    public static int TabNavViewBase=2132019010;

    public static int TabNavViewText=2132019011;

    public static int VerticalMenuBtn=2132019429;

    public static int VerticalMenuBtnIcon=2132019430;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] AbstractNavView={
      2130971129
    };

    public static int AbstractNavView_name=0;

    public static int[] NavView={
      2130969704, 2130970098, 2130970182, 2130971131,
      2130971132, 2130971133, 2130971134, 2130971135,
      2130971136, 2130971137, 2130971138, 2130971140,
      2130971141, 2130971142, 2130971763
    };

    public static int NavView_configuration=0;

    public static int NavView_footer=1;

    public static int NavView_header=2;

    public static int NavView_navItemCounterDividerTheme=3;

    public static int NavView_navItemIconButtonBackgroundColor=4;

    public static int NavView_navItemIconButtonCornerRadius=5;

    public static int NavView_navItemIconTheme=6;

    public static int NavView_navItemNewCounterTheme=7;

    public static int NavView_navItemSelectedBorderTheme=8;

    public static int NavView_navItemTheme=9;

    public static int NavView_navItemTotalCounterTheme=10;

    public static int NavView_navViewHorizontalDividerTheme=11;

    public static int NavView_navViewTextTheme=12;

    public static int NavView_navViewTextUsernameTheme=13;

    public static int NavView_showOnInitialization=14;

    public static int[] TabNavView={
      2130969523, 2130971051, 2130971053, 2130971236,
      2130971960, 2130971963
    };

    public static int TabNavView_canScroll=0;

    public static int TabNavView_menuButtonLayout=1;

    public static int TabNavView_menuVisibility=2;

    public static int TabNavView_orientation=3;

    public static int TabNavView_tabNavItemIconTheme=4;

    public static int TabNavView_tabNavViewTextTheme=5;
  }
}
