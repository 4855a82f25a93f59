package ru.gardetra.sbis.communicator_support_channel_list;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int communicatorSupportChannelTheme = 0x7f040463;

    private attr() {
    }
  }

  public static final class dimen {
    public static int communicator_support_channel_list_bottom_fab_margin = 0x7f070309;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int communicator_support_channel_sabyget_stub_empty = 0x7f0801c8;

    private drawable() {
    }
  }

  public static final class id {
    public static int communicator_support_channel_list = 0x7f0a0560;

    public static int communicator_support_channel_list_chat_fragment = 0x7f0a0561;

    public static int communicator_support_channel_list_chat_icon = 0x7f0a0562;

    public static int communicator_support_channel_list_chat_name = 0x7f0a0563;

    public static int communicator_support_channel_list_client_message = 0x7f0a0564;

    public static int communicator_support_channel_list_coordinator_layout = 0x7f0a0565;

    public static int communicator_support_channel_list_counter = 0x7f0a0566;

    public static int communicator_support_channel_list_detail_fragment = 0x7f0a0567;

    public static int communicator_support_channel_list_fab = 0x7f0a0568;

    public static int communicator_support_channel_list_fab_panel = 0x7f0a0569;

    public static int communicator_support_channel_list_fragment_container = 0x7f0a056a;

    public static int communicator_support_channel_list_group = 0x7f0a056b;

    public static int communicator_support_channel_list_guideline_horizontal_support_photo = 0x7f0a056c;

    public static int communicator_support_channel_list_guideline_vertical_support = 0x7f0a056d;

    public static int communicator_support_channel_list_guideline_vertical_support_end = 0x7f0a056e;

    public static int communicator_support_channel_list_message_date_sent = 0x7f0a056f;

    public static int communicator_support_channel_list_operator_message = 0x7f0a0570;

    public static int communicator_support_channel_list_person_photo = 0x7f0a0571;

    public static int communicator_support_channel_list_send_task_icon = 0x7f0a0572;

    public static int communicator_support_channel_list_stub_view = 0x7f0a0573;

    public static int communicator_support_channel_list_stub_view_container = 0x7f0a0574;

    public static int communicator_support_channel_list_stub_view_toolbar = 0x7f0a0575;

    public static int communicator_support_channel_list_success_text = 0x7f0a0576;

    public static int communicator_support_channel_list_top_navigation_view = 0x7f0a0577;

    public static int communicator_support_consultation_sale_point_image = 0x7f0a0586;

    private id() {
    }
  }

  public static final class layout {
    public static int communicator_support_channel_list_detail_fragment = 0x7f0d0104;

    public static int communicator_support_channel_list_fragment = 0x7f0d0105;

    public static int communicator_support_channel_list_item = 0x7f0d0106;

    public static int communicator_support_channel_list_root = 0x7f0d0107;

    private layout() {
    }
  }

  public static final class string {
    public static int communicator_support_channel_list_icon_send = 0x7f1307aa;

    public static int communicator_support_channel_list_message_text = 0x7f1307ab;

    public static int communicator_support_channel_list_no_data = 0x7f1307ac;

    public static int communicator_support_channel_list_syby_support_title = 0x7f1307ad;

    public static int communicator_support_channel_list_title = 0x7f1307ae;

    public static int communicator_support_channel_list_title_reduce = 0x7f1307af;

    public static int communicator_support_channel_sabyget_message = 0x7f1307b0;

    public static int communicator_support_channel_sabyget_stub_subtitle = 0x7f1307b1;

    public static int communicator_support_channel_sabyget_title = 0x7f1307b2;

    private string() {
    }
  }

  public static final class style {
    public static int CommunicatorSupportChannelDefaultTheme = 0x7f140248;

    public static int CommunicatorSupportChannelStyle = 0x7f140249;

    public static int CommunicatorSupportChannelTheme = 0x7f14024a;

    private style() {
    }
  }
}
