package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.lang.generated.LanguageDescription

/**
 * Auth system `Options` object.
 */
@Keep
abstract class AuthOptions {
    companion object {
        /**
         * The returned object comes from native code; within this file only CppProxy extends
         * AuthOptions.
         */
        @JvmStatic
        external fun instance(): AuthOptions
    }

    /**
     * Return current value of certain auth flag.
     *
     * @param[flag] name of the flag
     * @return Returns a boolean value of a flag.
     */
    abstract fun authFlag(flag: String): Boolean

    /**
     * Event to update auth flag
     *
     * @return Event to notify users of an authFlag update.
     */
    abstract fun authFlagUpdate(): AuthFlagUpdateEvent

    /**
     * Find list of SSO providers by search tags.
     *
     * @param[searchTags] - search tags
     * @return Returns list of providers.
     */
    abstract fun findSsoProviders(searchTags: String): ArrayList<SsoProviderInfo>

    /**
     * Find SSO provider by presentation name.
     *
     * @param[name] - provider presentation name
     * @return Return object of provider or null if no matches.
     */
    abstract fun findSsoProvidersByName(name: String): SsoProviderInfo?

    /**
     * Return all about auth flags
     *
     * @return Returns a hashmap with all of flags.
     */
    abstract fun getAllAuthFlags(): HashMap<String, Boolean>

    /**
     * Current apple url
     *
     * @return Returns a current apple url.
     */
    @Throws(SbisException::class)
    abstract fun getAppleUrl(): String

    /**
     * Current applicationId
     *
     * @return Returns a current applicationId.
     */
    abstract fun getApplicationId(): String

    /**
     * Возвращает расширенную информацию о приложениях.
     *
     * @param[systemNames] Набор имён приложений, по которым необходимо получить информацию.
     * @return Расширенная информация о приложениях.
     */
    @Throws(SbisException::class)
    abstract fun getAppsInfo(systemNames: HashSet<String>): ArrayList<AppInfo>

    /**
     * Getter about auth external providers
     *
     * @return Returns a current auth external providers list.
     */
    abstract fun getAuthExternalProviders(): ArrayList<ExternalAuthProviderInfo>

    /**
     * Current authorization screen
     *
     * @return Returns a current authorization screen.
     */
    @Throws(SbisException::class)
    abstract fun getAuthorizationScreen(): AuthorizationScreen?

    /**
     * Возвращает устройство текущей сессии.
     *
     * @return Возвращает устройство текущей сессии
     */
    abstract fun getDeviceBySessionAndIp(): SessionDevice?

    /**
     * Возвращает устройство сессии по идентификатору сессии и ip адресу.
     *
     * @param[sid] - идентификатор сессии
     * @param[ip] - ip адрес
     * @return Устройство сессии или null.
     */
    abstract fun getDeviceBySessionAndIp(sid: String, ip: String): SessionDevice?

    /**
     * Возвращает список девайсов.
     *
     * @return Список девайсов.
     */
    abstract fun getDeviceList(): ArrayList<DeviceInfo>

    /**
     * Current esia link
     *
     * @return Returns a current esia link url.
     */
    abstract fun getEsiaLinkUrl(): String

    /**
     * Current esia url
     *
     * @return Returns a current esia url.
     */
    @Throws(SbisException::class)
    abstract fun getEsiaUrl(): String

    /**
     * Getter about SSO providers
     *
     * @return Returns a current SSO providers list.
     */
    @Throws(SbisException::class)
    abstract fun getSsoProviders(): ArrayList<SsoProviderInfo>

    /**
     * Refresh AuthFlags
     */
    abstract fun refreshAuthFlag()

    /**
     * Refresh SSO Provider
     */
    abstract fun refreshSsoProvider()

    /**
     * Ограничения для клиентского user_param
     *
     * @return Возвращает ограничение для клиентского user_param
     */
    abstract fun restrictionClient(): Long?

    /**
     * Sets auth data.
     *
     * @param[sid] session id
     * @param[domain] domain
     */
    @Deprecated("Deprecated, switch to iauth_service::AuthContext")
    abstract fun setAuthData(sid: String = "", domain: String = "")

    /**
     * Возвращает список поддерживаемых языков для конкретного приложения.
     *
     * @param[app] Имя приложения
     * @return Список поддерживаемых языков для заданного приложения
     */
    @Throws(SbisException::class)
    abstract fun supportedLanguages(app: String): ArrayList<LanguageDescription>

    /**
     * Updates the server device identifier.
     *
     * @param[id] identifier of the device
     */
    abstract fun updateServerDeviceId(id: String)

