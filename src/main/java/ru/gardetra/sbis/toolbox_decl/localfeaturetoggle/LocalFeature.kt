package ru.gardetra.sbis.toolbox_decl.localfeaturetoggle

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Локальная опция фичи, которую можно включить на устройстве.
 *
 * @property id идентификатор опции.
 * @property title название опции для экрана настроек.
 * @property scope группа опций.
 * @property defaultValue значение опции по умолчанию.
 */
data class LocalFeature(
    val id: Id,
    val title: SbisString,
    val scope: String,
    val defaultValue: Boolean = false
) {
    /** Идентификатор опции. */
    @JvmInline
    value class Id(val value: String)
}
