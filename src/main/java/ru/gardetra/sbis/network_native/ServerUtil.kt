/*
 * Returns the host of a URL only when MainDomainController reports it as an online domain,
 * otherwise null; any exception from the check or parsing is logged through Timber and also yields
 * null.
 */
package ru.gardetra.sbis.network_native

import android.net.Uri
import ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController
import timber.log.Timber

object ServerUtil {
    @JvmStatic
    fun getSbisHostUrl(url: String): String? {
        var serverUrl: String? = null
        val desc =
            DomainDescription().apply {
                this.url = url
            }

        try {
            if (MainDomainController.isOnlineDomain(desc)) {
                // The host is null for a string without a scheme, such as "example.com".
                serverUrl = Uri.parse(desc.url).host
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return serverUrl
    }
}
