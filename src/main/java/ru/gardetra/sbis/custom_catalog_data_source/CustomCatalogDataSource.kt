package ru.gardetra.sbis.custom_catalog_data_source

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlin.NotImplementedError
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CreateFrameBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.saby_menu.generated.ARCBMenuFrameCommitResult
import ru.gardetra.sbis.saby_menu.generated.FrameState

/**
 * Interface for implementing your data source.
 *
 * @see Feature
 *
 * @property modelSubject BehaviorSubject<Pair<String, Any>>
 * @property progressSubject BehaviorSubject<Pair<String, Unit>>
 * @property errorSubject BehaviorSubject<Pair<String, Throwable>>
 */
interface CustomCatalogDataSource : Feature {
    /**
     * Every emission pairs a value with a String key. As a BehaviorSubject, each replays its
     * latest pair to a new subscriber, so late subscribers still receive the last model, progress
     * signal or error.
     */
    val modelSubject: BehaviorSubject<Pair<String, Any>>
    /**
     * The payload is Unit, so only the String key distinguishes emissions.
     */
    val progressSubject: BehaviorSubject<Pair<String, Unit>>
    /**
     * Errors travel as values, so a failure does not terminate the subject.
     */
    val errorSubject: BehaviorSubject<Pair<String, Throwable>>

    /**
     * Initialization of the frame.
     * @see [CreateFrameBy]
     */
    fun initFrame(paramBy: CreateFrameBy): Completable

    /**
     * Request to receive information on the object.
     * @param paramBy an argument by which we can identify object.
     * @return nomenclature model.
     */
    fun loadNomenclature(
        paramBy: CatalogDetailsBy,
        instanceUuid: String
    ): Single<Nomenclature>

    /**
     * Method for getting a link.
     */
    fun getLink(paramBy: CatalogDetailsBy): Single<String> = Single.error(NotImplementedError())

    /**
     * Returns true if the link button is available.
     */
    fun isLinkIconAvailable(paramBy: CatalogDetailsBy): Boolean = false

    /**
     * Method cleanUp. Use to clear all data.
     */
    fun dispose()

    /**
     * Добавление позиции в количестве [quantity].
     */
    fun addItem(quantity: Double, instanceUuid: String): Completable

    /**
     * Stream of frame state changes for the object given by param within the given instance. It
     * has no default, so every implementation must supply it.
     */
    fun subscribeFrameStateChanged(param: CatalogDetailsBy, instanceUuid: String): Observable<FrameState>

    /**
     * Установка цены для записи.
     */
    fun setPrice(price: Double, paramBy: CatalogDetailsBy.RecordModel) {}

    /**
     * Изменение количества у записи
     */
    fun setQuantityAsync(quantity: Double, paramBy: CatalogDetailsBy.RecordModel): Completable =
        Completable.error(NotImplementedError())

    /**
     * Запуск запроса
     */
    fun commitAsync(
        force: Boolean,
        cartId: UUID,
        callback: ARCBMenuFrameCommitResult?,
        instanceUuid: String
    ): Observable<AsyncResult>

    /**
     * Initialization of the cart.
     * @see [InitCartParams]
     */
    fun initCart(params: InitCartParams): Single<UUID>

    /**
     * Удаление позиции в количестве [quantity].
     */
    fun removeItem(quantity: Double, instanceUuid: String): Completable

    /**
     * Подписка на событие завершения.
     */
    fun subscribeOnCompletion(): Observable<Unit>
    /**
     * Emits true when the object has analogs. It has no default implementation.
     */
    fun hasAnalogs(param: CatalogDetailsBy, instanceUuid: String): Single<Boolean>

    /**
     * Emits true when the object has related products. It has no default implementation.
     */
    fun hasRelatedProducts(param: CatalogDetailsBy, instanceUuid: String): Single<Boolean>
}
