/*
 * Builds the certificate extension store of a nomenclature card: the bootstrapper hands the
 * initial nomenclature to the executor as an Action, and a NomenclatureChanged intent hands in
 * later ones. For each nomenclature, the executor cancels any load still running. If the
 * nomenclature carries a certificate, it then loads the included products and turns numeric sale
 * point ids into organization names. Both results go out together in one Init message, which the
 * reducer copies into State. The executor keeps no state between calls except loadJob.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.certificate.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.certificate.store.NomenclatureCertificateStore.Intent
import ru.gardetra.sbis.catalog_card.nom.extensions.certificate.store.NomenclatureCertificateStore.State
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import timber.log.Timber

/**
 * Инкубатор хранилища расширения с информацией по сертификатам.
 *
 * @property env контекст фабрик и сервисов.
 */
internal class NomenclatureCertificateStoreFactory(private val env: NomenclatureCardEnv) {

    /**
     * Создает экземпляр хранилища расширения.
     *
     * @param nomenclature данные номенклатуры.
     */
    fun create(nomenclature: Nomenclature): NomenclatureCertificateStore {
        // The anonymous object delegates every Store member to the store built by
        // env.storeFactory, so callers see a NomenclatureCertificateStore while the MVI wiring
        // stays inside this factory.
        return object : NomenclatureCertificateStore,
            Store<Intent, State, Nothing> by env.storeFactory.create(
                name = "NOMENCLATURE_CERTIFICATE_STORE",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(Action(nomenclature)),
                executorFactory = {
                    Executor(
                        dataSource = env.dataSource,
                        ourOrgService = env.ourOrgService,
                        dispatcherProvider = env.dispatchers
                    )
                },
                reducer = reducer
            ) {}
    }

    /**
     * Действие обновления данных расширения.
     */
    data class Action(val nomenclature: Nomenclature)

    /**
     * Init is the only message, so every finished load replaces certificate and includes together.
     */
    sealed interface Msg {
        data class Init(
            val certificate: CertificateModel?,
            val includes: CertificateIncludedProducts?
        ) : Msg
    }

    /**
     * The scope runs on the UI dispatcher. SupervisorJob keeps one failed load from cancelling the
     * scope for later loads, and the handler logs uncaught errors with Timber.
     */
    class Executor(
        private val dataSource: NomenclatureCardDataSource,
        private val ourOrgService: OurOrgDataServiceWrapper?,
        dispatcherProvider: DispatcherProvider
    ) :
        CoroutineExecutor<Intent, Action, State, Msg, Nothing>(
            dispatcherProvider.ui + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
        ) {
        // Holds the load in flight so that a newer nomenclature can cancel it before starting its
        // own.
        private var loadJob: Job? = null

        private fun fillState(nomenclature: Nomenclature) {
            loadJob?.cancel()
            // The id is used only when a certificate is present; otherwise no load starts and no
            // message is dispatched.
            nomenclature.id.takeIf { nomenclature.certificate != null }
                ?.let { nomenclatureId ->
                    loadJob = scope.launch {
                        // asTable is true only for certificates of type PRODUCT_SERVICE; if the
                        // data source returns null, includes stays null.
                        val includes = dataSource.loadCertificateIncludes(nomenclatureId)
                            ?.copy(
                                asTable = nomenclature.certificate?.typeTicket == CertificateModel.TypeTicket.PRODUCT_SERVICE
                            )
                        val certificate = nomenclature.certificate?.let {
                            enrichCertificateSalePoints(it)
                        }
                        dispatch(Msg.Init(certificate, includes))
                    }
                }
        }

        /**
         * Обогащает информацию по торговым точкам сертификата, если они хранятся идентификаторами.
         * При ошибке загрузки организаций список торговых точек становится пустым.
         */
        private suspend fun enrichCertificateSalePoints(certificate: CertificateModel): CertificateModel {
            // Entries that are not integers are dropped, so ["12", "abc", "7"] gives ids [12, 7].
            // A null list, or one with no numeric entry, leaves the certificate unchanged.
            val ids = certificate.usageSalesPoints?.mapNotNull { it.toIntOrNull() } ?: emptyList()
            if (ids.isEmpty()) {
                return certificate
            }
            // The coroutine suspends until the organizations are loaded, so the
            // certificate is dispatched already enriched.
            val salePoints = coroutineScope {
                try {
                    ourOrgService
                        ?.getOrganizations(OrgIdentifier.createIdentifierByInt(ids))
                        ?.map { it.commercialName ?: it.name }
                        ?: emptyList()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling loadJob still stops the
                    // coroutine, rather than being turned into an empty list.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure gives an empty list, as a null ourOrgService does above,
                    // so usageSalesPoints ends up empty.
                    emptyList()
                }
            }
            // Each organization contributes its commercialName, or its name when that is null, in
            // the order the service returns them.
            return certificate.copy(usageSalesPoints = salePoints)
        }

        // Runs once, from the bootstrapper, with the nomenclature that was passed to create.
        override fun executeAction(action: Action) {
            val getState = ::state
            fillState(action.nomenclature)
        }

        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.NomenclatureChanged -> {
                    // Each change cancels the earlier load and starts a new one, so only the
                    // latest nomenclature's result is kept.
                    fillState(intent.nomenclature)
                }
            }
        }
    }

    /**
     * Both fields are replaced even when a value is null, so a load that returns no includes
     * clears the earlier includes.
     */
    val reducer = Reducer<State, Msg> {
        when (it) {
            is Msg.Init -> copy(
                certificate = it.certificate,
                includes = it.includes
            )
        }
    }
}
