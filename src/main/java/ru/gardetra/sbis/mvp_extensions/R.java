package ru.gardetra.sbis.mvp_extensions;

public final class R {
    private R(){}
}
