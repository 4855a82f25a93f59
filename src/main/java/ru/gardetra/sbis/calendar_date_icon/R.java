package ru.gardetra.sbis.calendar_date_icon;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int CalendarDateIcon_iconColor = 2130968620;

    public static int CalendarDateIcon_selectedIconColor = 2130968621;

    public static int CalendarDateIcon_selectedTextColor = 2130968622;

    public static int CalendarDateIcon_textColor = 2130968623;

    public static int calendarDateIconStyle = 2130969515;

    private attr() {
    }
  }

  public static final class dimen {
    public static int calendar_date_icon_number_top_padding = 2131165515;

    private dimen() {
    }
  }

  public static final class style {
    public static int CalendarDateIconStyle = 2132017582;

    public static int CalendarDateIconStyle_NavView = 2132017583;

    public static int CalendarDateIconStyle_TabNavView = 2132017584;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] CalendarDateIcon = {2130968620, 2130968621, 2130968622, 2130968623};

    public static int CalendarDateIcon_CalendarDateIcon_iconColor = 0;

    public static int CalendarDateIcon_CalendarDateIcon_selectedIconColor = 1;

    public static int CalendarDateIcon_CalendarDateIcon_selectedTextColor = 2;

    public static int CalendarDateIcon_CalendarDateIcon_textColor = 3;

    private styleable() {
    }
  }
}
