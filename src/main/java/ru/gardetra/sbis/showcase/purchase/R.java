package ru.gardetra.sbis.showcase.purchase;

public final class R {
  private R() {
  }

  public static final class bool {
    public static int purchase_qr_button_visible=0x7f05000e;

    private bool() {
    }
  }

  public static final class dimen {
    public static int purchase_header_arrow_up_end_padding=0x7f0708df;

    public static int purchase_header_to_details_container_start_padding=0x7f0708e0;

    public static int purchase_toolbar_icon_text_size=0x7f0708e1;

    private dimen() {
    }
  }

  public static final class id {
    public static int app_bar=0x7f0a0092;

    public static int collapsing_toolbar_layout=0x7f0a04a2;

    public static int content=0x7f0a063c;

    public static int filter_list=0x7f0a08b6;

    public static int filter_multi_selection_checkbox=0x7f0a08b7;

    public static int filter_multi_selection_title=0x7f0a08b8;

    public static int header_purchase_date=0x7f0a0938;

    public static int header_purchase_to_details=0x7f0a0939;

    public static int header_purchase_to_stats=0x7f0a093a;

    public static int list_view=0x7f0a09b5;

    public static int purchase_fragment_container=0x7f0a0d9b;

    public static int purchase_list_floating_panel=0x7f0a0db9;

    public static int purchase_list_qr_sbis_button=0x7f0a0dba;

    public static int purchase_list_shadow=0x7f0a0dbb;

    public static int purchase_list_stub_with_certificates=0x7f0a0dbc;

    public static int purchase_toolbar=0x7f0a0dbe;

    public static int purchase_toolbar_clear_period=0x7f0a0dbf;

    public static int purchase_toolbar_container=0x7f0a0dc0;

    public static int purchase_toolbar_date=0x7f0a0dc1;

    public static int purchase_toolbar_details=0x7f0a0dc2;

    public static int purchase_toolbar_details_container=0x7f0a0dc3;

    public static int purchase_toolbar_filterPeriod_group=0x7f0a0dc4;

    public static int purchase_toolbar_period=0x7f0a0dc5;

    public static int purchase_toolbar_search=0x7f0a0dc6;

    public static int purchase_toolbar_timetable=0x7f0a0dc7;

    public static int purchase_сarousel_id=0x7f0a0dc8;

    public static int search_filter_panel=0x7f0a113b;

    public static int toolbar_container=0x7f0a13c4;

    private id() {
    }
  }

  public static final class layout {
    public static int purchase_fragment=0x7f0d0300;

    public static int purchase_header_item=0x7f0d0301;

    public static int purchase_item_list_filter_multi_selection=0x7f0d0303;

    public static int purchase_list_filter_selection_content_fragment=0x7f0d0304;

    public static int purchase_toolbar_view=0x7f0d0305;

    private layout() {
    }
  }

  public static final class string {
    public static int purchase_empty_stub_view_description=0x7f130fcc;

    public static int purchase_empty_stub_view_description_unavailable=0x7f130fcd;

    public static int purchase_empty_stub_view_title=0x7f130fce;

    public static int purchase_receipt_not_found_info=0x7f130fd1;

    public static int purchase_receipt_pending_info=0x7f130fd2;

    public static int purchase_remove_error_alert_dialog_settings_button_text=0x7f130fd3;

    public static int purchase_remove_error_alert_dialog_subtitle_text=0x7f130fd4;

    public static int purchase_remove_error_alert_dialog_title_text=0x7f130fd5;

    public static int purchase_toolbar_period_title=0x7f130fd6;

    public static int purchase_toolbar_period_title_with_year=0x7f130fd7;

    private string() {
    }
  }

  public static final class style {
    public static int Purchase_FilterCheckbox=0x7f140428;

    public static int Purchase_Item_Header_ArrowUp=0x7f140429;

    public static int Purchase_Toolbar_ClearPeriodFilter=0x7f14042a;

    public static int Purchase_Toolbar_Date=0x7f14042b;

    public static int Purchase_Toolbar_Icon=0x7f14042c;

    public static int Purchase_Toolbar_PeriodFilter=0x7f14042d;

    private style() {
    }
  }
}
