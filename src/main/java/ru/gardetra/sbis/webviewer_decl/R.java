package ru.gardetra.sbis.webviewer_decl;

public final class R {

    private R() {}
}
