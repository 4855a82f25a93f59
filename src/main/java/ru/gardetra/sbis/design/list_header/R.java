package ru.gardetra.sbis.design.list_header;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int HeaderDateView_dateViewMode = 0x7f040076;

    public static int ItemDateView_dateViewMode = 0x7f040080;

    public static int ItemDateView_highlightTextColor = 0x7f040081;

    public static int listHeaderDateTheme = 0x7f0408bd;

    public static int listItemDateTheme = 0x7f0408be;

    private attr() {
    }
  }

  public static final class id {
    public static int dateAndTime = 0x7f0a06aa;

    public static int dateOnly = 0x7f0a06ab;

    public static int timeOnly = 0x7f0a13aa;

    private id() {
    }
  }

  public static final class styleable {
    public static int HeaderDateView_HeaderDateView_dateViewMode = 0;

    public static int ItemDateView_ItemDateView_dateViewMode = 0;

    public static int ItemDateView_ItemDateView_highlightTextColor = 1;

    public static int[] HeaderDateView = new int[] {
      0x7f040076
    };

    public static int[] ItemDateView = new int[] {
      0x7f040080,
      0x7f040081
    };

    private styleable() {
    }
  }
}
