package ru.gardetra.sbis.design_notification.popup.state_machine.util

/**
 * Время показа всплывающего уведомления.
 *
 * @property millis время в миллисекундах
 */
class DisplayDuration(val millis: Long) {

    companion object {
        /** Обычное время показа. */
        @JvmField
        val Default = DisplayDuration(3000L)
    }
}
