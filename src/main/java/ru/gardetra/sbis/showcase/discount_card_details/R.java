package ru.gardetra.sbis.showcase.discount_card_details;

public final class R {
  private R() {
  }

  public static final class id {
    public static int discount_card_details_add_to_wallet = 2131363779;

    public static int discount_card_details_back_photo = 2131363780;

    public static int discount_card_details_bonuses_container_id = 2131363781;

    public static int discount_card_details_bonuses_value_container = 2131363782;

    public static int discount_card_details_buttons_container = 2131363783;

    public static int discount_card_details_card_panel = 2131363784;

    public static int discount_card_details_close_icon = 2131363785;

    public static int discount_card_details_container = 2131363786;

    public static int discount_card_details_content_container = 2131363787;

    public static int discount_card_details_edit_icon = 2131363788;

    public static int discount_card_details_front_photo = 2131363789;

    public static int discount_card_details_header_container = 2131363790;

    public static int discount_card_details_left_button = 2131363791;

    public static int discount_card_details_photo_preview_layout = 2131363792;

    public static int discount_card_details_pin_icon = 2131363793;

    public static int discount_card_details_referral_banner = 2131363794;

    public static int discount_card_details_referral_banner_id = 2131363795;

    public static int discount_card_details_right_button = 2131363796;

    public static int discount_card_details_view_pager = 2131363797;

    private id() {
    }
  }

  public static final class layout {
    public static int discount_card_details_cards_list = 2131558770;

    public static int discount_card_details_fragment = 2131558771;

    public static int discount_card_details_photo_preview = 2131558772;

    private layout() {
    }
  }

  public static final class string {
    public static int discount_card_details_delete_image_alert_dialog_cancel_label = 2131954604;

    public static int discount_card_details_delete_image_alert_dialog_message = 2131954605;

    public static int discount_card_details_delete_image_alert_dialog_ok_label = 2131954606;

    public static int discount_card_details_delete_image_alert_dialog_title = 2131954607;

    private string() {
    }
  }

  public static final class dimen {
    public static int discount_card_details_add_to_wallet_padding = 2131166323;

    public static int discount_card_details_photo_preview_item_height = 2131166324;

    public static int discount_card_details_photo_preview_item_width = 2131166325;

    private dimen() {
    }
  }
}
