package ru.gardetra.sbis.saby_maps_api;

public final class R {
    private R() {
    }
}
