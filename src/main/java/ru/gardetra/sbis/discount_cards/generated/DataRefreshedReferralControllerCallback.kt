package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * name() returns the constructor name, empty by default; onEvent implementations may throw
 * SbisException.
 */
@Keep
abstract class DataRefreshedReferralControllerCallback(
    val name: String = ""
) {
    /**
     * Функция возвращает имя события.
     */
    fun name(): String = name

    /**
     * Функция, вызываемая при появлении нового события.
     */
    @Throws(SbisException::class)
    abstract fun onEvent(param: ReferralControllerCallbackParam)
}
