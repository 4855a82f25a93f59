package ru.gardetra.sbis.commonstorekeeper.domain

import io.reactivex.Observable

/**
 * Проверка прав пользователя по областям доступа.
 */
interface PermissionChecker {

    /** Событие, после которого права надо перечитать (смена пользователя, вход, выход). */
    val observable: Observable<Unit>

    /** Уровни доступа к областям [scopes], по имени области. */
    fun getPermissions(scopes: List<String>): Map<String, Mode>

    /** Уровень доступа: уровни идут по возрастанию. */
    enum class Mode {
        NONE,
        READ,
        WRITE
    }
}
