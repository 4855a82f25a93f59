package ru.gardetra.sbis.linkify;

public final class R {
    private R() {}
}
