package ru.gardetra.sbis.design.navigation.view.view

private const val NOTICES_COUNTERS_ID = "notices"
private const val SETTINGS_COUNTERS_ID = "settings"

/**
 * Each key string is the same as its constant name.
 */
private const val PREF_SHOW_DRAWER_ON_INITIALIZATION = "PREF_SHOW_DRAWER_ON_INITIALIZATION"
