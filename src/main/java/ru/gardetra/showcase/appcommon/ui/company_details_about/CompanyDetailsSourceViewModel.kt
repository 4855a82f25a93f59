package ru.gardetra.showcase.appcommon.ui.company_details_about

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType

/**
 * Общие данные хоста карточки компании и её вкладки "О компании": загруженная компания, запросы
 * перезагрузки, выбранный тип каталога коллекции и ключи корзин по потокам заказа.
 */
class CompanyDetailsSourceViewModel : ViewModel() {

    /** Последняя загруженная хостом компания. */
    val updateAboutSubject: BehaviorSubject<Company> = BehaviorSubject.create()

    /** Запрос перезагрузки вкладки; значение - обновлять ли данные с сервера. */
    val reloadAboutSubject: PublishSubject<Boolean> = PublishSubject.create()

    /** Сообщает, что выбран [collectionCatalogType]. */
    val collectionCatalogTypeSubject: PublishSubject<Unit> = PublishSubject.create()

    /** Тип каталога коллекции, для которого нужно открыть поток заказа. */
    var collectionCatalogType: CatalogType? = null
        set(value) {
            field = value
            collectionCatalogTypeSubject.onNext(Unit)
        }

    private var cartKeyUuids = HashMap<OrderFlowType, UUID>()

    /** Ключ корзины потока [flowType]; один и тот же, пока живёт хост. */
    fun getCartKeyUuid(flowType: OrderFlowType): UUID = cartKeyUuids.getOrPut(flowType) { UUID.randomUUID() }

    /** Ключи корзин для сохранения состояния. */
    fun getSavedStateParams(): HashMap<OrderFlowType, UUID> = HashMap(cartKeyUuids)

    /** Восстановить ключи корзин из сохранённого состояния. */
    fun restoreBaseSavedInstanceState(cartKeyUuids: HashMap<OrderFlowType, UUID>) {
        this.cartKeyUuids = HashMap(cartKeyUuids)
    }
}
