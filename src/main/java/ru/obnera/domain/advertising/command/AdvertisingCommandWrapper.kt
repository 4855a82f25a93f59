package ru.obnera.domain.advertising.command

import io.reactivex.Observable
import java.util.UUID
import ru.obnera.models.model.advertising.Advertising

/**
 * Обёртка команд рекламы компании.
 */
interface AdvertisingCommandWrapper {

    /**
     * Реклама компании [companyUuid]: первое чтение и каждое обновление с облака.
     */
    fun getAdvertisingWithRefreshed(companyUuid: UUID): Observable<List<Advertising>>
}
