package ru.gardetra.sbis.communicator.crm.conversation;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int communicator_crm_conversation_brand_toolbar_left_margin = 2131165857;

    public static int communicator_crm_conversation_counter_container_width = 2131165858;

    public static int communicator_crm_conversation_movable_panel_fit_content_difference = 2131165859;

    public static int communicator_crm_conversation_movable_panel_init_height = 2131165860;

    public static int communicator_crm_conversation_quick_reply_folder_arrow_margin_baseline = 2131165861;

    public static int communicator_crm_conversation_start_padding_greeting_view = 2131165862;

    public static int communicator_crm_conversation_take_button_width = 2131165863;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int communicator_crm_theme_stub_empty = 2131231149;

    private drawable() {
    }
  }

  public static final class id {
    public static int communicator_conversation_fragment_date_header_view = 2131363055;

    public static int communicator_crm_action_buttons = 2131363059;

    public static int communicator_crm_conversation_fragment_container = 2131363061;

    public static int communicator_crm_conversation_menu_icon = 2131363062;

    public static int communicator_crm_conversation_menu_item_text = 2131363063;

    public static int communicator_crm_conversation_message_panel = 2131363064;

    public static int communicator_crm_conversation_message_panel_keyboard_offset = 2131363065;

    public static int communicator_crm_conversation_movable_panel = 2131363066;

    public static int communicator_crm_conversation_option_divider = 2131363067;

    public static int communicator_crm_conversation_panel_container_id = 2131363068;

    public static int communicator_crm_conversation_quick_reply_on_button = 2131363069;

    public static int communicator_crm_conversation_quick_reply_on_button_panel_container_id = 2131363070;

    public static int communicator_crm_conversation_quick_reply_on_search_panel_container_id = 2131363071;

    public static int communicator_crm_conversation_quick_reply_on_text = 2131363072;

    public static int communicator_crm_conversation_recycler_view_id = 2131363073;

    public static int communicator_crm_conversation_sbis_list_view = 2131363074;

    public static int communicator_crm_conversation_toolbar = 2131363075;

    public static int communicator_crm_conversation_toolbar_icon = 2131363076;

    public static int communicator_crm_greetings_view = 2131363077;

    public static int communicator_crm_history_button = 2131363078;

    public static int communicator_crm_navigation_fab = 2131363079;

    public static int communicator_crm_next_button = 2131363080;

    public static int communicator_crm_quick_reply_app_bar = 2131363081;

    public static int communicator_crm_quick_reply_barrier = 2131363082;

    public static int communicator_crm_quick_reply_coordinator_layout = 2131363083;

    public static int communicator_crm_quick_reply_divider = 2131363084;

    public static int communicator_crm_quick_reply_folder_title_layout = 2131363085;

    public static int communicator_crm_quick_reply_icon = 2131363086;

    public static int communicator_crm_quick_reply_list = 2131363087;

    public static int communicator_crm_quick_reply_search_input = 2131363088;

    public static int communicator_crm_quick_reply_swipe_menu = 2131363089;

    public static int communicator_crm_quick_reply_title = 2131363090;

    public static int communicator_crm_rate_comment_field = 2131363091;

    public static int communicator_crm_rate_icons_container = 2131363092;

    public static int communicator_crm_rate_scroll_container = 2131363093;

    public static int communicator_crm_rate_send_button = 2131363094;

    public static int communicator_crm_rate_title = 2131363095;

    public static int communicator_crm_reopen_button = 2131363096;

    public static int communicator_crm_take_button = 2131363097;

    public static int communicator_layout_main = 2131363121;

    public static int crm_another_operator_list = 2131363451;

    public static int crm_another_operator_overlay_container = 2131363452;

    public static int crm_another_operator_toolbar = 2131363453;

    public static int crm_operator_consultation_counter = 2131363454;

    public static int crm_operator_name = 2131363455;

    public static int crm_operator_photo = 2131363456;

    public static int crm_operator_position = 2131363457;

    public static int crm_reassign_button = 2131363458;

    public static int crm_reassign_comment = 2131363459;

    public static int crm_reassign_comment_root = 2131363460;

    private id() {
    }
  }

  public static final class layout {
    public static int communicator_crm_another_operator_fragment = 2131558645;

    public static int communicator_crm_another_operator_item = 2131558646;

    public static int communicator_crm_conversation_activity = 2131558647;

    public static int communicator_crm_conversation_option_item = 2131558648;

    public static int communicator_crm_quick_reply = 2131558649;

    public static int communicator_crm_quick_reply_item = 2131558650;

    public static int communicator_crm_rate = 2131558651;

    public static int communicator_crm_reassign_comment_fragment = 2131558652;

    public static int communicator_fragment_crm_conversation = 2131558653;

    private layout() {
    }
  }

  public static final class string {
    public static int communicator_crm_brand_stub_subtitle = 2131953385;

    public static int communicator_crm_brand_title = 2131953386;

    public static int communicator_crm_chat_cant_view_permisshion = 2131953387;

    public static int communicator_crm_complete_option = 2131953397;

    public static int communicator_crm_conversation_stub_subtitle = 2131953398;

    public static int communicator_crm_copy_link_option = 2131953399;

    public static int communicator_crm_delete_option = 2131953400;

    public static int communicator_crm_quick_reply_empty_stub = 2131953401;

    public static int communicator_crm_rate_comment_placeholder = 2131953402;

    public static int communicator_crm_rate_send_button_title = 2131953403;

    public static int communicator_crm_rate_title = 2131953404;

    public static int communicator_crm_reassign_to_group_option = 2131953405;

    public static int communicator_crm_reassign_to_operator_edit_hint = 2131953406;

    public static int communicator_crm_reassign_to_operator_option = 2131953407;

    public static int communicator_crm_reassign_to_queue_option = 2131953408;

    public static int communicator_crm_reopen_button_text = 2131953409;

    public static int communicator_crm_request_contacts_option = 2131953410;

    public static int communicator_crm_sabyget_stub_message = 2131953411;

    public static int communicator_crm_take_button_text = 2131953412;

    public static int communicator_crm_write_to_client_option = 2131953413;

    private string() {
    }
  }

  public static final class style {
    public static int CommunicatorCRMQuickReplyCurrentFolderBackIconStyle = 2132017708;

    public static int CommunicatorCRMQuickReplyCurrentFolderTheme = 2132017709;

    public static int CommunicatorCRMQuickReplyCurrentFolderTitleStyle = 2132017710;

    public static int CommunicatorCRMQuickReplyCurrentFolderViewTheme = 2132017711;

    public static int CommunicatorCRMQuickReplyIconStyle = 2132017712;

    public static int CommunicatorCRMQuickReplyListTheme = 2132017713;

    public static int CommunicatorCRMQuickReplyStyle = 2132017714;

    public static int CommunicatorCRMQuickReplyTitleStyle = 2132017715;

    public static int CommunicatorConversationDateHeaderDateViewTheme = 2132017719;

    public static int CommunicatorReassignCommentEditText = 2132017735;

    private style() {
    }
  }
}
