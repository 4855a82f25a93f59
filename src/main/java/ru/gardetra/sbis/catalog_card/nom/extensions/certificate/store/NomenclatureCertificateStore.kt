/*
 * Defines the contract of the certificate store. Its only intent carries a new nomenclature in,
 * and its state holds the certificate and its included products, both null by default. Labels are
 * typed Nothing, so the store publishes none.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.certificate.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel

internal interface NomenclatureCertificateStore : Store<NomenclatureCertificateStore.Intent, NomenclatureCertificateStore.State, Nothing> {

    data class State(
        val certificate: CertificateModel? = null,
        val includes: CertificateIncludedProducts? = null,
    )

    sealed interface Intent {

        data class NomenclatureChanged(val nomenclature: Nomenclature) : Intent
    }
}
