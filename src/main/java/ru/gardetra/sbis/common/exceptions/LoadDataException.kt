package ru.gardetra.sbis.common.exceptions

/**
 * Ошибка загрузки данных.
 *
 * @property type вид ошибки.
 */
class LoadDataException(
    val type: Type,
    message: String = type.name
) : Exception(message) {

    /** Ошибка загрузки с сообщением [message]. */
    constructor(message: String) : this(Type.DEFAULT, message)

    /** Вид ошибки загрузки данных. */
    enum class Type {
        /** Прочая ошибка. */
        DEFAULT,

        /** Нет подключения к интернету. */
        NO_INTERNET_CONNECTION,

        /** Данные не найдены. */
        NOT_FOUND,

        /** Нет прав на данные. */
        NO_RIGHTS
    }
}
