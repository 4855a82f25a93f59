package ru.gardetra.showcase.beautymasterdetails.domain.interactor

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.Image
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.findCompanyCatalogType
import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Пропускает закешированные фото, пока их нет и облако ещё не ответило (второй элемент - данные обновлены).
 */
internal object ImagesWithRefreshedFilter : Predicate<Pair<List<Image>, Boolean>> {
    override fun test(imagesWithRefreshed: Pair<List<Image>, Boolean>): Boolean =
        imagesWithRefreshed.first.isEmpty() && !imagesWithRefreshed.second
}

/**
 * Фото из пары "фото - данные обновлены".
 */
internal object ImagesWithRefreshedMapper : Function<Pair<List<Image>, Boolean>, List<Image>> {
    override fun apply(imagesWithRefreshed: Pair<List<Image>, Boolean>): List<Image> = imagesWithRefreshed.first
}

/**
 * Пропускает только полностью загруженную карточку заведения: по ней известны его каталоги.
 */
internal object CompanyCatalogFilter : Predicate<Pair<Company, Boolean>> {
    override fun test(companyWithRefreshed: Pair<Company, Boolean>): Boolean = companyWithRefreshed.first.isFullyDetailed
}

/**
 * Каталог заведения, соответствующий типу заказа [orderFlowType].
 */
internal class CompanyCatalogMapper(
    private val orderFlowType: OrderFlowType
) : Function<Pair<Company, Boolean>, CatalogType> {
    override fun apply(companyWithRefreshed: Pair<Company, Boolean>): CatalogType =
        orderFlowType.findCompanyCatalogType(companyWithRefreshed.first.catalogTypeList)
}

/**
 * Мастер из пары "мастер - хеш фильтра чтения".
 */
internal object QueueMapper : Function<Pair<Queue, Long>, Queue> {
    override fun apply(queueWithFilterHash: Pair<Queue, Long>): Queue = queueWithFilterHash.first
}
