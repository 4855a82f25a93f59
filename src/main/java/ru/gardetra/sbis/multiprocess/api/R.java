package ru.gardetra.sbis.multiprocess.api;

/**
 * Class representing the id of resource files in the multiprocess api module.
 */
public final class R {
    private R() {}
}
