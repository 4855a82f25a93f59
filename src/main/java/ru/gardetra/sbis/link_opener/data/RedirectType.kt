package ru.gardetra.sbis.link_opener.data

import androidx.annotation.VisibleForTesting

/**
 * Тип перенаправления.
 */
enum class RedirectType {
    /**
     * Категория dynamic link.
     */
    DYNAMIC_LINK,

    /** @SelfDocumented */
    OTHER;

    companion object {
        /**
         * Поиск enum в карте параметров.
         * Найдет только [OTHER] & [DYNAMIC_LINK].
         * Остальное попадет в [OTHER].
         */
        fun from(parameters: Map<String, String>): RedirectType =
            when (parameters[REDIRECT_TYPE_KEY]) {
                // Matching is exact and case-sensitive. A missing REDIRECT_TYPE key gives null and
                // falls to OTHER, as does any other value.
                DYNAMIC_LINK_VALUE -> DYNAMIC_LINK
                else -> OTHER
            }

        @VisibleForTesting
        internal const val DYNAMIC_LINK_VALUE = "DYNAMIC_LINK"

        @VisibleForTesting
        internal const val REDIRECT_TYPE_KEY = "REDIRECT_TYPE"
    }
}
