package ru.gardetra.sbis.widget_player.converter.internal

/**
 * Общие значения конвертера виджетов.
 */
internal object ConverterParams {

    /** Атрибуты тега без атрибутов (не изменяются). */
    val EMPTY_ATTRIBUTES: HashMap<String, String> = HashMap()
}
