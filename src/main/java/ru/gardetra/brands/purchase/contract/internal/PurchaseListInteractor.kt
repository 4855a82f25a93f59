package ru.gardetra.brands.purchase.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.UUID

import ru.evlaria.clients.common.generated.PurchaseListFilter
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Определяет контракт интерактора для [PurchaseListInteractorImpl]
 */
interface PurchaseListInteractor : SabyClientsPaginationContract.Interactor2<BaseItem<Any>, PurchaseListFilter>,
    CourseClicksDelegateContract.Interactor {
    /**
     * Возвращает обертку с методами для взаимодействия с командами из модуля
     * saby-clients-domain-purchase, конкретно класс [PurchaseCommand]
     */
    val commandWrapper: PurchaseCommandWrapper

    /**
     * Возвращает данные для карузели
     */
    fun getPurchaseCarousel(parentCompanyId: Int, sppUuid: UUID): Observable<BaseItem<List<BaseItem<PurchaseCarouselModel>>>>

    /**
     * Метод для обновления данных из команды [PurchaseCarouselCommand]
     */
    fun requestPurchaseCarouselUpdate(): Completable
}
