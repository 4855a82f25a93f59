/*
 * Exposes the current domain's URL as a Uri, taken from the lazily resolved MainDomainController
 * on every read of host.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.net.Uri
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController

internal class DefaultHostDataSource(
    mainDomainControllerLazy: Lazy<MainDomainController>
) : HostDataSource {

    private val mainDomainController by mainDomainControllerLazy

    override val host: Uri
        get() = Uri.parse(mainDomainController.getDomain().url)
}
