package ru.gardetra.sbis.dynamic.links.api;

public final class R {
  private R() {
  }
}
