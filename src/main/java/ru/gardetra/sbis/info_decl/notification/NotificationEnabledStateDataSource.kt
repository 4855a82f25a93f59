package ru.gardetra.sbis.info_decl.notification

import io.reactivex.Observable

/**
 * Источник состояния включённости уведомлений для пункта настроек.
 */
interface NotificationEnabledStateDataSource {

    /** Состояние уведомлений в виде текста для пункта настроек. */
    fun getDataObservable(): Observable<String>

    /** Перечитать состояние и выдать его в [getDataObservable]. */
    fun forceUpdateData()
}
