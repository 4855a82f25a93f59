/*
 * Declares an authentication service API whose work is done in native code: instance() asks native
 * code for an implementation, and CppProxy is the Kotlin implementation that wraps a native peer
 * through a Long handle. Each proxy method first checks, under assertions, that the peer has not
 * been released. It then passes the handle and its arguments unchanged to a matching private
 * external function and returns whatever that function returns or throws. The proxy keeps only two
 * pieces of state across calls, the handle and the destroyed flag. Once destroy() or finalize()
 * releases the peer, no service method should be called.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class OAuthService {

    companion object {
        @JvmStatic
        external fun instance(): OAuthService
    }

    /**
     * Of all the service methods only authByApplication declares checked exceptions, so Java
     * callers must catch these while Kotlin callers are not forced to; they can only come out of
     * the native call.
     */
    @Throws(
        LoginException::class,
        MergingRequirement::class,
        NoClientSchema::class,
        PhoneValidationException::class,
        SmsVerificationRequired::class,
        UserConfirmationRequired::class,
        SbisException::class
    )
    /**
     * Returns a UUID from the native service for an app client id and secret; secretKey may be
     * null and is forwarded as null.
     */
    abstract fun authByApplication(appClientId: String, appSecret: String, secretKey: String?): UUID

    abstract fun authByExportedToken(data: AuthByExportedTokenParams): TokenData

    abstract fun authByLogin(data: LoginAuthParams): TokenData

    abstract fun authenticateServiceApplicationByCurrentUser(data: CommonParams): TokenData

    abstract fun createValidation(resourceId: String)

    abstract fun deleteAuthCode(codeId: String)

    abstract fun deleteSuccessAppUser(appId: Int, userId: Int)

    abstract fun deleteToken(accessToken: String)

    abstract fun deleteTokensByApp(appId: String)

    abstract fun deleteTokensByDevice(deviceUuid: UUID)

    abstract fun deleteTokensByUser(userId: UUID)

    abstract fun deleteTokensByUserAndApp(userId: UUID, appId: String)

    abstract fun getAuthToken(): String

    abstract fun getDemoToken(nonce: Int): DemoToken

    abstract fun getTempToken(accessToken: String): String

    /**
     * data may be null; the proxy forwards null to native code unchanged.
     */
    abstract fun getToken2(data: AuthParams?): TokenData

    abstract fun noContactConfirmation(userId: UUID): Boolean

    abstract fun registerHttpClient(hwId: String, httpClientId: String): Int

    abstract fun sendUserContactConfirmation(resourceId: String, way: Long): String

    abstract fun setAuthCodeWithCallback(code: String, client: Int, endpoint: String, callback: String, meta: String, appId: ArrayList<String>): String

    abstract fun setConfirmContact(type: String, value: String)

    abstract fun verifyContactCode(resourceId: String, code: String, storeOption: Boolean): String

    abstract fun verifyToken(accessToken: String, deviceId: String): String

    /**
     * Wraps one native peer identified by nativeRef; every override asserts that the peer is alive
     * and delegates to the external function with the native_ prefix, passing nativeRef first.
     */
    class CppProxy(private var nativeRef: Long) : OAuthService() {
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Flips to true once, when the peer is released; being atomic lets destroy() and the
         * finalizer thread agree on which of them frees the peer.
         */
        private val destroyed = AtomicBoolean(false)

        override fun authByApplication(appClientId: String, appSecret: String, secretKey: String?): UUID {
            // Kotlin's assert only runs when JVM assertions are enabled; the same check comes
            // before every override below.
            assert(!destroyed.get())
            return native_authByApplication(nativeRef, appClientId, appSecret, secretKey)
        }
        override fun authByExportedToken(data: AuthByExportedTokenParams): TokenData {
            assert(!destroyed.get())
            return native_authByExportedToken(nativeRef, data)
        }
        override fun authByLogin(data: LoginAuthParams): TokenData {
            assert(!destroyed.get())
            return native_authByLogin(nativeRef, data)
        }
        override fun authenticateServiceApplicationByCurrentUser(data: CommonParams): TokenData {
            assert(!destroyed.get())
            return native_authenticateServiceApplicationByCurrentUser(nativeRef, data)
        }
        override fun createValidation(resourceId: String) {
            assert(!destroyed.get())
            native_createValidation(nativeRef, resourceId)
        }
        override fun deleteAuthCode(codeId: String) {
            assert(!destroyed.get())
            native_deleteAuthCode(nativeRef, codeId)
        }
        override fun deleteSuccessAppUser(appId: Int, userId: Int) {
            assert(!destroyed.get())
            native_deleteSuccessAppUser(nativeRef, appId, userId)
        }
        override fun deleteToken(accessToken: String) {
            assert(!destroyed.get())
            native_deleteToken(nativeRef, accessToken)
        }
        override fun deleteTokensByApp(appId: String) {
            assert(!destroyed.get())
            native_deleteTokensByApp(nativeRef, appId)
        }
        override fun deleteTokensByDevice(deviceUuid: UUID) {
            assert(!destroyed.get())
            native_deleteTokensByDevice(nativeRef, deviceUuid)
        }
        override fun deleteTokensByUser(userId: UUID) {
            assert(!destroyed.get())
            native_deleteTokensByUser(nativeRef, userId)
        }
        override fun deleteTokensByUserAndApp(userId: UUID, appId: String) {
            assert(!destroyed.get())
            native_deleteTokensByUserAndApp(nativeRef, userId, appId)
        }
        override fun getAuthToken(): String {
            assert(!destroyed.get())
            return native_getAuthToken(nativeRef)
        }
        override fun getDemoToken(nonce: Int): DemoToken {
            assert(!destroyed.get())
            return native_getDemoToken(nativeRef, nonce)
        }
        override fun getTempToken(accessToken: String): String {
            assert(!destroyed.get())
            return native_getTempToken(nativeRef, accessToken)
        }
        override fun getToken2(data: AuthParams?): TokenData {
            assert(!destroyed.get())
            return native_getToken2(nativeRef, data)
        }
        override fun noContactConfirmation(userId: UUID): Boolean {
            assert(!destroyed.get())
            return native_noContactConfirmation(nativeRef, userId)
        }
        override fun registerHttpClient(hwId: String, httpClientId: String): Int {
            assert(!destroyed.get())
            return native_registerHttpClient(nativeRef, hwId, httpClientId)
        }
        /**
         * way is handed to native code as a Long with no range check on this side.
         */
        override fun sendUserContactConfirmation(resourceId: String, way: Long): String {
            assert(!destroyed.get())
            return native_sendUserContactConfirmation(nativeRef, resourceId, way)
        }
        override fun setAuthCodeWithCallback(code: String, client: Int, endpoint: String, callback: String, meta: String, appId: ArrayList<String>): String {
            assert(!destroyed.get())
            return native_setAuthCodeWithCallback(nativeRef, code, client, endpoint, callback, meta, appId)
        }
        override fun setConfirmContact(type: String, value: String) {
            assert(!destroyed.get())
            native_setConfirmContact(nativeRef, type, value)
        }
        override fun verifyContactCode(resourceId: String, code: String, storeOption: Boolean): String {
            assert(!destroyed.get())
            return native_verifyContactCode(nativeRef, resourceId, code, storeOption)
        }
        override fun verifyToken(accessToken: String, deviceId: String): String {
            assert(!destroyed.get())
            return native_verifyToken(nativeRef, accessToken, deviceId)
        }
        /**
         * Named finalize so that the JVM garbage collector calls it before reclaiming the proxy;
         * it releases the peer only if destroy() has not already done so.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Releases the native peer at most once: getAndSet returns the previous flag, so the first
         * caller sees false and calls nativeDestroy, while every later caller sees true and does
         * nothing. Example: destroy() followed by finalize() gives one nativeDestroy call, not
         * two.
         */
        fun destroy() {
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Each external function is bound by JNI to a native function through its class and method
         * name, takes the handle as its first argument and does the real work for the override of
         * the same name above.
         */
        private external fun native_authByApplication(_nativeRef: Long, appClientId: String, appSecret: String, secretKey: String?): UUID
        private external fun native_authByExportedToken(_nativeRef: Long, data: AuthByExportedTokenParams): TokenData
        private external fun native_authByLogin(_nativeRef: Long, data: LoginAuthParams): TokenData
        private external fun native_authenticateServiceApplicationByCurrentUser(_nativeRef: Long, data: CommonParams): TokenData
        private external fun native_createValidation(_nativeRef: Long, resourceId: String)
        private external fun native_deleteAuthCode(_nativeRef: Long, codeId: String)
        private external fun native_deleteSuccessAppUser(_nativeRef: Long, appId: Int, userId: Int)
        private external fun native_deleteToken(_nativeRef: Long, accessToken: String)
        private external fun native_deleteTokensByApp(_nativeRef: Long, appId: String)
        private external fun native_deleteTokensByDevice(_nativeRef: Long, deviceUuid: UUID)
        private external fun native_deleteTokensByUser(_nativeRef: Long, userId: UUID)
        private external fun native_deleteTokensByUserAndApp(_nativeRef: Long, userId: UUID, appId: String)
        private external fun native_getAuthToken(_nativeRef: Long): String
        private external fun native_getDemoToken(_nativeRef: Long, nonce: Int): DemoToken
        private external fun native_getTempToken(_nativeRef: Long, accessToken: String): String
        private external fun native_getToken2(_nativeRef: Long, data: AuthParams?): TokenData
        private external fun native_noContactConfirmation(_nativeRef: Long, userId: UUID): Boolean
        private external fun native_registerHttpClient(_nativeRef: Long, hwId: String, httpClientId: String): Int
        private external fun native_sendUserContactConfirmation(_nativeRef: Long, resourceId: String, way: Long): String
        private external fun native_setAuthCodeWithCallback(_nativeRef: Long, code: String, client: Int, endpoint: String, callback: String, meta: String, appId: ArrayList<String>): String
        private external fun native_setConfirmContact(_nativeRef: Long, type: String, value: String)
        private external fun native_verifyContactCode(_nativeRef: Long, resourceId: String, code: String, storeOption: Boolean): String
        private external fun native_verifyToken(_nativeRef: Long, accessToken: String, deviceId: String): String
        /**
         * Frees the native peer behind nativeRef; nativeRef keeps its value, so only the destroyed
         * flag records that the peer was freed.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
