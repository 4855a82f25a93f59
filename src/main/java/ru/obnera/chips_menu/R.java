package ru.obnera.chips_menu;

public final class R {
  public static final class attr {
    public static int chipsMenuListComponentViewTheme = 2130969593;
  }

  public static final class drawable {
    public static int chips_menu_search_gradient = 2131231102;
  }

  public static final class id {
    public static int chips_menu_app_bar = 2131362877;

    public static int chips_menu_app_bar2 = 2131362878;

    public static int chips_menu_catalog_item_id = 2131362879;

    public static int chips_menu_chips_item_view = 2131362880;

    public static int chips_menu_collection_catalog_container = 2131362881;

    public static int chips_menu_collection_catalog_list = 2131362882;

    public static int chips_menu_collection_catalog_name = 2131362883;

    public static int chips_menu_container_pin = 2131362884;

    public static int chips_menu_container_scroll = 2131362885;

    public static int chips_menu_container_scroll_title = 2131362886;

    public static int chips_menu_expanding_search_panel_button = 2131362887;

    public static int chips_menu_expanding_search_panel_container = 2131362888;

    public static int chips_menu_expanding_search_panel_cross_button = 2131362889;

    public static int chips_menu_expanding_search_panel_edit_text = 2131362890;

    public static int chips_menu_expanding_search_panel_loupe_icon = 2131362891;

    public static int chips_menu_expanding_search_panel_more_button = 2131362892;

    public static int chips_menu_first_level_folder_list_id = 2131362893;

    public static int chips_menu_folder_folder_item = 2131362894;

    public static int chips_menu_folder_group_item = 2131362895;

    public static int chips_menu_folder_item = 2131362896;

    public static int chips_menu_folder_list_id = 2131362897;

    public static int chips_menu_folder_list_item = 2131362898;

    public static int chips_menu_folder_list_view = 2131362899;

    public static int chips_menu_folder_menu_item = 2131362900;

    public static int chips_menu_folder_name_item = 2131362901;

    public static int chips_menu_folder_name_view_id = 2131362902;

    public static int chips_menu_folder_name_view_title_id = 2131362903;

    public static int chips_menu_fragment_container = 2131362904;

    public static int chips_menu_level_folders_search = 2131362905;

    public static int chips_menu_list_view = 2131362906;

    public static int chips_menu_navigation_button = 2131362907;

    public static int chips_menu_navigation_button_panel = 2131362908;

    public static int chips_menu_price_item = 2131362909;

    public static int chips_menu_search_container = 2131362910;

    public static int chips_menu_search_panel = 2131362911;

    public static int chips_menu_second_level_folder_container_id = 2131362912;

    public static int chips_menu_second_level_folder_list_id = 2131362913;

    public static int chips_menu_shadow = 2131362914;

    public static int chips_menu_stub_view = 2131362915;

    public static int chips_menu_title = 2131362916;

    public static int chips_menu_title_container = 2131362917;

    public static int chips_menu_view_holder_type = 2131362918;
  }

  public static final class layout {
    public static int chips_menu_catalog_collection_skeleton = 2131558626;

    public static int chips_menu_folder_skeleton = 2131558627;

    public static int chips_menu_fragment = 2131558628;

    public static int expanding_search_panel = 2131558819;

    public static int folder_list_fragment = 2131558822;
  }

  public static final class style {
    public static int ChipsMenuListTheme = 2132017676;

    public static int ChipsMenuListTheme_Brand = 2132017677;

    public static int ChipsMenuListTheme_SabyGet = 2132017678;

    public static int ChipsMenuListTheme_Translucent = 2132017679;

    public static int ChipsMenuToolbarStyle = 2132017680;

    public static int FolderListComponentViewTheme = 2132017921;

    public static int FolderListComponentViewTheme_Brand = 2132017922;

    public static int FolderListComponentViewTheme_SabyGet = 2132017923;

    public static int FolderListComponentViewTheme_Translucent = 2132017924;
  }
}
