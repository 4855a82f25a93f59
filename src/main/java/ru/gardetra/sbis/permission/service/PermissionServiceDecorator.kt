/*
 * Permission checker built on the native PermissionService. checkPermissionsNow queries the access
 * mode of each scope on the caller's thread. checkPermissions runs the same query on the io
 * scheduler and publishes each result to a shared subject. Because that subject is a
 * PublishSubject, subscribers of permissionObservable only see results of checks that finish after
 * they subscribe.
 */
package ru.gardetra.sbis.permission.service

import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Проверка прав через [PermissionService]: сведения отдаются для областей, к которым у пользователя есть доступ.
 */
internal class PermissionServiceDecorator @Inject constructor(
    private val permissionService: Lazy<PermissionService>
) : LifecyclePermissionChecker {

    /**
     * toSerialized lets several io-thread checks call onNext at the same time without breaking the
     * Observable contract.
     */
    private val permissions: Subject<PermissionInfo> = PublishSubject.create<PermissionInfo>().toSerialized()

    override fun permissionObservable(): Observable<PermissionInfo> = permissions

    override fun checkPermissions(onError: Consumer<in Throwable>, scopes: Collection<PermissionScope>) {
        // Copied before the background work starts, so later changes to the caller's collection do
        // not affect this check.
        val checked = scopes.toList()
        // Each PermissionInfo is emitted separately. A failure goes only to onError and is never
        // passed to the subject, so the subject stays open for later checks.
        Observable.fromCallable { checkPermissionsNow(checked) }
            .subscribeOn(Schedulers.io())
            .subscribe({ it.forEach(permissions::onNext) }, onError::accept)
    }

    override fun checkPermissionsNow(scopes: List<PermissionScope>): List<PermissionInfo> =
        try {
            // The Lazy service is obtained on first use, which may happen on an io thread.
            val service = permissionService.get()
            // A scope is kept when its mode is READ or WRITE. For example, scope A with NONE and
            // scope B with READ give one PermissionInfo, for B.
            scopes.filter { service.getAccessMode(it.name) != AccessMode.NONE }.map(::PermissionInfo)
        } catch (error: Exception) {
            // Any exception, whether SbisException from native code or a failure while obtaining
            // the service, is rewrapped with the same message and cause.
            throw PermissionRequestException(error.message, error)
        }
}
