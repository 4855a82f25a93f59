package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Константы к примерам страниц ошибки/пустого результата.
 * Перечень универсальных констант.
 */
@Keep
public data class ContactDummyConstants(
    val dummy: Unit? = null
) {
    /**
     * These are const, so callers inline the values at compile time; a changed value needs callers
     * recompiled.
     */
    public companion object {
        public const val START_FIRST: String = "start_first"
        /** Папка пуста. */
        public const val EMPTY_FOLDER: String = "empty_folder"
        /** Нет результатов. */
        public const val NO_RESULTS: String = "no_results"
        /** Ошибка сети. */
        public const val NETWORK_ERROR: String = "network_error"
    }
}
