package ru.gardetra.sbis.common_views;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int CommonViewsDateDividerView_background = 2130968653;
    public static int CommonViewsDateDividerView_textColor = 2130968654;
    public static int CommonViewsDateDividerView_textSize = 2130968655;
    public static int DocumentIconView_extension = 2130968671;
    public static int DocumentIconView_iconColor = 2130968672;
    public static int DocumentIconView_iconSize = 2130968673;
    public static int NotificationHeaderView_headerText = 2130968749;
    public static int NotificationHeaderView_iconColor = 2130968750;
    public static int NotificationHeaderView_iconText = 2130968751;
    public static int NotificationHeaderView_iconType = 2130968752;
    public static int NotificationHeaderView_iconUrl = 2130968753;
    public static int positive = 2130971394;
    public static int wrap_horizontally = 2130972264;
    public static int wrap_vertically = 2130972265;
  }

  public static final class color {
    private color() {
    }

    public static int common_views_motivation_icon_color = 2131099862;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int common_views_date_header_additional_padding = 2131165827;
    public static int common_views_date_header_day_padding_right = 2131165828;
    public static int common_views_moneyview_currency_margin = 2131165829;
    public static int common_views_moneyview_horizontal_padding = 2131165830;
    public static int common_views_moneyview_rounded_corner_radius = 2131165831;
    public static int common_views_moneyview_vertical_padding = 2131165832;
    public static int common_views_moneyview_virtual_currency_icon_size = 2131165833;
    public static int common_views_top_divider_height = 2131165834;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int common_views_moneyview_background = 2131231145;
  }

  public static final class id {
    private id() {
    }

    public static int common_views_date_view = 2131363039;
    public static int common_views_header_text_view = 2131363040;
    public static int design_moneyview_cost = 2131363707;
    public static int header_icon_view = 2131364150;
    public static int image = 2131364190;
    public static int none = 2131364813;
    public static int static_image = 2131366682;
    public static int stub_icon = 2131366689;
    public static int text = 2131366757;
  }

  public static final class integer {
    private integer() {
    }

    public static int common_views_moneyview_currency_lines = 2131427352;
  }

  public static final class layout {
    private layout() {
    }

    public static int common_views_moneyview = 2131558636;
    public static int common_views_moneyview_image_currency = 2131558637;
    public static int common_views_moneyview_text_currency = 2131558638;
    public static int view_notification_header = 2131559462;
    public static int view_notification_header_icon_image = 2131559463;
    public static int view_notification_header_icon_static_image = 2131559464;
    public static int view_notification_header_icon_text = 2131559465;
  }

  public static final class string {
    private string() {
    }

    public static int common_reporting_encrypted_message = 2131953201;
    public static int common_views_document_preview_load_error = 2131953226;
    public static int common_views_document_preview_offline_error_clickable_text = 2131953227;
    public static int common_views_document_preview_offline_error_pre_clickable_text = 2131953228;
  }

  public static final class style {
    private style() {
    }

    public static int common_views_DateDividerViewStyle = 2132019835;
    public static int common_views_NotificationCardHeaderViewStyle = 2132019836;
    public static int common_views_NotificationHeaderViewIconStyle = 2132019837;
    public static int common_views_NotificationHeaderViewIconStyle_ImageIcon = 2132019838;
    public static int common_views_NotificationHeaderViewIconStyle_TextIcon = 2132019839;
    public static int common_views_TopDividerStyle = 2132019840;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] CommonViewsDateDividerView = new int[] {
      2130968653,
      2130968654,
      2130968655
    };
    public static int CommonViewsDateDividerView_CommonViewsDateDividerView_background = 0;
    public static int CommonViewsDateDividerView_CommonViewsDateDividerView_textColor = 1;
    public static int CommonViewsDateDividerView_CommonViewsDateDividerView_textSize = 2;
    public static int[] CommonViewsDateHeaderView = new int[] {
      2130972264,
      2130972265
    };
    public static int CommonViewsDateHeaderView_wrap_horizontally = 0;
    public static int CommonViewsDateHeaderView_wrap_vertically = 1;
    public static int[] CommonViewsDocumentIconView = new int[] {
      2130968671,
      2130968672,
      2130968673
    };
    public static int CommonViewsDocumentIconView_DocumentIconView_extension = 0;
    public static int CommonViewsDocumentIconView_DocumentIconView_iconColor = 1;
    public static int CommonViewsDocumentIconView_DocumentIconView_iconSize = 2;
    public static int[] CommonViewsMotivationTopDivider = new int[] {
      2130971394
    };
    public static int CommonViewsMotivationTopDivider_positive = 0;
    public static int[] CommonViewsNotificationHeaderView = new int[] {
      2130968749,
      2130968750,
      2130968751,
      2130968752,
      2130968753
    };
    public static int CommonViewsNotificationHeaderView_NotificationHeaderView_headerText = 0;
    public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconColor = 1;
    public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconText = 2;
    public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconType = 3;
    public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconUrl = 4;
  }
}
