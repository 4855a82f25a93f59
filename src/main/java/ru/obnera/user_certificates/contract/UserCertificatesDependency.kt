package ru.obnera.user_certificates.contract

import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider

/**
 * Экраны других модулей, которые открывает список сертификатов пользователя.
 */
interface UserCertificatesDependency : CertificateDetailsFragmentProvider
