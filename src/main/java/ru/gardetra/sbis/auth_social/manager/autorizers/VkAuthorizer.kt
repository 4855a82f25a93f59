/*
 * Runs the VK ID authorization-code flow with PKCE for a host fragment and reports the outcome
 * through Callbacks. auth() makes a verifier, its challenge and a random state, saves the verifier
 * and state in the fragment's SavedStateHandle, and then starts VKID.authorize. When a code comes
 * back, postSuccess sends it together with the saved values. Failures other than cancellation are
 * logged and sent as an error event.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import java.util.UUID
import ru.gardetra.sbis.auth_social.manager.SocNetContract
import ru.gardetra.sbis.auth_social.manager.SocNetContract.Callbacks
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import timber.log.Timber

/**
 *  Реализация авторизации через VK.
 */
internal class VkAuthorizer(host: Fragment, callbacks: Callbacks) : SocNetContract {

    private companion object {
        const val TAG = "VkAuthorizer"
        const val CODE_VERIFIER = "CODE_VERIFIER"
        const val STATE = "STATE"
    }

    /**
     * This is resolved only when postError first runs, so the host must still be attached to a
     * context at that point.
     */
    private val appContext: Context by lazy { host.requireContext().applicationContext }

    private val vkId: VKID by lazy { VKID.instance }

    private val generator by lazy {
        PkceGenerator()
    }

    /**
     * Although lazy, this is forced during construction, because the delegates for codeVerifier
     * and state below are created from it. It must be declared before them.
     */
    private val stateHolder: SavedStateHandle by lazy { host.stateHolder() }

    private var codeVerifier by stateHolder.savedProperty<String>(CODE_VERIFIER)
    private var state by stateHolder.savedProperty<String>(STATE)

    /** @SelfDocumented */
    override suspend fun auth() {
        val verifier = generator.getCodeVerifier()
        // The verifier is saved before authorize starts, so postSuccess can read the same verifier
        // when VK answers.
        codeVerifier = verifier
        val codeChallenge = generator.getCodeChallenge(verifier)
        // A fresh UUID is made for each attempt. It is passed to VK and is also included in the
        // success event.
        val newState = UUID.randomUUID().toString()
        state = newState

        val vkidAuthParams = VKIDAuthParams {
            this.codeChallenge = codeChallenge
            this.state = newState
        }
        vkId.authorize(
            vkAuthCallbackNew,
            vkidAuthParams
        )
    }

    private val vkAuthCallbackNew by lazy {
        object : VKIDAuthCallback {
            override fun onAuth(accessToken: AccessToken) = safeThrow(IllegalStateException("Данный метод не должен вызываться, т.к конец флоу в onAuthCode(isCompletion=true)"))

            /**
             * Every code delivery posts success, whatever the value of isCompletion. The event
             * uses the saved verifier and state, not values taken from data.
             */
            override fun onAuthCode(data: AuthCodeData, isCompletion: Boolean) {
                postSuccess(
                    callbacks,
                    data
                )
            }

            override fun onFail(fail: VKIDAuthFail) = when (fail) {
                is VKIDAuthFail.Canceled -> Unit
                else -> {
                    Timber.tag(TAG).e(fail.toString())
                    Timber.tag(TAG).e(fail.description)
                    postError(
                        callbacks,
                    )
                }
            }
        }
    }


    /** Отправка ошибки авторизации  */
    private fun postError(
        callbacks: Callbacks,
    ) {
        callbacks.onResultParsed(
            SocialAuthEvent(
                SocialAuthData(
                    provider = SocialProvider.VK
                ),
                errorMessage = appContext.getString(R.string.auth_common_login_error_comment),
                success = false
            )
        )
    }

    /** Отправка успешной авторизации  */
    private fun postSuccess(
        callbacks: Callbacks,
        result: AuthCodeData,
    ) {
        // The code and device id come from VK, while state and codeVerifier are read from the
        // SavedStateHandle and are null if nothing was saved.
        callbacks.onResultParsed(
            SocialAuthEvent(
                authData = SocialAuthData(
                    provider = SocialProvider.VK,
                    code = result.code,
                    state = state,
                    codeVerifier = codeVerifier,
                    authDeviceId = result.deviceId
                ),
                success = true
            )
        )
    }
}
