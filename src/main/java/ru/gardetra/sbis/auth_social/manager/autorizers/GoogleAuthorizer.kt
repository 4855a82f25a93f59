/*
 * Runs Google sign-in from a fragment and reports the outcome to callbacks as a SocialAuthEvent.
 * auth signs the client out, then either reports failure at once when no sign-in implementation is
 * available, or launches the sign-in intent. The result handler rebuilds the intent and extracts
 * the account. It requests an OAuth token on the IO dispatcher and delivers the event on Main.
 * Because the launcher is registered at construction, the authorizer must be created while the
 * fragment can still register for activity results.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_social.manager.SocNetContract
import ru.gardetra.sbis.login.common.utils.SocialAppContract
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import timber.log.Timber

private class GoogleAuthorizer(
    host: Fragment,
    private val callbacks: SocNetContract.Callbacks
) : SocNetContract {

    /**
     * Lazy, so the fragment's scope and context are first touched when a result or click arrives,
     * not during construction.
     */
    private val scope by lazy { host.lifecycleScope }
    private val appContext by lazy { host.requireContext().applicationContext }
    private val client by lazy {
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .requestEmail()
            .build()
        GoogleSignIn.getClient(appContext, options)
    }
    private val launcher = host.registerForActivityResult(SocialAppContract()) { result ->
        Timber.tag("SocialAuthTest").i("GoogleAuthorizer got $result")
        // A null result reports nothing to callbacks, so the caller never hears about that
        // attempt.
        if (result == null) return@registerForActivityResult
        scope.launch(Dispatchers.IO) {
            val signInResult = GoogleSignIn
                .getSignedInAccountFromIntent(Intent().putExtras(result))
                .getResult(ApiException::class.java)
            val account = signInResult?.account
            // A missing account makes account!! throw inside this try, so it ends as a null token
            // like any token failure.
            val token = try {
                GoogleAuthUtil.getToken(appContext, account!!, USER_DATA)
            } catch (ignored: Exception) {
                Timber.i(ignored)
                null
            }
            val event = SocialAuthEvent(
                SocialAuthData(SocialProvider.GOOGLE, accessToken = token),
                success = !token.isNullOrBlank()
            )
            Timber.tag("SocialAuthTest").i("GoogleAuthorizer event $event")
            // Callbacks always run on the main thread.
            withContext(Dispatchers.Main) { callbacks.onResultParsed(event) }
        }
    }

    override suspend fun auth() {
        Timber.tag("SocialAuthTest").i("GoogleAuthorizer icon clicked")
        // Signs out before every attempt so it starts without a previously signed-in account; the
        // returned task is not awaited.
        client.signOut()
        // The no-implementation action means there is nothing to launch, so failure is reported
        // directly with no token.
        if (client.signInIntent.action == NO_IMPL_ACTION) {
            val event = SocialAuthEvent(
                SocialAuthData(SocialProvider.GOOGLE),
                success = false
            )
            callbacks.onResultParsed(event)
        } else {
            Timber.tag("SocialAuthTest").i("GoogleAuthorizer launched")
            launcher.launch(client.signInIntent)
        }
    }

    companion object {
        /**
         * Scope string for getToken: the oauth2: prefix followed by the profile and email scopes.
         */
        const val USER_DATA: String = "oauth2:profile email"
        const val NO_IMPL_ACTION: String = "com.google.android.gms.auth.NO_IMPL"
    }
}

/** @SelfDocumented */
fun SocNetContract.Companion.googleAuthorizer(host: Fragment, callbacks: SocNetContract.Callbacks): SocNetContract? =
    GoogleAuthorizer(host, callbacks)
