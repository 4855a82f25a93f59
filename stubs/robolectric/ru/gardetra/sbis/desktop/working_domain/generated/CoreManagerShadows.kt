// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// MainDomainController (working domain).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. The working
// domain is a server that can't be had: the domain is this machine's, from the system property `core.domain`
// (by default http://localhost), whatever domain the app sets; a domain that the app sets switches the core's cloud
// stand (the client utilities' stand, ShadowUtils).
package ru.gardetra.sbis.desktop.working_domain.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.ShadowUtils

@Implements(MainDomainController::class)
class ShadowMainDomainController {

    companion object {
        private val manager: MainDomainController by lazy { MainDomainController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): MainDomainController = manager
    }
}

/** The core's working domain: this machine's, from the setting `core.domain`. */
@Implements(MainDomainController.CppProxy::class)
class ShadowMainDomainControllerCppProxy {

    @Implementation
    protected fun native_getDomain(_nativeRef: Long): DomainDescription =
        DomainDescription(url = System.getProperty("core.domain", "http://localhost"))

    @Implementation
    protected fun native_setDomain(_nativeRef: Long, domain: DomainDescription) = ShadowUtils.domainSet(domain.url)
}
