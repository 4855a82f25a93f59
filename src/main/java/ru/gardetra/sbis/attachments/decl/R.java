package ru.gardetra.sbis.attachments.decl;

public final class R {
  private R() {}

  public static final class string {
    public static int attach_decl_adding_denied_on_demo = 2131951716;

    private string() {}
  }
}
