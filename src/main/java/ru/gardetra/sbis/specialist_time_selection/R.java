package ru.gardetra.sbis.specialist_time_selection;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int specialist_select_start_padding = 2131168080;

    public static int specialist_select_start_padding_big = 2131168081;

    public static int specialist_time_selection_additional_date_margin = 2131168082;

    public static int specialist_time_selection_additional_date_margin_small = 2131168083;

    public static int specialist_time_selection_busy_view_container_width = 2131168084;

    public static int specialist_time_selection_busy_view_height_empty = 2131168085;

    public static int specialist_time_selection_busy_view_height_with_content = 2131168086;

    public static int specialist_time_selection_busy_view_outline_width = 2131168087;

    public static int specialist_time_selection_busy_view_width = 2131168088;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int specialist_selection_busy_bottom = 2131232118;

    public static int specialist_selection_busy_middle = 2131232119;

    public static int specialist_selection_busy_top = 2131232120;

    public static int specialist_selection_busy_whole = 2131232121;

    private drawable() {
    }
  }

  public static final class id {
    public static int specialist_selection_background = 2131366620;

    public static int specialist_selection_black_list_icon = 2131366621;

    public static int specialist_selection_busy_date = 2131366622;

    public static int specialist_selection_busy_day_of_week = 2131366623;

    public static int specialist_selection_busy_duration = 2131366624;

    public static int specialist_selection_busy_header_month = 2131366625;

    public static int specialist_selection_busy_icon = 2131366626;

    public static int specialist_selection_busy_list = 2131366627;

    public static int specialist_selection_busy_marker = 2131366628;

    public static int specialist_selection_busy_price = 2131366629;

    public static int specialist_selection_busy_time = 2131366630;

    public static int specialist_selection_busy_title = 2131366631;

    public static int specialist_selection_busy_view = 2131366632;

    public static int specialist_selection_chips_layout = 2131366633;

    public static int specialist_selection_date = 2131366634;

    public static int specialist_selection_date_clickable_zone = 2131366635;

    public static int specialist_selection_date_guideline = 2131366636;

    public static int specialist_selection_day_of_week = 2131366637;

    public static int specialist_selection_day_type_icon = 2131366638;

    public static int specialist_selection_header_month = 2131366639;

    public static int specialist_selection_sales_summary_container = 2131366640;

    public static int specialist_selection_sales_summary_persons_count = 2131366641;

    public static int specialist_selection_sales_summary_sum = 2131366642;

    public static int specialist_selection_sales_summary_time = 2131366643;

    public static int specialist_selection_schedule_list_view = 2131366644;

    public static int specialist_selection_time_schedule = 2131366645;

    public static int specialist_selection_whole_day_event_background = 2131366646;

    public static int specialist_time_selection_date = 2131366647;

    public static int specialist_time_selection_header = 2131366648;

    public static int specialist_time_selection_icon_done = 2131366649;

    public static int specialist_time_selection_progress = 2131366650;

    public static int specialist_time_selection_stub_view = 2131366651;

    public static int specialist_time_selection_time = 2131366652;

    public static int time_selection_chips_item = 2131366832;

    private id() {
    }
  }

  public static final class layout {
    public static int specialist_selection_busy_adapter_item = 2131559428;

    public static int specialist_selection_busy_item = 2131559429;

    public static int specialist_selection_fragment = 2131559430;

    public static int specialist_selection_schedule_view = 2131559432;

    private layout() {
    }
  }

  public static final class string {
    public static int specialist_time_selection_holiday = 2131956255;

    public static int specialist_time_selection_record_time = 2131956256;

    private string() {
    }
  }
}
