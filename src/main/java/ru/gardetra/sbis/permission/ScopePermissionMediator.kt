package ru.gardetra.sbis.permission

import androidx.annotation.VisibleForTesting

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.ConcurrentHashMap

import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.permission.data.DataPermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Класс-медиатор для работы с элементами на основе информации о разрешениях.
 * При любых изменениях по разрешениям информация, добавленную для этих разрешений, будет отправлена в "permissionObservable".
 */
class ScopePermissionMediator<E> @VisibleForTesting constructor(
    private val permissionChecker: PermissionChecker,
    private val scopeMap: MutableMap<PermissionScope, MutableSet<E>>
) {
    /**
     * Подписавшись на observable, можно получить данные и информацию для последующих действий.
     */
    val permissionObservable: Observable<DataPermissionInfo<E>> = permissionChecker.permissionObservable().flatMap { permission ->
        if (scopeMap.containsKey(permission.scope)) {
            // Each matching permission fans out into one item per element stored for its scope.
            getDataObservable(permission)
        } else {
            // Permissions for scopes that have no entry, never added or dropped by remove(scope),
            // are discarded here rather than forwarded.
            Observable.empty()
        }
    }

    /**
     * Конструктор
     * @param permissionChecker - класс, через который вызывается checkPermissions. Информация о разрешениях из него
     * отправляется в permissionObservable, на который затем можно подписаться.
     */
    constructor(
        permissionChecker: PermissionChecker
    ) : this(permissionChecker, ConcurrentHashMap<PermissionScope, MutableSet<E>>())

    /**
     * Создание observable для отправки в permissionObservable
     * @param permission - Параметры разрешения, для которого нужно получить данные и отправить в permissionObservable
     */
    private fun getDataObservable(permission: PermissionInfo): Observable<DataPermissionInfo<E>> {
        // Every element is paired with the same permission, so a scope holding three elements
        // yields three items, and an empty set yields none.
        return Observable
            .fromIterable(scopeMap[permission.scope])
            .map { data -> DataPermissionInfo(data, permission) }
    }

    /**
     * Добавление данных для разрешения.
     * Данные, добавленные через этот метод для какого-либо разрешения, будут отправлены в permissionObservable, если
     * в permissionChecker будет вызван метод checkPermissions.
     * Это позволит позже использовать их для вызова каких-то действий.
     * Если хранилище данных для разрешения еще не создано, оно будет создано автоматически.
     * @param data - данные для добавления на наблюдение
     * @param scope - разрешение, по состоянию которого будут вызываться действия (отображение элементов на экране)
     * @param scopes - разрешения, по состоянию которых будут вызываться действия (отображение элементов на экране)
     */
    fun add(data: E, scope: PermissionScope, vararg scopes: PermissionScope) {
        (arrayOf(scope) + scopes).forEach { sc -> scopeMap.getOrPut(sc) { HashSet() }.add(data) }
    }

    /**
     * Вызвать checkPermissions для всех добавленных разрешений и информацию о них отправить в permissionObservable,
     * на который после этого можно подписаться.
     * @param onError обработчик ошибок
     */
    @JvmOverloads
    fun checkPermissions(onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT) {
        // Only scopes that currently have an entry are checked. Scopes emptied by remove(data)
        // keep their entry and are still checked, while remove(scope) takes them out of this set.
        permissionChecker.checkPermissions(
            onError,
            scopeMap.keys
        )
    }

    /**
     * Удалить данные с указанных разрешений.
     * @param data - данные для удаления с наблюдения
     * @param scope - разрешение, по состоянию которого будут вызываться действия (отображение элементов на экране)
     * @param scopes - разрешения, по состоянию которых будут вызываться действия (отображение элементов на экране)
     */
    fun remove(data: E, scope: PermissionScope, vararg scopes: PermissionScope) {
        (arrayOf(scope) + scopes).forEach { sc -> scopeMap[sc]?.remove(data) }
    }

    /**
     * Удалить данные со всех разрешений.
     * @param data - данные для удаления с наблюдения
     */
    fun remove(data: E) {
        // The per-scope sets stay in the map even when this leaves them empty. Those scopes remain
        // in checkPermissions and still pass the containsKey test, emitting nothing.
        scopeMap.values.forEach { it.remove(data) }
    }

    /**
     * Удалить указанные разрешения вместе с добавленными для них данными.
     * @param scope - разрешение, по состоянию которого будут вызываться действия (отображение элементов на экране)
     * @param scopes - разрешения, по состоянию которых будут вызываться действия (отображение элементов на экране)
     */
    fun remove(scope: PermissionScope, vararg scopes: PermissionScope) {
        (arrayOf(scope) + scopes).forEach(scopeMap::remove)
    }
}
