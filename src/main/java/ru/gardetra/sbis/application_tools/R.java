package ru.gardetra.sbis.application_tools;

/**
 * generated
 */
public final class R {
  private R() {
  }

  public static final class bool {
    public static int leak_canary_watcher_auto_install = 2131034124;

    private bool() {
    }
  }

  public static final class dimen {
    public static int application_tools_debug_font_check_item_padding = 2131165275;

    public static int application_tools_debug_info_item_data_size = 2131165276;

    public static int application_tools_debug_info_item_padding_bottom = 2131165277;

    public static int application_tools_debug_info_item_padding_left = 2131165278;

    public static int application_tools_debug_info_item_padding_right = 2131165279;

    public static int application_tools_debug_info_item_padding_top = 2131165280;

    public static int application_tools_debug_info_item_title_margin_bottom = 2131165281;

    public static int application_tools_debug_info_item_title_size = 2131165282;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_push_notification_bird = 2131231579;

    public static int settings_debug_info_divider = 2131232038;

    private drawable() {
    }
  }

  public static final class id {
    public static int activity_main = 2131361895;

    public static int app_info_attr = 2131361946;

    public static int app_info_details = 2131361947;

    public static int app_info_val = 2131361948;

    public static int base_log_bugs_info_fragment = 2131362321;

    public static int clear_btn = 2131362924;

    public static int container_frame = 2131363386;

    public static int crash_location = 2131363447;

    public static int crash_reason = 2131363448;

    public static int crashes_btn = 2131363449;

    public static int debug_info_data = 2131363521;

    public static int debug_info_list = 2131363522;

    public static int debug_info_title = 2131363524;

    public static int device_android_version = 2131363768;

    public static int device_brand = 2131363769;

    public static int device_name = 2131363770;

    public static int list = 2131364267;

    public static int logs_btn = 2131364320;

    public static int sbisToolbar = 2131366163;

    public static int stacktrace = 2131366664;

    public static int subtitle = 2131366695;

    public static int title = 2131366837;

    private id() {
    }
  }

  public static final class layout {
    public static int application_tools_activity_log_and_crashes_info_settings = 2131558440;

    public static int application_tools_app_info_row = 2131558441;

    public static int application_tools_base_log_and_crashes_info_fragment = 2131558442;

    public static int application_tools_crash_description_fragment = 2131558443;

    public static int application_tools_debug_info_list_item = 2131558444;

    public static int application_tools_debug_info_settings_fragment = 2131558445;

    public static int application_tools_device_info = 2131558446;

    public static int application_tools_settings_font_check_fragment = 2131558447;

    public static int application_tools_settings_font_check_list_item = 2131558448;

    private layout() {
    }
  }

  public static final class string {
    public static int application_tools_build_config = 2131951679;

    public static int application_tools_clear_all = 2131951680;

    public static int application_tools_clear_crashes = 2131951681;

    public static int application_tools_clear_logs = 2131951682;

    public static int application_tools_crash_info_about_app = 2131951683;

    public static int application_tools_crash_info_about_phone = 2131951684;

    public static int application_tools_crash_info_android_api_version = 2131951685;

    public static int application_tools_crash_info_app_version = 2131951686;

    public static int application_tools_crash_info_brand = 2131951687;

    public static int application_tools_crash_info_phone_name = 2131951688;

    public static int application_tools_crash_info_share = 2131951689;

    public static int application_tools_crash_info_share_dialog_message = 2131951690;

    public static int application_tools_crash_info_stack_trace = 2131951691;

    public static int application_tools_crash_info_title = 2131951692;

    public static int application_tools_crashes_direction_name = 2131951693;

    public static int application_tools_crashes_list_title = 2131951694;

    public static int application_tools_crashes_not_exist = 2131951695;

    public static int application_tools_debug_font_check_title = 2131951696;

    public static int application_tools_device_information = 2131951697;

    public static int application_tools_font_check_main_text = 2131951698;

    public static int application_tools_font_check_sizeBody1 = 2131951699;

    public static int application_tools_font_check_sizeBody2 = 2131951700;

    public static int application_tools_font_check_sizeCaption1 = 2131951701;

    public static int application_tools_font_check_sizeDisplay0 = 2131951702;

    public static int application_tools_font_check_sizeDisplay1 = 2131951703;

    public static int application_tools_font_check_sizeTitle1 = 2131951704;

    public static int application_tools_font_check_sizeTitle2 = 2131951705;

    public static int application_tools_font_check_sizeTitle3 = 2131951706;

    public static int application_tools_logs_crashes_clear_button_title = 2131951707;

    public static int application_tools_logs_crashes_clear_dialog_title = 2131951708;

    public static int application_tools_logs_dump_sender_process_name = 2131951709;

    public static int application_tools_logs_list_title = 2131951710;

    public static int application_tools_logs_not_exist = 2131951711;

    public static int application_tools_network_information = 2131951712;

    public static int application_tools_screen_information = 2131951713;

    public static int application_tools_settings_log_crashes_title = 2131951714;

    private string() {
    }
  }
}
