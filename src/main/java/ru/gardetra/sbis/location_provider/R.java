package ru.gardetra.sbis.location_provider;

public final class R {
    private R() {}

}
