package ru.gardetra.sbis.calendar.events.event_period_picker;

public final class R {
  private R() {
  }

  public static final class id {
    public static int bottom_gradient = 2131362364;

    public static int end_hours_picker = 2131363926;

    public static int end_minute_picker = 2131363927;

    public static int period_picker_left_oval = 2131365049;

    public static int period_picker_right_oval = 2131365051;

    public static int start_hours_picker = 2131366673;

    public static int start_minute_picker = 2131366674;

    public static int start_time_selection_center_guideline = 2131366678;

    public static int top_gradient = 2131366894;

    private id() {
    }
  }

  public static final class layout {
    public static int specialist_selection_period_picker_dialog = 2131559431;

    private layout() {
    }
  }

  public static final class style {
    public static int EventPeriodHeaderTitleTheme = 2132017861;

    public static int EventPeriodPickerHeaderViewTheme = 2132017862;

    public static int EventPeriodPickerTheme = 2132017863;

    private style() {
    }
  }
}
