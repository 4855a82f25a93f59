package ru.obnera.domain.company_map.command

import io.reactivex.Observable
import ru.obnera.models.model.CompanyMapMarker
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка команд карты компаний.
 */
interface CompanyMapCommandWrapper {

    /** Загрузить точки карты по [filter]; [fromCallBack] - загрузка по событию обновления. */
    fun loadMapList(fromCallBack: Boolean, filter: CompanyMapFilter): Observable<PagedListResult<CompanyMapMarker>>

    /** Подписаться на обновление данных карты. */
    fun setDataRefreshCallback(action: (HashMap<String, String>) -> Unit): Observable<Subscription>
}
