package ru.gardetra.brands.purchase.contract.internal

import java.util.UUID

import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Роутер модуля списка покупок.
 */
interface PurchaseListRouter {

    /**
     * Открыть окно с деталями о покупке
     * @param paramBy параметры покупки, для получения ее детельной информации
     */
    fun toPurchaseDetails(paramBy: PurchaseDetailsParamBy)

    /**
     * @param certificateUuid - Uuid идентификатор подарочного сертификата
     */
    fun toCertificateDetailsFragment(certificateUuid: UUID)

    /**
     * Открыть экран с детальной информацией о курсе
     *
     * @param params - параметры для открытия детальной информации о курсе
     */
    fun toCourseDetails(params: CourseDetailsParams)

    /**
     * Открыть экран с датами и ценами для записи на курс
     *
     * @param params - параметры для открытия экрана дат и цен
     */
    fun toOrderFlow(params: OrderFlowParams)
}
