package ru.gardetra.sbis.person_decl;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int main_app_id = 0x7f130d7f;
  }
}
