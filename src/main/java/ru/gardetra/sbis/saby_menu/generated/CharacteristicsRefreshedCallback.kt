package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Обработчик события [CharacteristicsRefreshedEvent].
 */
@Keep
abstract class CharacteristicsRefreshedCallback(
    val name: String = ""
) {
    fun name() = name

    /**
     * Вызывается, когда список учётных характеристик обновился.
     */
    abstract fun onEvent()
}
