package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
abstract class RestartCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события: приложению нужен перезапуск
     */
    abstract fun onEvent()
}
