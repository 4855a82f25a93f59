package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Channel type codes as Short constants. The dummy parameter exists only to satisfy the data class
 * constructor rule.
 */
@Keep
data class ChannelType(val dummy: Unit? = null) {
    companion object {
        /** Неизвестный тип канала. */
        const val UNKNOWN: Short = 0

        /** Консультирование - Сабанет. */
        const val SABYGET: Short = 1

        /** Консультирование - Виджет. */
        const val WIDGET: Short = 2

        /** Мессенджер. */
        const val ACCOUNT: Short = 3

        /** Публичные соцсети. */
        const val SOCNET: Short = 4

        /** Лендинг. */
        const val LANDING: Short = 5
    }
}
