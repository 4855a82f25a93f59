package ru.obnera.domain.advertising.command

import java.util.UUID
import ru.evlaria.clients.common.generated.AdvertisingRefreshedCallback as RpcAdvertisingRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий рекламы поверх контроллера AdvertisingManager.
 */
interface AdvertisingRepository {

    /** Подписка на обновление рекламы. */
    fun advertisingRefreshed(callback: RpcAdvertisingRefreshedCallback): Subscription

    /** Асинхронное чтение рекламы компании; результат приходит в подписку. */
    fun readAsync(companyUuid: UUID)
}
