package ru.gardetra.sbis.socnet_comment;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int socnet_comment_answer_offset = 2131167860;

    public static int socnet_comment_pending_scroll_threshold = 2131167861;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int socnet_comment_item_bg = 2131232058;

    private drawable() {
    }
  }

  public static final class id {
    public static int socnet_comment_action_block_container = 2131366367;

    public static int socnet_comment_additional_options_separator = 2131366368;

    public static int socnet_comment_answer_root = 2131366369;

    public static int socnet_comment_attachments = 2131366370;

    public static int socnet_comment_author = 2131366371;

    public static int socnet_comment_author_container = 2131366372;

    public static int socnet_comment_author_data_container = 2131366373;

    public static int socnet_comment_bottom_options_list = 2131366374;

    public static int socnet_comment_date = 2131366375;

    public static int socnet_comment_image = 2131366377;

    public static int socnet_comment_menu_icon = 2131366378;

    public static int socnet_comment_menu_item_text = 2131366379;

    public static int socnet_comment_progress_answer = 2131366380;

    public static int socnet_comment_rating_panel = 2131366381;

    public static int socnet_comment_reaction_panel = 2131366382;

    public static int socnet_comment_recipients = 2131366383;

    public static int socnet_comment_root = 2131366384;

    public static int socnet_comment_separator = 2131366385;

    public static int socnet_comment_show_answer = 2131366386;

    public static int socnet_comment_status_icon = 2131366387;

    public static int socnet_comment_text = 2131366388;

    public static int socnet_comment_title = 2131366389;

    public static int socnet_comment_top_options_list = 2131366390;

    private id() {
    }
  }

  public static final class integer {
    public static int socnet_comment_rating_diff_max_count = 2131427453;

    public static int socnet_comment_rating_item_max_count = 2131427454;

    private integer() {
    }
  }

  public static final class layout {
    public static int socnet_comment_additional_option_item = 2131559360;

    public static int socnet_comment_answer_header_item = 2131559361;

    public static int socnet_comment_answer_item = 2131559362;

    public static int socnet_comment_author_container = 2131559363;

    public static int socnet_comment_item = 2131559364;

    public static int socnet_comment_list_empty = 2131559365;

    public static int socnet_comment_option_item = 2131559366;

    public static int socnet_comment_options_content = 2131559367;

    public static int socnet_comment_rating_layout = 2131559368;

    private layout() {
    }
  }

  public static final class string {
    public static int socnet_comment_answer_header_label = 2131956078;

    public static int socnet_comment_complain = 2131956079;

    public static int socnet_comment_copy = 2131956080;

    public static int socnet_comment_delete = 2131956081;

    public static int socnet_comment_delete_dialog_admin_button_cancel = 2131956082;

    public static int socnet_comment_delete_dialog_admin_button_comment = 2131956083;

    public static int socnet_comment_delete_dialog_admin_button_thread = 2131956084;

    public static int socnet_comment_delete_dialog_admin_title = 2131956085;

    public static int socnet_comment_delete_dialog_question = 2131956086;

    public static int socnet_comment_delete_error = 2131956087;

    public static int socnet_comment_edit = 2131956088;

    public static int socnet_comment_list_empty_message = 2131956089;

    public static int socnet_comment_reaction_list = 2131956090;

    public static int socnet_comment_resend = 2131956091;

    public static int socnet_comment_send_error = 2131956092;

    public static int socnet_comment_send_success = 2131956093;

    public static int socnet_comment_text_copied_to_clipboard = 2131956094;

    private string() {
    }
  }

  public static final class style {
    public static int SocnetCommentAnswerItemStyle = 2132018885;

    public static int SocnetCommentAuthorTextStyle = 2132018886;

    public static int SocnetCommentDateStyle = 2132018887;

    public static int SocnetCommentInfoMessageTextViewStyle = 2132018888;

    public static int SocnetCommentPersonPhoto = 2132018889;

    public static int SocnetCommentPersonPhoto_Answer = 2132018890;

    public static int SocnetCommentPersonPhoto_Comment = 2132018891;

    public static int SocnetCommentRecipientStyle = 2132018892;

    public static int SocnetCommentStatusIconStyle = 2132018893;

    public static int SocnetCommentTextStyle = 2132018894;

    private style() {
    }
  }
}
