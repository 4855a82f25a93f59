// Stand-in for the native core's user manager (UserManager) and the cloud's user data behind it, which can't be had
// here: for the signed-in user (user_service's SignedInUser), the phone check answers whether the user has a
// confirmed phone (the user's mobile phone, which user_service's phone confirmation fills in), and the user's
// customer id in a company is the one the cloud holds for that user and company ([Customers]); the cloud registers
// the user as the company's customer on the first lookup. Signed
// out, no phone is confirmed and there is no customer. Its other natives are inert.
package ru.evlaria.clients.common.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** The cloud's customers: the customer id of a user (by user id) in a company. */
object Customers {
    val ids = mutableMapOf<Pair<Int, UUID>, Long>()

    fun reset() = ids.clear()
}

@Implements(UserManager::class)
class ShadowUserManager {

    companion object {
        private val manager: UserManager by lazy { UserManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): UserManager = manager
    }
}

@Implements(UserManager.CppProxy::class)
class ShadowUserManagerCppProxy {

    @Implementation
    protected fun native_checkPhoneNumber(_nativeRef: Long): Boolean = !SignedInUser.user?.mobilePhone.isNullOrBlank()

    @Implementation
    protected fun native_getCustomerId(_nativeRef: Long, companyId: UUID): Long? = SignedInUser.user?.let { user ->
        Customers.ids.getOrPut(user.userId to companyId) { (Customers.ids.values.maxOrNull() ?: 0L) + 1 }
    }
}
