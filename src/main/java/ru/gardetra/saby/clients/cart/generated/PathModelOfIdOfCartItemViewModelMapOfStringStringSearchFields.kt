package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Строка Поиск поля модели
 */
@Keep
enum class PathModelOfIdOfCartItemViewModelMapOfStringStringSearchFields {
    /**
     * Sole constant, so every value of this enum is TITLE; renaming changes name() and valueOf().
     */
    TITLE
}
