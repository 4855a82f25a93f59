package ru.gardetra.sbis.auth_settings;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int auth_settings_link_text_color = 2130969319;

    public static int auth_switch_acc_background_color = 2130969320;

    public static int auth_switch_acc_text_color = 2130969321;

    public static int loginSettingsTheme = 2130970832;

    public static int switchAccountTheme = 2130971934;
  }
  public static final class color {
    private color() {
    }

    public static int login_settings_link_color = 2131100072;

    public static int login_settings_link_color_black = 2131100073;
  }
  public static final class dimen {
    private dimen() {
    }

    public static int auth_settings_divider_height = 2131165441;

    public static int auth_settings_icon_text_margin = 2131165442;

    public static int auth_settings_item_height = 2131165443;

    public static int auth_settings_margin_tiny = 2131165444;

    public static int auth_settings_progress_bar_size = 2131165445;

    public static int auth_settings_side_padding = 2131165446;

    public static int auth_settings_toolbar_title_left_margin = 2131165447;
  }
  public static final class drawable {
    private drawable() {
    }

    public static int auth_settings_item_divider = 2131230957;

    public static int auth_settings_item_divider_black = 2131230958;
  }
  public static final class id {
    private id() {
    }

    public static int auth_confirm_button = 2131362107;

    public static int auth_confirm_icon = 2131362108;

    public static int auth_contact_label = 2131362109;

    public static int auth_contact_list = 2131362110;

    public static int auth_left_icon = 2131362122;

    public static int auth_left_text = 2131362123;

    public static int auth_settings_add_sbis_button = 2131362206;

    public static int auth_settings_floating_panel = 2131362207;

    public static int auth_settings_switch_account_pull_to_refresh_layout = 2131362208;

    public static int auth_settings_title = 2131362209;

    public static int auth_settings_toolbar = 2131362210;

    public static int auth_settings_user_account_avatar = 2131362211;

    public static int auth_settings_user_account_name = 2131362212;

    public static int auth_settings_user_account_surname = 2131362213;

    public static int auth_settings_user_account_widget = 2131362214;

    public static int auth_state_barrier = 2131362218;

    public static int auth_type_button = 2131362220;

    public static int auth_type_divider = 2131362221;

    public static int auth_user_account_name = 2131362222;

    public static int auth_user_account_preference_widget = 2131362223;

    public static int auth_user_accounts_list = 2131362224;

    public static int content_container = 2131363392;

    public static int sbisToolbar = 2131366163;
  }
  public static final class layout {
    private layout() {
    }

    public static int auth_settings_contact_item = 2131558548;

    public static int auth_settings_fragment = 2131558549;

    public static int auth_settings_host_fragment = 2131558550;

    public static int auth_settings_switch_account_fragment = 2131558551;

    public static int auth_settings_switch_account_list_item = 2131558552;

    public static int auth_settings_switch_user_account = 2131558553;

    public static int auth_settings_toolbar = 2131558554;

    public static int auth_settings_toolbar_custom_view = 2131558555;

    public static int auth_settings_user_account = 2131558556;
  }
  public static final class string {
    private string() {
    }

    public static int auth_settings_cancel_button = 2131952010;

    public static int auth_settings_confirm_button = 2131952011;

    public static int auth_settings_confirm_email_header = 2131952012;

    public static int auth_settings_confirm_email_toolbar_title = 2131952013;

    public static int auth_settings_confirm_phone_number_toolbar_title = 2131952014;

    public static int auth_settings_email_confirmation_required_title = 2131952015;

    public static int auth_settings_personal_account = 2131952016;

    public static int auth_settings_phone_confirmation_required_title = 2131952017;

    public static int auth_settings_qr_scanner_top_title = 2131952018;

    public static int auth_settings_settings_title = 2131952019;

    public static int auth_settings_settings_update = 2131952020;

    public static int auth_settings_switch_account_error = 2131952021;

    public static int auth_settings_switch_account_label = 2131952022;

    public static int auth_settings_switch_app_blocked_desc = 2131952023;

    public static int auth_settings_toolbar_title = 2131952024;

    public static int auth_settings_with_verification = 2131952025;

    public static int auth_settings_without_verification = 2131952026;

    public static int no_accounts_to_display = 2131955391;
  }
  public static final class style {
    private style() {
    }

    public static int AuthSettingsLinkText = 2132017239;

    public static int LoginSettingsThemeBlack = 2132017977;

    public static int LoginSettingsThemeBlue = 2132017978;

    public static int LoginSettingsThemeWhite = 2132017979;

    public static int SwitchAccountThemeBlack = 2132019005;

    public static int SwitchAccountThemeBlue = 2132019006;

    public static int SwitchAccountThemeWhite = 2132019007;
  }
}
