package ru.obnera.domain.applyable_company.command

import java.util.ArrayList

import ru.gardetra.sbis.discount_cards.generated.ApplyableCompany
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyAnchor
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyFilter
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Интерфейс репозитория компаний
 */
interface ApplyableCompanyRepository {
    /**
     * Метод обновления списка компаний, в которых можно использовать дисконтные карты
     * @param filter фильтр выборки
     * @param pagination страница выборки
     */
    fun readAsync(filter: ApplyableCompanyFilter, pagination: Pagination<ApplyableCompanyAnchor>): ArrayList<ApplyableCompany>

    /**
     * Метод подписки на событие обновления списка компаний, в которых можно использовать дисконтные карты
     * @param callback способ оповещения
     * @return объект подписки
     */
    fun setApplyableCompanyRefreshed(callback: ApplyableCompanyRefreshedCallback): Subscription
}
