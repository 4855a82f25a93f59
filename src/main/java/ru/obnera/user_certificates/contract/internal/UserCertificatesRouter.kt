package ru.obnera.user_certificates.contract.internal

import ru.obnera.models.model.certificate.Certificate

/**
 * Роутер панели сертификатов пользователя.
 */
internal interface UserCertificatesRouter {

    /** Открыть панель сертификата [certificate]. */
    fun toCertificateDetails(certificate: Certificate)
}