    /**
     * Kotlin proxy over a native object addressed by nativeRef. It owns that object, and every
     * override forwards the handle plus its arguments to a matching external function.
     */
    class CppProxy(private var nativeRef: Long) : AuthOptions() {
        // Atomic because destroy can run on the finalizer thread while other threads still read
        // the flag in the asserted methods.
        private val destroyed = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(this.nativeRef).equals(0))
                throw RuntimeException("nativeRef is zero")
        }

        override fun authFlag(flag: String): Boolean {
            // This check runs only when JVM assertions are enabled. Otherwise the call goes
            // through with the stored handle, so callers must stop using the proxy after destroy.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_authFlag(this.nativeRef, flag)
        }

        private external fun native_authFlag(_nativeRef: Long, flag: String): Boolean

        // Returns the event object used to learn about auth flag changes, for example after
        // refreshAuthFlag.
        override fun authFlagUpdate(): AuthFlagUpdateEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_authFlagUpdate(this.nativeRef)
        }

        private external fun native_authFlagUpdate(_nativeRef: Long): AuthFlagUpdateEvent

        // Idempotent. After the first call the native object is gone, and no other method of this
        // proxy may be called.
        fun destroy() {
            // getAndSet flips the flag and returns the old value in one atomic step, so
            // nativeDestroy runs at most once even if destroy is called twice or races with the
            // finalizer thread.
            val didDestroy = this.destroyed.getAndSet(true)
            if (!didDestroy) this.nativeDestroy(this.nativeRef)
        }

        // Takes the raw handle rather than reading the field, and is reached only through destroy,
        // which guarantees a single call.
        private external fun nativeDestroy(nativeRef: Long)

        // The finalizer releases the native object when the proxy is collected without an explicit
        // destroy. Calling destroy again here is harmless because of the flag.
        fun finalize() {
            destroy()
        }

        override fun findSsoProviders(searchTags: String): ArrayList<SsoProviderInfo> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_findSsoProviders(this.nativeRef, searchTags)
        }

        private external fun native_findSsoProviders(_nativeRef: Long, searchTags: String): ArrayList<SsoProviderInfo>

        // Returns null rather than throwing when no provider has that presentation name.
        override fun findSsoProvidersByName(name: String): SsoProviderInfo? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_findSsoProvidersByName(this.nativeRef, name)
        }

        private external fun native_findSsoProvidersByName(_nativeRef: Long, name: String): SsoProviderInfo?

        override fun getAllAuthFlags(): HashMap<String, Boolean> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getAllAuthFlags(this.nativeRef)
        }

        private external fun native_getAllAuthFlags(_nativeRef: Long): HashMap<String, Boolean>

        override fun getAppleUrl(): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getAppleUrl(this.nativeRef)
        }

        private external fun native_getAppleUrl(_nativeRef: Long): String

        override fun getApplicationId(): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getApplicationId(this.nativeRef)
        }

        private external fun native_getApplicationId(_nativeRef: Long): String

        // The set of system names is handed to native code as is. The result is a list of AppInfo
        // built from it.
        override fun getAppsInfo(systemNames: HashSet<String>): ArrayList<AppInfo> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getAppsInfo(this.nativeRef, systemNames)
        }

        private external fun native_getAppsInfo(_nativeRef: Long, systemNames: HashSet<String>): ArrayList<AppInfo>

        override fun getAuthExternalProviders(): ArrayList<ExternalAuthProviderInfo> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getAuthExternalProviders(this.nativeRef)
        }

        private external fun native_getAuthExternalProviders(_nativeRef: Long): ArrayList<ExternalAuthProviderInfo>

        override fun getAuthorizationScreen(): AuthorizationScreen? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getAuthorizationScreen(this.nativeRef)
        }

        private external fun native_getAuthorizationScreen(_nativeRef: Long): AuthorizationScreen?

        override fun getDeviceBySessionAndIp(): SessionDevice? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDeviceBySessionAndIp(this.nativeRef)
        }

        private external fun native_getDeviceBySessionAndIp(_nativeRef: Long): SessionDevice?

        override fun getDeviceBySessionAndIp(sid: String, ip: String): SessionDevice? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDeviceBySessionAndIp(this.nativeRef, sid, ip)
        }

        // Both native_getDeviceBySessionAndIp overloads share a name. Under JNI naming, overloaded
        // natives bind by the long name that includes the argument signature, so the native side
        // must export both forms.
        private external fun native_getDeviceBySessionAndIp(_nativeRef: Long, sid: String, ip: String): SessionDevice?

        override fun getDeviceList(): ArrayList<DeviceInfo> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDeviceList(this.nativeRef)
        }

        private external fun native_getDeviceList(_nativeRef: Long): ArrayList<DeviceInfo>

        override fun getEsiaLinkUrl(): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getEsiaLinkUrl(this.nativeRef)
        }

        private external fun native_getEsiaLinkUrl(_nativeRef: Long): String

        override fun getEsiaUrl(): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getEsiaUrl(this.nativeRef)
        }

        private external fun native_getEsiaUrl(_nativeRef: Long): String

        override fun getSsoProviders(): ArrayList<SsoProviderInfo> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getSsoProviders(this.nativeRef)
        }

        private external fun native_getSsoProviders(_nativeRef: Long): ArrayList<SsoProviderInfo>

        override fun refreshAuthFlag() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refreshAuthFlag(this.nativeRef)
        }

        private external fun native_refreshAuthFlag(_nativeRef: Long)

        override fun refreshSsoProvider() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refreshSsoProvider(this.nativeRef)
        }

        private external fun native_refreshSsoProvider(_nativeRef: Long)

        // The nullable Long is boxed across the native boundary. A null from native code passes
        // through to the caller unchanged.
        override fun restrictionClient(): Long? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_restrictionClient(this.nativeRef)
        }

        private external fun native_restrictionClient(_nativeRef: Long): Long?

        override fun setAuthData(sid: String, domain: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setAuthData(this.nativeRef, sid, domain)
        }

        private external fun native_setAuthData(_nativeRef: Long, sid: String, domain: String)

        override fun supportedLanguages(app: String): ArrayList<LanguageDescription> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_supportedLanguages(this.nativeRef, app)
        }

        private external fun native_supportedLanguages(_nativeRef: Long, app: String): ArrayList<LanguageDescription>

        override fun updateServerDeviceId(id: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_updateServerDeviceId(this.nativeRef, id)
        }

        private external fun native_updateServerDeviceId(_nativeRef: Long, id: String)
    }
}
