/*
 * Puts the login token and device id into the content description of an empty view, but only on
 * TEST or FIX hosts. The value is computed on the IO dispatcher and applied on the main scope.
 * This happens once at creation and again on each login event, until the view is detached.
 */
package ru.gardetra.sbis.login.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Вьюха-манекен для отображения sid
 */
class SidView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val scope = MainScope()

    private val loginInterface: LoginInterface get() =
        BaseLoginSingletonComponentProvider.get(context).loginInterface

    private val service by lazy { DeviceIdentification.createService(DeviceIdentification) }

    init {
        id = R.id.auth_common_session_id
        // Sets the first value right away, because the subscription below changes it only when an
        // event arrives.
        scope.launch {
            withContext(Dispatchers.IO) { tokenAndDeviceId }.updateContentDescription()
        }
        loginInterface.eventsObservable
            .asFlow()
            .map { tokenAndDeviceId }
            .flowOn(Dispatchers.IO)
            .onEach { it.updateContentDescription() }
            .launchIn(scope)
    }

    /**
     * If reading the device id fails, the error is logged and an empty string is used. The text is
     * then the token followed by a trailing space.
     */
    private val safeDeviceId: String
        get() = try {
            service.deviceId()
        } catch (t: Throwable) {
            Timber.i(t)
            ""
        }

    internal val tokenAndDeviceId: String
        get() = "${loginInterface.token} $safeDeviceId"

    private fun String.updateContentDescription() {
        // On any other host the description is cleared to null, so the sid is shown only on the
        // two listed hosts.
        contentDescription = when (Server.getInstance().host) {
            Server.Host.TEST, Server.Host.FIX -> this
            else -> null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops both the first load and the event collection. Because init runs only
        // once, a view that is attached again stays without updates.
        scope.cancel()
    }
}
