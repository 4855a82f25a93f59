package ru.gardetra.sbis.location_permission_decl;

public final class R {
    private R() {}

}
