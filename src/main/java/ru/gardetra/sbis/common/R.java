package ru.gardetra.sbis.common;

public final class R {
  private R() {}

  public static final class array {
    public static int common_months=0x7f030008;

    public static int common_months_short=0x7f030009;

    public static int common_months_short_with_dot=0x7f03000a;

    public static int common_months_short_without_dot=0x7f03000b;

    private array() {}
  }

  public static final class attr {
    public static int attachVisiblity=0x7f0402e2;

    public static int handleSendClickIfDeactivated=0x7f040642;

    public static int iconColor=0x7f040681;

    public static int sendVisiblity=0x7f040c34;

    private attr() {}
  }

  public static final class bool {
    public static int default_value_enable_history_recording=0x7f050004;

    public static int is_landscape=0x7f05000a;

    public static int is_tablet=0x7f05000b;

    private bool() {}
  }

  public static final class color {
    public static int selection_window_button_text_color_selector=0x7f060572;

    private color() {}
  }

  public static final class dimen {
    public static int multi_selection_toolbar_button_padding=0x7f070857;

    public static int multi_selection_toolbar_button_size=0x7f070858;

    public static int multi_selection_toolbar_margin_left=0x7f070859;

    public static int multi_selection_toolbar_margin_right=0x7f07085a;

    public static int selected_panel_counter_height=0x7f070a14;

    public static int selected_panel_counter_padding=0x7f070a15;

    public static int selected_panel_counter_right_margin=0x7f070a16;

    public static int selected_panel_left_margin=0x7f070a17;

    public static int selected_panel_right_margin=0x7f070a18;

    public static int selected_panel_toggle_width=0x7f070a19;

    private dimen() {}
  }

  public static final class drawable {
    public static int selected_panel_toggle_selector=0x7f08051e;

    public static int selection_window_button_background=0x7f080524;

    public static int selection_window_circle_button_background=0x7f080525;

    private drawable() {}
  }

  public static final class id {
    public static int certificate_activating_presenter_loader_id=0x7f0a03cf;

    public static int checked_items_panel=0x7f0a043b;

    public static int close_icon=0x7f0a0473;

    public static int close_label=0x7f0a0474;

    public static int conversation_message_panel_change_recipients_button_id=0x7f0a0648;

    public static int conversation_message_panel_editing_message_panel=0x7f0a0649;

    public static int conversation_message_panel_recipients_container=0x7f0a064a;

    public static int crashes_info_presenter_loader_id=0x7f0a067a;

    public static int debug_info_presenter_loader_id=0x7f0a06c3;

    public static int first_item_view=0x7f0a08c0;

    public static int folders_parent_fragment_id=0x7f0a08e3;

    public static int gone=0x7f0a090f;

    public static int imageLoader_supplier_tag=0x7f0a095f;

    public static int invisible=0x7f0a0974;

    public static int last_item_view=0x7f0a098f;

    public static int logs_crashes_info_base_presenter_loader_id=0x7f0a09e1;

    public static int logs_crashes_info_list_presenter_loader_id=0x7f0a09e2;

    public static int logs_info_presenter_loader_id=0x7f0a09e3;

    public static int media_selection_pane_presenter_loader_id=0x7f0a0a7c;

    public static int multi_section_adapter_content_version=0x7f0a0aea;

    public static int multi_section_adapter_section_index=0x7f0a0aeb;

    public static int multi_section_adapter_section_offset=0x7f0a0aec;

    public static int multi_selection_close=0x7f0a0aed;

    public static int multi_selection_container=0x7f0a0aee;

    public static int multi_selection_done=0x7f0a0aef;

    public static int multi_selection_list=0x7f0a0af0;

    public static int multi_selection_presenter_loader_id=0x7f0a0af1;

    public static int multi_selection_toolbar=0x7f0a0af3;

    public static int overlay_container=0x7f0a0c6b;

    public static int recipient_list_presenter_loader_id=0x7f0a0e6c;

