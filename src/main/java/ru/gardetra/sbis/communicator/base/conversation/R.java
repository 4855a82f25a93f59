package ru.gardetra.sbis.communicator.base.conversation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int conversation_title_cursor_drawable = 2131231182;

    private drawable() {
    }
  }

  public static final class id {
    public static int communicator_base_conversation_error_stub_view = 2131363042;

    public static int communicator_base_conversation_list_paging_error_container = 2131363043;

    public static int communicator_conversation_messages_recycler_view_id = 2131363056;

    public static int communicator_crm_chat_bot_buttons = 2131363060;

    public static int communicator_delete_message_or_dialog_for_all_id = 2131363098;

    public static int communicator_delete_message_or_dialog_for_me_id = 2131363099;

    public static int communicator_delete_message_or_dialog_negative_id = 2131363100;

    public static int communicator_fast_forward_down = 2131363113;

    public static int communicator_fast_forward_down_container = 2131363114;

    public static int communicator_fast_forward_down_counter = 2131363115;

    public static int communicator_message = 2131363127;

    public static int communicator_message_cloud = 2131363138;

    public static int communicator_message_item_container = 2131363139;

    public static int communicator_message_item_date = 2131363140;

    public static int communicator_message_item_time = 2131363141;

    public static int communicator_service_message_icon = 2131363166;

    public static int communicator_service_message_text = 2131363167;

    public static int communicator_title_edit_text_id = 2131363208;

    public static int communicator_video_message_cloud = 2131363211;

    private id() {
    }
  }

  public static final class layout {
    public static int communicator_base_conersation_item_list_paging_error = 2131558640;

    public static int communicator_base_message_chat_bot_buttons = 2131558641;

    public static int communicator_base_message_list_item_incoming = 2131558642;

    public static int communicator_base_message_list_item_outgoing = 2131558643;

    public static int communicator_base_message_list_item_service = 2131558644;

    private layout() {
    }
  }

  public static final class plurals {
    public static int communicator_participants_count = 2131820571;

    public static int communicator_typing = 2131820573;

    private plurals() {
    }
  }

  public static final class string {
    public static int communicator_few_typing = 2131953460;

    public static int communicator_one_typing = 2131953510;

    private string() {
    }
  }

  public static final class style {
    public static int ConversationRoundButtonStyle = 2132017787;

    public static int ConversationTitleEditTextStyle = 2132017788;

    private style() {
    }
  }
}
