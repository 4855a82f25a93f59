package ru.evlaria.review.design;

public final class R {
  private R() {}

  public static final class attr {
    public static int srb_clearRatingEnabled = 2130971849;

    public static int srb_clickable = 2130971850;

    public static int srb_drawableEmpty = 2130971851;

    public static int srb_drawableFilled = 2130971852;

    public static int srb_isIndicator = 2130971853;

    public static int srb_minimumStars = 2130971854;

    public static int srb_numStars = 2130971855;

    public static int srb_rating = 2130971856;

    public static int srb_scrollable = 2130971857;

    public static int srb_starHeight = 2130971858;

    public static int srb_starPadding = 2130971859;

    public static int srb_starWidth = 2130971860;

    public static int srb_stepSize = 2130971861;

    private attr() {}
  }

  public static final class drawable {
    public static int review_additional_background = 2131231878;

    public static int review_ic_image_holder_simple_circle = 2131231883;

    public static int review_mrb_star_border_icon_black = 2131231885;

    public static int review_mrb_star_icon_black = 2131231886;

    public static int review_placeholder_circle = 2131231887;

    public static int review_source_2gis = 2131231888;

    public static int review_source_afisha = 2131231889;

    public static int review_source_app_store = 2131231890;

    public static int review_source_chrome_store = 2131231891;

    public static int review_source_delivery_club = 2131231892;

    public static int review_source_g_play = 2131231893;

    public static int review_source_google = 2131231894;

    public static int review_source_i_recommend = 2131231895;

    public static int review_source_mozilla_store = 2131231896;

    public static int review_source_otzovik = 2131231897;

    public static int review_source_trip_advisor = 2131231898;

    public static int review_source_yandex = 2131231899;

    public static int review_source_yell = 2131231900;

    public static int review_source_zoon = 2131231901;

    private drawable() {}
  }

  public static final class id {
    public static int review_answer_view_id = 2131365582;

    public static int review_like_dislike_vote_container = 2131365637;

    public static int review_like_dislike_vote_dislike = 2131365638;

    public static int review_like_dislike_vote_dislike_container = 2131365639;

    public static int review_like_dislike_vote_dislike_count = 2131365640;

    public static int review_like_dislike_vote_like = 2131365641;

    public static int review_like_dislike_vote_like_container = 2131365642;

    public static int review_like_dislike_vote_like_count = 2131365643;

    public static int review_purchase_small_view_rating_bar_star_id = 2131365679;

    public static int review_review_id = 2131365680;

    public static int review_view_additional_view_id = 2131365681;

    public static int review_view_alert_icon_id = 2131365682;

    public static int review_view_answer_date_id = 2131365683;

    public static int review_view_answer_icon_id = 2131365685;

    public static int review_view_answer_text_id = 2131365687;

    public static int review_view_answer_time_id = 2131365688;

    public static int review_view_answer_view_id = 2131365689;

    public static int review_view_attachment_view_id = 2131365690;

    public static int review_view_company_icon_view_id = 2131365691;

    public static int review_view_like_dislike_view_id = 2131365692;

    public static int review_view_public_icon_id = 2131365693;

    public static int review_view_rating_bar_view_id = 2131365694;

    public static int review_view_review_author_id = 2131365695;

    public static int review_view_review_body_id = 2131365696;

    public static int review_view_review_date_id = 2131365697;

    public static int review_view_review_detail_id = 2131365698;

    public static int review_view_review_footer_id = 2131365699;

    public static int review_view_review_header_id = 2131365700;

    public static int review_view_review_id = 2131365701;

    private id() {}
  }

  public static final class layout {
    public static int review_like_dislike_vote_view = 2131559227;

    private layout() {}
  }

  public static final class string {
    public static int review_complaint_advertisement = 2131955786;

    public static int review_complaint_insult = 2131955787;

    public static int review_complaint_law_violation = 2131955788;

    public static int review_complaint_not_constructive = 2131955789;

    public static int review_complaint_not_our_company = 2131955790;

    public static int review_complaint_paid_review = 2131955791;

    public static int review_empty_author_name_client = 2131955813;

    public static int review_review_empty_text = 2131955826;

    public static int review_review_hidden_for_user_text = 2131955827;

    private string() {}
  }

  public static final class style {
    public static int ReviewDesignSimpleDraweeViewCircle = 2132018322;

    private style() {}
  }

  public static final class styleable {
    public static int BaseRatingBar_srb_clearRatingEnabled;

    public static int BaseRatingBar_srb_clickable = 1;

    public static int BaseRatingBar_srb_drawableEmpty = 2;

    public static int BaseRatingBar_srb_drawableFilled = 3;

    public static int BaseRatingBar_srb_isIndicator = 4;

    public static int BaseRatingBar_srb_minimumStars = 5;

    public static int BaseRatingBar_srb_numStars = 6;

    public static int BaseRatingBar_srb_rating = 7;

    public static int BaseRatingBar_srb_scrollable = 8;

    public static int BaseRatingBar_srb_starHeight = 9;

    public static int BaseRatingBar_srb_starPadding = 10;

    public static int BaseRatingBar_srb_starWidth = 11;

    public static int BaseRatingBar_srb_stepSize = 12;

    public static int[] BaseRatingBar = {2130971849, 2130971850, 2130971851, 2130971852, 2130971853, 2130971854,
        2130971855, 2130971856, 2130971857, 2130971858, 2130971859, 2130971860, 2130971861};

    private styleable() {}
  }
}
