package ru.gardetra.sbis.design_webview;

public final class R {
  private R() {
  }
}
