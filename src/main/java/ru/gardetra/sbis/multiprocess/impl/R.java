package ru.gardetra.sbis.multiprocess.impl;

/**
 * Class representing the id of resource files in the multiprocess impl module.
 */
public final class R {
    private R() {}
}
