package ru.gardetra.sbis.main_screen_decl.basic.data

import ru.gardetra.sbis.common.navigation.NavxId

/**
 * Обобщение над разным типом идентификатора экранов:
 * [NavxId] и String.
 *
 * @SelfDocumented
 */
sealed class ScreenId {
    /**
     * Строковый идентификатор экрана.
     */
    data class Tag(val string: String) : ScreenId() {
        /**
         * Prints the bare string instead of the default data class form.
         */
        override fun toString(): String = string
    }

    /**
     * Идентификатор экрана в виде [NavxId].
     */
    data class Navx(val id: NavxId) : ScreenId() {
        /**
         * Prints only the first of ids, so ids sharing a first entry look alike; empty ids throws.
         */
        override fun toString(): String = id.ids.first().toString()
    }
}
