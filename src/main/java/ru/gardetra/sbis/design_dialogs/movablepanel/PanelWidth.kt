package ru.gardetra.sbis.design_dialogs.movablepanel

/**
 * Ширина выдвижной панели на широком экране (планшет, альбомная ориентация).
 */
enum class PanelWidth {
    /** Половина экрана по центру. */
    CENTER_HALF,

    /** Половина экрана у правого края. */
    END_HALF,

    /** Во всю ширину. */
    MATCH_PARENT
}
