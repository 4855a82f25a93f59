package ru.gardetra.sbis.common.util

import java.util.UUID

/**
 * Утилиты для работы с UUID. Нулевой UUID ([NIL_UUID]) означает "не задан".
 */
object UUIDUtils {

    @JvmField
    val NIL_UUID: UUID = UUID(0L, 0L)

    /** UUID из строки, или null, если строка пустая или не является UUID. */
    @JvmStatic
    fun fromString(value: String?): UUID? =
        if (value.isNullOrBlank()) null else runCatching { UUID.fromString(value) }.getOrNull()

    /** Строка UUID, пустая для null. */
    @JvmStatic
    fun toString(uuid: UUID?): String = uuid?.toString().orEmpty()

    /** Является ли строка корректным UUID. */
    @JvmStatic
    fun validateUuid(value: String?): Boolean = fromString(value) != null

    @JvmStatic
    fun isNil(uuid: UUID?): Boolean = uuid == null || uuid == NIL_UUID
}

/** UUID из строки, или null, если строка не является UUID. */
fun String.toUuid(): UUID? = UUIDUtils.fromString(this)

fun UUID.isNil(): Boolean = this == UUIDUtils.NIL_UUID

fun UUID.isNotNil(): Boolean = this != UUIDUtils.NIL_UUID

@get:JvmName("isNotNilValue")
val UUID.isNotNil: Boolean
    get() = isNotNil()

fun UUID?.isNullOrNil(): Boolean = UUIDUtils.isNil(this)
