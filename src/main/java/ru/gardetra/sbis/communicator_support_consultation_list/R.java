package ru.gardetra.sbis.communicator_support_consultation_list;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int communicatorSupportConsultationTheme = 2130969700;
  }

  public static final class color {
    private color() {
    }

    public static int communicator_support_consultation_list_date_color = 2131099865;

    public static int communicator_support_consultation_list_separator_color = 2131099866;

    public static int communicator_support_consultation_list_text_color = 2131099867;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int communicator_support_consultation_item_min_height = 2131165964;
  }

  public static final class id {
    private id() {
    }

    public static int communicator_support_consultation_list = 2131363192;

    public static int communicator_support_consultation_list_channel_group = 2131363193;

    public static int communicator_support_consultation_list_channel_message = 2131363194;

    public static int communicator_support_consultation_list_channel_message_date_sent = 2131363195;

    public static int communicator_support_consultation_list_channel_person_photo = 2131363196;

    public static int communicator_support_consultation_list_channel_send_task_icon = 2131363197;

    public static int communicator_support_consultation_list_guideline_message_bottom = 2131363198;

    public static int communicator_support_consultation_list_guideline_start = 2131363199;

    public static int communicator_support_consultation_list_guideline_vertical_support_end = 2131363200;

    public static int communicator_support_consultation_list_person_text = 2131363201;

    public static int communicator_support_consultation_list_separator = 2131363202;

    public static int communicator_support_consultation_list_success_text = 2131363203;

    public static int communicator_support_consultation_list_top_navigation_view = 2131363204;

    public static int communicator_support_consultation_list_unread_counter = 2131363205;
  }

  public static final class layout {
    private layout() {
    }

    public static int communicator_support_consultation_item = 2131558664;

    public static int communicator_support_consultation_separator = 2131558665;

    public static int communicator_support_consultations_fragment = 2131558666;
  }

  public static final class string {
    private string() {
    }

    public static int communicator_support_consultation_list_icon_send = 2131953587;

    public static int communicator_support_consultation_list_no_data = 2131953588;

    public static int communicator_support_consultation_saby_toolbar_title = 2131953589;
  }

  public static final class style {
    private style() {
    }

    public static int CommunicatorSupportConsultationStyle = 2132017739;

    public static int CommunicatorSupportConsultationTheme = 2132017740;
  }
}
