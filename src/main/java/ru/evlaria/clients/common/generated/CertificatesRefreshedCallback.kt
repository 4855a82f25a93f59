/*
 * Listener for CertificatesRefreshedEvent subscriptions; subclasses override onEvent and may carry
 * a name.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
abstract class CertificatesRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(newBusinessLogic: CertificateResult)
}