    public static int recipients_selection_toolbar_for_sharing=0x7f0a0e6d;

    public static int regular_item_view=0x7f0a0ec7;

    public static int roll_up_arrow=0x7f0a0f54;

    public static int save_viewable_to_gallery_loader=0x7f0a110f;

    public static int search_filter_panel=0x7f0a113b;

    public static int selected_items_layout=0x7f0a1155;

    public static int selector_counter=0x7f0a11a4;

    public static int selector_toggle=0x7f0a11a5;

    public static int sharing_title=0x7f0a11c1;

    public static int swipe_back_container=0x7f0a132f;

    public static int version_checker_loader=0x7f0a1437;

    public static int visible=0x7f0a145a;

    private id() {}
  }

  public static final class layout {
    public static int close_area=0x7f0d00e6;

    public static int multi_selection_content_container=0x7f0d023c;

    public static int multi_selection_toolbar=0x7f0d023d;

    public static int recipients_selection_toolbar_for_repost=0x7f0d0324;

    public static int selected_items_panel=0x7f0d038e;

    private layout() {}
  }

  public static final class plurals {
    public static int common_day=0x7f11000d;

    public static int common_month=0x7f11000e;

    public static int common_year=0x7f11000f;

    private plurals() {}
  }

  public static final class string {
    public static int attach_photo_error=0x7f130065;

    public static int chat_admin=0x7f130588;

    public static int common_access_error=0x7f13059d;

    public static int common_access_error_description=0x7f13059e;

    public static int common_accordion_name=0x7f13059f;

    public static int common_another_user_call=0x7f1305a0;

    public static int common_auth_segment_title=0x7f1305a1;

    public static int common_bottom_menu_name=0x7f1305a2;

    public static int common_bottom_sheet_dialog_close=0x7f1305a3;

    public static int common_byte_short=0x7f1305a4;

    public static int common_calendar_segment_title=0x7f1305a5;

    public static int common_catalog_segment_title=0x7f1305b3;

    public static int common_communicator_segment_title=0x7f1305b4;

    public static int common_confirmation_expiring_time_message=0x7f1305b5;

    public static int common_confirmation_overdue_message=0x7f1305b6;

    public static int common_contractors_segment_title=0x7f1305b7;

    public static int common_data_loading_error=0x7f1305b8;

    public static int common_date_format_today=0x7f1305b9;

    public static int common_date_format_tomorrow=0x7f1305ba;

    public static int common_date_format_yesterday=0x7f1305bb;

    public static int common_delete_dialog_negative=0x7f1305bc;

    public static int common_delete_dialog_positive=0x7f1305bd;

    public static int common_dialogs_move_to_folder_cancel=0x7f1305be;

    public static int common_dialogs_move_to_folder_contextual_menu_title=0x7f1305bf;

    public static int common_disk_segment_title=0x7f1305c0;

    public static int common_employee_segment_title=0x7f1305c1;

    public static int common_enter_message=0x7f1305c2;

    public static int common_failed_to_open_file=0x7f1305c3;

    public static int common_feature_manage_segment_title=0x7f1305c4;

    public static int common_file_loading_error=0x7f1305c5;

    public static int common_filter=0x7f1305c6;

    public static int common_folder_button_label=0x7f1305cb;

    public static int common_folder_delete_dialog=0x7f1305cc;

    public static int common_folder_delete_dialog_submit=0x7f1305cd;

    public static int common_folder_detail_message_move_to_parent_folder=0x7f1305ce;

    public static int common_folder_edit_dialog_add=0x7f1305cf;

    public static int common_folder_edit_dialog_cancle=0x7f1305d0;

    public static int common_folder_edit_dialog_edittext_hint=0x7f1305d1;

    public static int common_folder_new_dialog_add=0x7f1305d2;

    public static int common_folder_new_dialog_title=0x7f1305d3;

    public static int common_gigabyte_short=0x7f1305d4;

    public static int common_kilobyte_short=0x7f1305e5;

    public static int common_load=0x7f1305e6;

