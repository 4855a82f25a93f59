package ru.gardetra.sbis.crud;

public final class R {

    private R() {}
}
