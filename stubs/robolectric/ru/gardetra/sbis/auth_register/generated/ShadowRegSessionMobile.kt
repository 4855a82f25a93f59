// Stand-in for the native core's sign-up session (RegSessionMobile) and the cloud behind it, which can't be had here:
// the cloud's agreement documents (privacy policy, terms of use and the others: their type, name and link) are kept
// in memory ([AgreementDocuments]), put there by a test's own call, and listed as they are. Nobody signs up through
// it: its other natives are the core's inert proxy (they do nothing and answer false, zero or null).
package ru.gardetra.sbis.auth_register.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.desktop.iauth_service.generated.AgreementsInfo

/** The cloud's agreement documents. */
object AgreementDocuments {
    val documents = mutableListOf<AgreementsInfo>()

    fun reset() = documents.clear()
}

@Implements(RegSessionMobile::class)
class ShadowRegSessionMobile {

    companion object {
        private val manager: RegSessionMobile by lazy { RegSessionMobile.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): RegSessionMobile = manager
    }
}

@Implements(RegSessionMobile.CppProxy::class)
class ShadowRegSessionMobileCppProxy {

    @Implementation
    protected fun native_getAgreements(nativeRef: Long, resourceId: String): ArrayList<AgreementsInfo> =
        ArrayList(AgreementDocuments.documents.map { it.copy() })
}
