package ru.obnera.domain.syroria_purchase.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.evlaria.clients.common.generated.DataRefreshedPurchaseManagerCallback
import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.obnera.models.model.Phone
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.cancel_purchase.CancellationStatus
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.domain.syroria_purchase.model.CheckPurchaseSumParams
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.evlaria.clients.common.generated.PurchaseListFilter as RpcPurchaseListFilter

/**
 * Обёртка команд покупок.
 */
interface PurchaseCommandWrapper {

    /** Покупка не найдена. */
    class PurchaseNotFoundException(combinedId: String) : Exception("Purchase $combinedId not found")

    /** Ошибки добавления покупки по чеку. */
    val failureAddReceiptObserver: Subject<Exception>

    /** Чеки, по которым покупка добавлена. */
    val successAddReceiptObserver: Subject<String>

    /** Команда списка покупок с заголовками месяцев. */
    fun getListCommand(): BaseListObservableCommand<PagedListResult<BaseItem<Any>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback>

    /** Простой список покупок по фильтру контроллера. */
    fun loadList(filter: RpcPurchaseListFilter): Observable<PagedListResult<BaseItem<Any>>>

    /** Элементы списка покупок по [filter]; с обновлением с облака, если [refresh]. */
    fun loadPurchaseList(filter: PurchaseListFilter, refresh: Boolean): Observable<List<BaseItem<Any>>>

    /** Покупка с деталями по составному идентификатору, из кэша; ошибка [PurchaseNotFoundException], если её нет. */
    fun getPurchaseWithDetailsRefresh(combinedId: String): Observable<Purchase>

    /** Удаление покупки; false, если не удалось. */
    fun delete(purchaseUuid: UUID): Single<Boolean>

    /** Добавление покупки по чеку (строке QR-кода). */
    fun addByReceipt(receipt: String): Completable

    /** Привязка продажи [saleId] компании [companyUuid] к текущему пользователю. */
    fun attachSale(saleId: Long, companyUuid: UUID): Completable

    /** Получатель чаевых компании [companyUuid]. */
    fun getTipsFundHolder(companyUuid: UUID): Single<UUID>

    /** Покупка по [paramBy] и флаг полной загрузки её деталей: сначала сохранённая, затем обновлённая. */
    fun getPurchaseWithDetailsEventListener(paramBy: PurchaseDetailsParamBy): Observable<Pair<Purchase, Boolean>>

    /** Изменилась ли сумма покупки относительно [params]. */
    fun purchaseSumChanged(params: CheckPurchaseSumParams): Single<Boolean>

    /** Отменить продажу [saleId] компании [companyUuid]: статус отмены и телефон заведения. */
    fun cancel(companyUuid: UUID, saleId: Long): Single<Pair<CancellationStatus, Phone>>
}
