package ru.obnera.referral_details;

public final class R {
  public static final class id {
    public static int company_category_list_close_button = 2131363215;

    public static int company_category_list_divider = 2131363216;

    public static int referral_details_bonuses_info = 2131365532;

    public static int referral_details_company_name = 2131365533;

    public static int referral_details_company_name_view = 2131365534;

    public static int referral_details_company_name_view_text = 2131365535;

    public static int referral_details_earned_bonuses_id = 2131365536;

    public static int referral_details_header = 2131365537;

    public static int referral_details_list = 2131365538;

    public static int referral_details_nested_container_id = 2131365539;

    public static int referral_details_progress_bar = 2131365540;

    public static int referral_details_referral_bonuses_count = 2131365541;

    public static int referral_details_referral_friends_icon = 2131365542;

    public static int referral_details_referral_friends_level = 2131365543;

    public static int referral_details_referral_friends_list = 2131365544;

    public static int referral_details_referral_friends_title = 2131365545;

    public static int referral_details_referral_friends_toolbar_container = 2131365546;

    public static int referral_details_share = 2131365547;

    public static int referral_details_small_referral_banner_view_id = 2131365548;

    public static int referral_details_small_referral_banner_view_referral_button_id = 2131365549;

    public static int referral_details_small_referral_banner_view_title_id = 2131365550;

    public static int referral_details_stub = 2131365551;
  }

  public static final class layout {
    public static int referral_details_fragment = 2131559217;

    public static int referral_details_friends_fragment = 2131559218;
  }

  public static final class string {
    public static int referral_details_for_purchases = 2131955774;

    public static int referral_details_for_recommendations = 2131955775;

    public static int referral_details_friend_bonuses_stub_title = 2131955776;

    public static int referral_details_friend_bonuses_title = 2131955777;

    public static int referral_details_friend_bonuses_title_text = 2131955778;
  }
}
