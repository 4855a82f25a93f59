package ru.gardetra.sbis.business.receipt.utils.permission

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Права пользователя, от которых зависит показ чека.
 */
class ReceiptPermissionManager @Inject constructor(
    private val permissionChecker: LifecyclePermissionChecker
) {

    /** Есть ли у пользователя доступ к каталогу (открывать карточку номенклатуры). */
    fun checkForCatalogAccess(): Single<Boolean> =
        Single.fromCallable {
            permissionChecker.checkPermissionsNow(listOf(PermissionScope.CATALOG))
                .any { it.scope == PermissionScope.CATALOG }
        }.subscribeOn(Schedulers.io())
}
