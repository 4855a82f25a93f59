/*
 * Checks permission scopes on demand and turns permission-service refresh notifications into a
 * stream of fresh check results. Each refresh signal is mapped on an io thread to a blocking
 * checkPermissions call, whose failure is wrapped in Result instead of terminating the stream.
 */
package ru.gardetra.sbis.main_screen.widget.interactor

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Класс для выполнения запросов контроллера.
 *
 * @constructor Создаёт экземпляр [MainScreenWidgetInteractor].
 *
 * @property permissionChecker Компонент проверки прав.
 */
internal class MainScreenWidgetInteractor(private val permissionChecker: PermissionChecker) {
    /** @SelfDocumented */
    private val permissionService = DependencyProvider.create { PermissionService.instance() }


    /** @SelfDocumented */
    @WorkerThread
    @Throws(PermissionRequestException::class)
    fun checkPermissions(
        scopes: Set<@JvmSuppressWildcards PermissionScope>
    ): List<PermissionInfo> {
        // This is a blocking call, hence the worker-thread requirement.
        return permissionChecker.checkPermissionsNow(
            scopes.toList()
        )
    }

    /** @SelfDocumented */
    @AnyThread
    fun listenPermissionChanges(
        scopes: Set<@JvmSuppressWildcards PermissionScope>
    ): Flowable<Result<List<PermissionInfo>>> {
        // LATEST keeps only the newest pending signal, so a burst of refreshes during a running
        // check causes one further check, not a queue.
        return Flowable.create<Unit>({ emitter ->
            val serializedEmitter = emitter.serialize()
            // Each Flowable subscriber opens its own service subscription, and the subscriber gets
            // the serialized emitter.
            var subscription: Subscription? = permissionService.get()
                .dataRefreshed()
                .subscribe(PermissionRefreshSubscriber(serializedEmitter))

            // Disposal disables the service subscription, so refreshes stop reaching a cancelled
            // stream.
            serializedEmitter.setCancellable {
                subscription?.disable()
                subscription = null
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { runCatching { checkPermissions(scopes) } }
    }
}
