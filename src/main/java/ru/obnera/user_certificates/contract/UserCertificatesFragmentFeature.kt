/*
 * Supplies the content of the user certificates panel. The feature wraps the certificate list into
 * a parcelable creator, and the creator builds UserCertificatesFragment from that list when the
 * panel asks for its fragment.
 */
package ru.obnera.user_certificates.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.user_certificates.ui.UserCertificatesFragmentProvider
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.user_certificates.presentation.view.UserCertificatesFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Реализация фичи панели сертификатов пользователя.
 */
internal class UserCertificatesFragmentFeature : UserCertificatesFragmentProvider {

    /**
     * The list is copied into an ArrayList, the type the parcelable creator stores, so later
     * changes to the caller's list don't reach it.
     */
    override fun getUserCertificatesCreator(list: List<Certificate>): ContentCreatorParcelable =
        UserCertificatesContentCreator(ArrayList(list))
}

/**
 * Создаёт фрагмент списка сертификатов, когда панель показывает содержимое.
 */
@Parcelize
internal class UserCertificatesContentCreator(
    private val list: ArrayList<Certificate>
) : ContentCreatorParcelable {

    /**
     * Each call creates a new fragment from the same stored list.
     */
    override fun createFragment(): Fragment = UserCertificatesFragment.newInstance(list)
}
