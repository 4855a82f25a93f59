// Stand-in for the native core's profile locale controller (ProfileLocaleController) and the cloud's profiles' locales
// behind it, which can't be had here: setting the current locale makes it the app's (lang's Languages.current) and, for
// a signed-in user, that user's profile's locale; the core then tells the app of the new locale of each profile that
// it observes (dataRefreshed: person id -> locale).
package ru.gardetra.sbis.profiles.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.lang.generated.Languages
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** The locales of the cloud's profiles by person id, the profiles that the app observes and the app's callbacks. */
object ProfileLocales {
    val locales = mutableMapOf<String, String>()
    internal val observed = mutableSetOf<String>()
    internal val refreshed = EventCallbacks<DataRefreshedProfileLocaleControllerCallback>()

    fun reset() {
        locales.clear()
        observed.clear()
    }
}

@Implements(ProfileLocaleController::class)
class ShadowProfileLocaleController {

    companion object {
        private val manager: ProfileLocaleController by lazy { ProfileLocaleController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ProfileLocaleController = manager
    }
}

@Implements(ProfileLocaleController.CppProxy::class)
class ShadowProfileLocaleControllerCppProxy {

    @Implementation
    protected fun native_addProfilesToObserve(_nativeRef: Long, personId: String) {
        ProfileLocales.observed += personId
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedProfileLocaleControllerEvent =
        object : DataRefreshedProfileLocaleControllerEvent() {
            override fun subscribe(cb: DataRefreshedProfileLocaleControllerCallback?): Subscription =
                ProfileLocales.refreshed.subscribe(cb)
        }

    @Implementation
    protected fun native_setCurrentLocale(_nativeRef: Long, locale: String, userUuid: UUID?) {
        Languages.current = locale
        val person = SignedInUser.user?.takeIf { userUuid == null || it.id == userUuid }?.personId ?: return
        ProfileLocales.locales[person] = locale
        if (person in ProfileLocales.observed) {
            ProfileLocales.refreshed.fire { it.onEvent(hashMapOf(person to locale)) }
        }
    }
}
