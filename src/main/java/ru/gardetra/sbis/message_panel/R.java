package ru.gardetra.sbis.message_panel;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int MessagePanel_adjustPositionOnKeyboardChanges = 2130968721;

    public static int MessagePanel_customLayout = 2130968722;

    public static int MessagePanel_disabledHint = 2130968723;

    public static int MessagePanel_enabledHint = 2130968724;

    public static int MessagePanel_hideAllRecipients = 2130968726;

    public static int MessagePanel_sendIconDisabled = 2130968732;

    public static int MessagePanel_sendIconEnabled = 2130968733;

    public static int messagePanelTheme = 2130971055;

    private attr() {
    }
  }

  public static final class dimen {
    public static int message_attachments_bottom_margin = 2131167067;

    public static int message_attachments_horizontal_padding = 2131167068;

    public static int message_attachments_top_margin = 2131167069;

    public static int message_attachments_top_margin_partial = 2131167070;

    public static int message_container_left_margin_without_attach_button = 2131167071;

    public static int message_container_vertical_margin = 2131167072;

    public static int message_panel_default_top_offset = 2131167074;

    public static int message_panel_input_field_right_padding_with_recorder = 2131167075;

    public static int message_panel_input_text_drawable_stroke_width = 2131167076;

    public static int message_panel_send_button_bottom_margin = 2131167077;

    public static int message_panel_shift = 2131167078;

    public static int message_panel_text_button_horizontal_margin = 2131167079;

    public static int send_button_horizontal_margin = 2131167834;

    public static int up_stroke_height = 2131168234;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_send = 2131231592;

    public static int ic_send_disabled = 2131231593;

    public static int ic_send_disabled_for_selector = 2131231594;

    public static int ic_send_enabled = 2131231595;

    public static int ic_send_enabled_for_selector = 2131231596;

    public static int ic_send_pressed_for_selector = 2131231597;

    public static int message_panel_cursor_drawable = 2131231716;

    private drawable() {
    }
  }

  public static final class id {
    public static int message_panel_attach_button_view = 2131364486;

    public static int message_panel_attachments_view = 2131364487;

    public static int message_panel_edit_text_view = 2131364488;

    public static int message_panel_message_container_view = 2131364489;

    public static int message_panel_movable_container = 2131364490;

    public static int message_panel_quote_view = 2131364491;

    public static int message_panel_recipients_view = 2131364492;

    public static int message_panel_recorder_view_container = 2131364493;

    public static int message_panel_send_button_view = 2131364494;

    public static int message_panel_sign_button = 2131364495;

    public static int topLine = 2131366891;

    private id() {
    }
  }

  public static final class layout {
    public static int view_message_panel = 2131559461;

    private layout() {
    }
  }

  public static final class plurals {
    public static int message_panel_chat_participants = 2131820604;

    private plurals() {
    }
  }

  public static final class string {
    public static int message_panel_action_accept_signature = 2131955138;

    public static int message_panel_action_reject_signature = 2131955139;

    public static int message_panel_all_files_already_attached = 2131955140;

    public static int message_panel_attachment_each_file_size_limit = 2131955141;

    public static int message_panel_attachment_files_size_limit = 2131955142;

    public static int message_panel_attachment_some_files_size_limit = 2131955143;

    public static int message_panel_attachment_upload_error = 2131955144;

    public static int message_panel_channel_private = 2131955145;

    public static int message_panel_chat_add_participants_failure = 2131955146;

    public static int message_panel_comment_edit_message = 2131955147;

    public static int message_panel_delete_dialog_forever = 2131955148;

    public static int message_panel_document_signing_action_request = 2131955149;

    public static int message_panel_document_signing_action_sign = 2131955150;

    public static int message_panel_document_signing_action_sign_and_request = 2131955151;

    public static int message_panel_editing_message_title = 2131955152;

    public static int message_panel_error_data_receive = 2131955153;

    public static int message_panel_error_send_message = 2131955154;

    public static int message_panel_selected_message_action_delete_from_archive = 2131955155;

    public static int message_panel_selected_message_action_delete_from_everyone = 2131955156;

    public static int message_panel_signatures_list_title_my_certificates = 2131955157;

    public static int message_panel_some_files_already_attached = 2131955158;

    public static int message_panel_to_many_attachments = 2131955159;

    public static int recorder_hint_message = 2131955752;

    private string() {
    }
  }

  public static final class style {
    public static int MessagePanelDefaultTheme = 2132018004;

    public static int MessagePanelEditText = 2132018005;

    public static int MessagePanelSendButton = 2132018007;

    public static int MessagePanelTextButton = 2132018009;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] MessagePanel = new int[] {
      16843352, 2130968721, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 
      2130968731, 2130968732, 2130968733, 2130968734, 2130968735};

    public static int MessagePanel_MessagePanel_adjustPositionOnKeyboardChanges = 1;

    public static int MessagePanel_MessagePanel_customLayout = 2;

    public static int MessagePanel_MessagePanel_disabledHint = 3;

    public static int MessagePanel_MessagePanel_enabledHint = 4;

    public static int MessagePanel_MessagePanel_hideAllRecipients = 5;

    public static int MessagePanel_MessagePanel_input_hint = 6;

    public static int MessagePanel_MessagePanel_quoteViewStyle = 7;

    public static int MessagePanel_MessagePanel_recipientsAllChosenText = 8;

    public static int MessagePanel_MessagePanel_recipientsHintText = 9;

    public static int MessagePanel_MessagePanel_recipientsViewStyle = 10;

    public static int MessagePanel_MessagePanel_sendIconDisabled = 11;

    public static int MessagePanel_MessagePanel_sendIconEnabled = 12;

    public static int MessagePanel_MessagePanel_showRecipients = 13;

    public static int MessagePanel_MessagePanel_topOffset = 14;

    public static int MessagePanel_android_topOffset = 0;

    private styleable() {
    }
  }
}
