package ru.gardetra.sbis.toolbox_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сведения о приложении: его название и название экосистемы.
 */
interface ApplicationInfoProvider : Feature {

    /** Название приложения. */
    fun getApplicationTitle(): String

    /** Название экосистемы, к которой относится приложение. */
    fun getEcoSystemTitle(): String
}
