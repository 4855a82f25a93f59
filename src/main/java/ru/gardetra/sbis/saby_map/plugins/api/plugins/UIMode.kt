package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Режим UI
 */
public enum class UIMode {
    /** Компактный режим */
    COMPACT,

    /** Полный режим */
    FULL;
}
