/*
 * Bridges the menu frame and the characteristic list controller to RxJava. Add and remove are
 * wrapped in Completables, and the list is exposed as an Observable that re-reads the
 * characteristics on every refresh event. Both dependencies are nullable: when they are absent,
 * add and remove complete without doing anything and loading completes empty. Work is moved onto
 * background schedulers through the compose helpers of BaseInteractor.
 */
package ru.gardetra.sbis.accounting_characteristics.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import ru.gardetra.sbis.accounting_characteristics.contract.internal.AccountingCharacteristicsInteractor
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccounting
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingGroup
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.saby_menu.generated.CharacteristicListController
import ru.gardetra.sbis.saby_menu.generated.CharacteristicsRefreshedCallback
import ru.gardetra.sbis.saby_menu.generated.Frame
import java.util.UUID

/**
 * Реализация интерактора учетных характеристик {@see AccountingCharacteristicsInteractor}
 *
 */
class AccountingCharacteristicsInteractorImpl(
    private val menuFrame: DependencyProvider<Frame>?,
    private val characteristicListController: DependencyProvider<CharacteristicListController>?
) : BaseInteractor(), AccountingCharacteristicsInteractor {

    /**
     * Добавить учетную карактеристику в каталог
     * @param accountingCharacteristic модель учетной характеристики
     */
    override fun addCharacteristicItem(accountingCharacteristic: CharacteristicsAccounting): Completable =
        Completable
            .fromCallable {
                // If the frame provider or its frame is null, nothing is added, and the
                // Completable still completes because fromCallable ignores the returned value.
                menuFrame?.get()?.addCharacteristic(accountingCharacteristic.map())
            }.compose(getCompletableBackgroundSchedulers())

    /**
     * Подписка на обновления подгрупп в каталоге.
     * Любые изменения подгрупп приводят к созданию нового реквеста.
     */
    override fun loadCharacteristics(readOnly: Boolean): Observable<ArrayList<CharacteristicsAccountingGroup>> {
        // Shared between the create block and doFinally, so that teardown can disable the native
        // subscription and drop the emitter reference.
        var subscription: Subscription? = null
        var emitter: ObservableEmitter<ArrayList<CharacteristicsAccountingGroup>>? = null
        // Without a controller, the stream completes at once and emits no items.
        if (characteristicListController == null) return Observable.empty()
        return Observable
            .create<ArrayList<CharacteristicsAccountingGroup>>{
                emitter = it
                // Subscribes to refresh events before emitting the initial list. Each later
                // refresh then pushes a fresh full list through the same emitter.
                subscription = characteristicListController.get()
                    ?.characteristicsRefreshed()
                    ?.subscribe(object : CharacteristicsRefreshedCallback() {
                        override fun onEvent() {
                            getList(emitter, readOnly)
                        }
                    })
                // The !! throws if get(), characteristicsRefreshed() or subscribe produced null.
                // An exception thrown inside create is delivered to the subscriber as onError.
                subscription!!.enable()
                getList(emitter, readOnly)
            }
            .doFinally {
                subscription?.disable()
                subscription = null
                emitter = null
            }
            .compose(getObservableBackgroundSchedulersDelayError())
    }

    /**
     * Reads the current characteristics for the readOnly flag, maps each generated group to the
     * model type and emits them as a new ArrayList. It returns the raw generated list, which the
     * callers in this class ignore.
     */
    private fun getList(
        emitter: ObservableEmitter<ArrayList<CharacteristicsAccountingGroup>>?,
        readOnly: Boolean
    ): ArrayList<ru.gardetra.sbis.saby_menu.generated.CharacteristicsAccountingGroup>? {
        val characteristics = characteristicListController?.get()?.getCharacteristics(readOnly)

        emitter?.onNext(
            characteristics?.map {
                it.map()
            }?.let {
                ArrayList(it)
            } ?: arrayListOf()
        )
        return characteristics
    }

    /**
     * Удалить учетную карактеристику из каталога
     * @param groupUuid идентификатор группы
     */
    override fun removeCharacteristicItem(groupUuid: UUID): Completable =
        Completable
            .fromCallable {
                // As with add, a missing frame makes this a no-op that still completes.
                menuFrame?.get()?.removeCharacteristic(groupUuid)
            }.compose(getCompletableBackgroundSchedulers())
}