    public static int common_loading_error=0x7f1305e7;

    public static int common_low_password_complexity=0x7f1305e8;

    public static int common_man_last_activity_time_unknown=0x7f1305e9;

    public static int common_megabyte_short=0x7f1305ea;

    public static int common_menu_share=0x7f1305eb;

    public static int common_motivation_segment_title=0x7f1305ec;

    public static int common_navigation_menu_item_calendar=0x7f1305ed;

    public static int common_navigation_menu_item_calendar_reduced=0x7f1305ee;

    public static int common_navigation_menu_item_calls=0x7f1305ef;

    public static int common_navigation_menu_item_channels=0x7f1305f0;

    public static int common_navigation_menu_item_clients=0x7f1305f1;

    public static int common_navigation_menu_item_cloud=0x7f1305f2;

    public static int common_navigation_menu_item_contacts=0x7f1305f3;

    public static int common_navigation_menu_item_contractors=0x7f1305f4;

    public static int common_navigation_menu_item_contractors_reduced=0x7f1305f5;

    public static int common_navigation_menu_item_employees=0x7f1305f6;

    public static int common_navigation_menu_item_employees_reduced=0x7f1305f7;

    public static int common_navigation_menu_item_feature_manage=0x7f1305f8;

    public static int common_navigation_menu_item_instructions=0x7f1305f9;

    public static int common_navigation_menu_item_local_feature_toggle=0x7f1305fa;

    public static int common_navigation_menu_item_meetings=0x7f1305fb;

    public static int common_navigation_menu_item_messages=0x7f1305fc;

    public static int common_navigation_menu_item_messages_reduced=0x7f1305fd;

    public static int common_navigation_menu_item_motivation=0x7f1305fe;

    public static int common_navigation_menu_item_motivation_reduced=0x7f1305ff;

    public static int common_navigation_menu_item_my_docs=0x7f130600;

    public static int common_navigation_menu_item_my_docs_reduced=0x7f130601;

    public static int common_navigation_menu_item_news=0x7f130602;

    public static int common_navigation_menu_item_notifications=0x7f130603;

    public static int common_navigation_menu_item_notifications_reduced=0x7f130604;

    public static int common_navigation_menu_item_settings=0x7f130605;

    public static int common_navigation_menu_item_settings_reduced=0x7f130606;

    public static int common_navigation_menu_item_tasks=0x7f130607;

    public static int common_navigation_menu_item_tasks_approve=0x7f130608;

    public static int common_navigation_menu_item_tasks_from_me=0x7f130609;

    public static int common_navigation_menu_item_tasks_incoming=0x7f13060a;

    public static int common_navigation_menu_item_tasks_outgoing=0x7f13060b;

    public static int common_need_to_clear_collages_cache=0x7f13060c;

    public static int common_news_segment_title=0x7f13060d;

    public static int common_no_employees_to_display=0x7f13060e;

    public static int common_no_network_available_check_connection=0x7f13060f;

    public static int common_no_permission_error=0x7f130610;

    public static int common_notification_segment_title=0x7f130611;

    public static int common_open_link_browser_error=0x7f130612;

    public static int common_option_cancel_name=0x7f130614;

    public static int common_password_is_too_short=0x7f130615;

    public static int common_password_requirements_hint=0x7f130616;

    public static int common_period_from=0x7f130617;

    public static int common_period_half_year=0x7f130618;

    public static int common_period_half_year_short=0x7f130619;

    public static int common_period_quarters=0x7f13061a;

    public static int common_period_quarters_short=0x7f13061b;

    public static int common_period_today=0x7f13061c;

    public static int common_period_yesterday=0x7f13061d;

    public static int common_period_yesterday_from=0x7f13061e;

    public static int common_person_last_activity_time_denied=0x7f13061f;

    public static int common_privacy_policy_link=0x7f130620;

    public static int common_profile_device_has_mo_email_client=0x7f130621;

    public static int common_profile_device_has_no_call_ability=0x7f130622;

