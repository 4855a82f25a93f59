/*
 * Names the numeric channel subtype codes as Short constants, matching the Short type of
 * ChannelModel.subType.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Holds no data: its one property defaults to null, and the codes are read through the companion
 * object.
 */
@Keep
data class ChannelSubtype(val dummy: Unit? = null) {
    /**
     * The codes skip 9 and 10, and 11 is declared after 12.
     */
    companion object {
        /** Ссылка на сайт. */
        const val SITE: Short = 0

        /** VK. */
        const val VK: Short = 1

        /** Telegram. */
        const val TELEGRAM: Short = 2

        /** Email. */
        const val EMAIL: Short = 3

        /** Viber. */
        const val VIBER: Short = 4

        /** Яндекс. */
        const val YANDEX: Short = 5

        /** OK. */
        const val OK: Short = 6

        /** Facebook. */
        const val FACEBOOK: Short = 7

        /** WhatsApp. */
        const val WHATSAPP: Short = 8

        /** Инстаграм публичный. */
        const val INSTAGRAM_COMMENTS: Short = 12

        /** Инстаграм приватный. */
        const val INSTAGRAM_DIRECT: Short = 11

        /** Avito. */
        const val AVITO: Short = 13
    }
}
