package ru.gardetra.sbis.news.data.block

import io.reactivex.Observable
import java.util.UUID

/**
 * Скрытие (блокировка) новостей пользователем и их авторов.
 */
internal interface NewsBlockingService {

    /** Скрыть новость [uuid] в фоне. */
    fun blockNewsAsync(uuid: String)

    /** Вернуть скрытую новость [uuid] в фоне. */
    fun unblockNewsAsync(uuid: String)

    /** Скрыть новость [uuid]. */
    fun blockNews(uuid: String)

    /** Вернуть скрытую новость [uuid]. */
    fun unblockNews(uuid: String)

    /** Скрыта ли новость [uuid] или заблокирован ли её автор [author]. */
    fun isNewsBlocked(uuid: UUID, author: UUID?): Boolean

    /** События изменения списка скрытых новостей. */
    fun getBlockedListChangedObservable(): Observable<Unit>

    /** Перечитать список скрытых новостей из хранилища. */
    fun sync()
}