    public static int common_profile_device_has_no_skype=0x7f130623;

    public static int common_profile_device_has_no_telegram=0x7f130624;

    public static int common_profile_has_no_email=0x7f130625;

    public static int common_profile_has_no_phone_number=0x7f130626;

    public static int common_profile_has_no_skype=0x7f130627;

    public static int common_profile_has_no_telegram=0x7f130628;

    public static int common_profile_moscow_timezone=0x7f130629;

    public static int common_profile_segment_title=0x7f13062a;

    public static int common_profile_social_network_open_error=0x7f13062b;

    public static int common_profile_user_activity_status_man=0x7f13062c;

    public static int common_profile_user_activity_status_woman=0x7f13062d;

    public static int common_profile_user_offline_more_than_year=0x7f13062e;

    public static int common_profile_user_online_work_and_home=0x7f13062f;

    public static int common_recipients_selection_ok_description=0x7f130630;

    public static int common_reporting_segment_title=0x7f130632;

    public static int common_reporting_status_unknown_answer=0x7f130633;

    public static int common_requirement_confirmation_btn_title=0x7f130634;

    public static int common_requirement_status_rejected=0x7f130635;

    public static int common_requirement_text_template=0x7f130636;

    public static int common_reset_button_label=0x7f130637;

    public static int common_select_application_to_phone_call=0x7f130638;

    public static int common_selection_window_close_icon=0x7f130639;

    public static int common_service_error=0x7f13063a;

    public static int common_settings_enable_history_recording_key=0x7f13063b;

    public static int common_settings_enable_logs_recording_key=0x7f13063c;

    public static int common_show_document_failed=0x7f13063d;

    public static int common_task_segment_title=0x7f130640;

    public static int common_term_days_hours_minutes_date_format=0x7f130641;

    public static int common_term_hours_and_minutes_date_format=0x7f130642;

    public static int common_term_only_days_date_format=0x7f130643;

    public static int common_term_only_minutes_date_format=0x7f130644;

    public static int common_time_at=0x7f130645;

    public static int common_unknown_error=0x7f130646;

    public static int common_update_error=0x7f130647;

    public static int common_video_call_no_internet=0x7f130648;

    public static int common_video_call_segment_title=0x7f130649;

    public static int common_violations_segment_title=0x7f13064d;

    public static int common_woman_last_activity_time_unknown=0x7f13064e;

    public static int create_chat_button_text=0x7f13080d;

    public static int dialog_button_cancel=0x7f130baa;

    public static int dialog_button_ok=0x7f130bab;

    public static int file_can_not_be_open=0x7f130c15;

    public static int file_can_not_be_shared=0x7f130c16;

    public static int operation_error_message=0x7f130ee1;

    public static int settings_open_action=0x7f131136;

    private string() {}
  }

  public static final class style {
    public static int ConversationMessagePanel=0x7f14027a;

    public static int MoneyViewDecimalPartStyle=0x7f140363;

    public static int SbisCheckbox=0x7f140576;

    public static int SelectionWindowAcceptButton=0x7f14066e;

    public static int SelectionWindowBackButton=0x7f14066f;

    public static int SelectionWindowButton=0x7f140671;

    public static int SelectionWindowButton_Circle=0x7f140672;

    public static int SelectionWindowHeader_Icon=0x7f140674;

    public static int SelectionWindowHeader_Title=0x7f140675;

    public static int SelectionWindowItem=0x7f140676;

    public static int SelectionWindowItem_Title=0x7f140677;

    private style() {}
  }

  public static final class styleable {
    public static int MessagePanelView_attachVisiblity=0;

    public static int MessagePanelView_handleSendClickIfDeactivated=1;

    public static int MessagePanelView_sendVisiblity=2;

    public static int[] MessagePanelView={ 0x7f0402e2, 0x7f040642, 0x7f040c34 };

    private styleable() {}
  }

  public static final class xml {
    public static int paths=0x7f160007;

    private xml() {}
  }
}
