package ru.gardetra.sbis.crud4.view

/**
 * Вид заглушки пустого списка.
 */
enum class StubType {
    /** Данных нет. */
    NO_DATA,

    /** По фильтру ничего не найдено. */
    BAD_FILTER,

    /** Нет сети. */
    NO_NETWORK,

    /** Ошибка сервера. */
    SERVER_TROUBLE
}
