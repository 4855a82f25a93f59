package ru.gardetra.showcase.company_details_about.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.UUID

import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/**
 * Интерактор для экрана "О компании"
 */
interface CompanyDetailsAboutInteractor {

    /**
     * Возвращает данные для карусели слайдов
     */
    fun getGalleryCarousel(companyUuid: UUID): Observable<ArrayList<String>>

    /**
     * Поставить лайк/дизлайк
     */
    fun setLike(uuid: UUID, reaction: UserReactionReview): Completable

    /**
     * Получить контент по включенному документу.
     * @param companyUuid uuid компании.
     * @param docType тип документа.
     */
    fun getDocument(companyUuid: UUID, docType: DocumentType): Single<String>

    /** Создает контроллер для работы с меню. */
    fun createMenuController(clientId: Int, companyUuid: UUID)

    /** Позволяет удалить позицию из корзины пользователя. */
    fun removeItem(
        id: PositionId,
        cartId: UUID,
        actionOnError: (ErrorInfo) -> Unit
    ): Completable

    /**
     * Добавляет позицию в корзину заказов
     * @param id идентификатор позиции.
     * @param actionOnDone действие при успешном добавлении.
     * @param actionOnError действие при ошибке.
     */
    fun addItem(
        id: PositionId,
        cartId: UUID,
        actionOnDone: (FrameAddItemResult) -> Unit,
        actionOnError: (ErrorInfo) -> Unit,
    ): Completable
}
