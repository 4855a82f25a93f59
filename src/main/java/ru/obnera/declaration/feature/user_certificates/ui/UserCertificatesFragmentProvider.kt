package ru.obnera.declaration.feature.user_certificates.ui

import ru.obnera.models.model.certificate.Certificate
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи панели сертификатов пользователя в компании.
 */
interface UserCertificatesFragmentProvider : Feature {

    /**
     * Содержимое панели со списком сертификатов [list].
     */
    fun getUserCertificatesCreator(list: List<Certificate>): ContentCreatorParcelable
}
