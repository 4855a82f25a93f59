package ru.gardetra.sbis.verification_decl.permission

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** Проверка прав пользователя. */
interface PermissionChecker {

    /** Результаты проверок, запущенных [checkPermissions]. */
    fun permissionObservable(): Observable<PermissionInfo>

    /** Проверить права на [scopes]; результат придёт в [permissionObservable]. */
    fun checkPermissions(onError: Consumer<in Throwable>, scopes: Collection<PermissionScope>)

    /** Проверить права на [scopes] сразу. */
    @Throws(PermissionRequestException::class)
    fun checkPermissionsNow(scopes: List<PermissionScope>): List<PermissionInfo>
}
