/*
 * Shows a nomenclature item's certificate on the card. An MVI store obtained through the fragment
 * receives nomenclature changes as intents. Each state it emits is copied into a lazily built
 * certificate view by a collector registered at construction with collectWhenStarted.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.certificate

import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.certificate.store.NomenclatureCertificateStore
import ru.gardetra.sbis.catalog_card.nom.extensions.certificate.store.NomenclatureCertificateStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.certificate.NomenclatureCertificateView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.mvi_extension.provideStore

internal class NomenclatureCertificateExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.LEFT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape) {

    /**
     * The block builds the store from env and the nomenclature given to the constructor. Later
     * changes reach it only as intents.
     */
    private val store: NomenclatureCertificateStore =
        env.fragment.provideStore(NomenclatureCertificateStore::class) {
            NomenclatureCertificateStoreFactory(env).create(nomenclature)
        }

    /**
     * Lazy, so the view is created on its first read, either by the state collector or by whoever
     * reads view. It gets a fixed resource id.
     */
    override val view: Lazy<NomenclatureCertificateView> = lazy {
        NomenclatureCertificateView(env.fragment.requireContext()).apply {
            id = R.id.catalog_card_certificate
        }
    }

    /**
     * Only forwards the change to the store and leaves the view alone. The view changes when the
     * store emits a new state.
     */
    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        store.accept(NomenclatureCertificateStore.Intent.NomenclatureChanged(nomenclature))
    }

    init {
        store.states.collectWhenStarted { state ->
            with(view.value) {
                certificate = state.certificate
                // The certificate is always overwritten, even with null. A null includes skips the
                // assignment, so the view keeps its previous value.
                state.includes?.let { certificateIncluded = it }
            }
        }
    }

}
