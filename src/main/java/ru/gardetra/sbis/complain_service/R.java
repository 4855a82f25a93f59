package ru.gardetra.sbis.complain_service;

public final class R {
  private R() {
  }

  public static final class id {
    public static int complain_header_comment = 2131363349;

    public static int complain_header_root = 2131363350;

    public static int complain_header_subtitle = 2131363351;

    public static int complain_header_title = 2131363352;

    public static int complain_header_title_container = 2131363353;

    public static int complain_item_comment = 2131363354;

    public static int complain_item_root = 2131363355;

    public static int complain_item_title = 2131363356;

    public static int complain_list = 2131363357;

    public static int complain_root = 2131363358;

    public static int complain_service_confirmation_ok_button = 2131363359;

    private id() {
    }
  }

  public static final class layout {
    public static int complain_fragement = 2131558681;

    public static int complain_header = 2131558682;

    public static int complain_item = 2131558683;

    private layout() {
    }
  }

  public static final class string {
    public static int complain_complaint_another_title = 2131953629;

    public static int complain_complaint_application_comment = 2131953630;

    public static int complain_complaint_application_title = 2131953631;

    public static int complain_complaint_fraud_comment = 2131953632;

    public static int complain_complaint_fraud_title = 2131953633;

    public static int complain_complaint_offensive_content_comment = 2131953634;

    public static int complain_complaint_offensive_content_title = 2131953635;

    public static int complain_complaint_spam_comment = 2131953636;

    public static int complain_complaint_spam_title = 2131953637;

    public static int complain_header_block_title = 2131953638;

    public static int complain_header_comment = 2131953639;

    public static int complain_header_conversation_block_subtitle = 2131953640;

    public static int complain_header_other_block_subtitle = 2131953641;

    public static int complain_header_title = 2131953642;

    public static int complain_move_to_help_comment = 2131953643;

    public static int complain_service_confirmation_go = 2131953644;

    public static int complain_service_confirmation_negative = 2131953645;

    public static int complain_service_confirmation_ok = 2131953646;

    public static int complain_service_confirmation_positive = 2131953647;

    public static int complain_service_report_comment_text = 2131953648;

    public static int complain_service_report_hint_text = 2131953649;

    private string() {
    }
  }
}
