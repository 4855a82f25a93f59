package ru.gardetra.sbis.dynamic.links.impl;

public final class R {
  private R() {
  }
}
