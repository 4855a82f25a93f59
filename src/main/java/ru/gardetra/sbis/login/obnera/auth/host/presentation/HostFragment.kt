/*
 * Acts as the container for the fast-entry screens, assembling their shared objects and owning
 * navigation. It builds the router in onCreate and shows the first screen only on a fresh start.
 * It lazily wires FastEntryProcedure, ConsentRepository and OptionsRepo from HostModule, the
 * plugin's singleton Prefs, a ResourceProvider and one DispatcherProvider. Child screens such as
 * EntryFragment reach these objects through the internal router, fastEntryProcedure and appVersion
 * members, so they must not be read before onCreate.
 */
package ru.gardetra.sbis.login.obnera.auth.host.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.host.data.OptionsRepo
import ru.gardetra.sbis.login.obnera.auth.host.di.HostModule
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Хост экранов быстрого входа: в его контейнер добавляются экраны авторизации.
 * Результат входа отдаётся родителю под ключом [resultKey].
 * Общие для экранов хоста объекты собираются здесь по [HostModule].
 */
class HostFragment : Fragment(R.layout.auth_obnera_host_fragment), ConfirmationButtonHandler {

    /** Ключ, под которым родитель ждёт результат входа. */
    val resultKey: String
        get() = requireArguments().getString(ARG_RESULT_KEY).orEmpty()

    private val module = HostModule()

    /**
     * One DispatcherProvider instance is shared by the registration, consent and options
     * repositories built below.
     */
    private val dispatchers = DispatcherProvider()

    /**
     * Lazy, so the plugin's singleton component is read only when a repository is first built.
     */
    private val prefs by lazy { SabyClientsAuthPlugin.singletonComponent.getPrefs() }

    private val resourceProvider by lazy { ResourceProvider(requireContext()) }

    /**
     * The getter reads the plugin component on every access instead of caching the interface.
     */
    internal val loginInterface: LoginInterface
        get() = SabyClientsAuthPlugin.singletonComponent.getLoginInterface()

    /** Маршрутизатор хоста, создаётся вместе с фрагментом. */
    internal lateinit var router: HostRouter
        /**
         * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        private set

    /**
     * Built on first use. The authentication service gets the application, prefs, auth service and
     * a mapper, and is wrapped in the auth procedure repository. The registration repository gets
     * prefs, the same mapper instance, its own mapper, resources and dispatchers.
     */
    internal val fastEntryProcedure: FastEntryProcedure by lazy {
        val socialAuthDataMapper = SocialAuthDataMapper()
        FastEntryProcedure(
            module.provideAuthProcedureRepository(
                module.provideAuthenticationService(
                    requireActivity().application,
                    prefs,
                    module.provideAuthService(),
                    socialAuthDataMapper
                )
            ),
            module.provideRegistrationRepository(
                prefs,
                socialAuthDataMapper,
                UserRegistrDataMapper(),
                resourceProvider,
                dispatchers
            )
        )
    }

    internal val consentRepository by lazy { ConsentRepository(module.provideRegService(), dispatchers) }

    internal val optionsRepo by lazy { OptionsRepo(resourceProvider, module.provideOptService(), dispatchers) }

    /** Версия приложения для подписи на экране входа. */
    internal val appVersion: String
        get() = requireContext().run { packageManager.getPackageInfo(packageName, 0).versionName.orEmpty() }

    /** Показать ошибку входа [error]: пустой логин, её сообщение, а без него - общее «не удалось войти». */
    internal fun showError(error: Throwable) {
        // EmptyPhoneOrLoginException always gets the fixed string, whatever its own message says;
        // the early return skips the generic path.
        if (error is EmptyPhoneOrLoginException) return router.showError(getString(ru.gardetra.sbis.login.common.R.string.auth_common_empty_login_or_phone_error))
        // Example: a message of "  " is blank, so the generic login error string is shown, and a
        // null message does the same.
        router.showError(error.message?.takeIf(String::isNotBlank) ?: getString(ru.gardetra.sbis.login.common.R.string.auth_common_login_error))
    }

    /** Вошёл ли пользователь. */
    fun isAuthorized(): Boolean = loginInterface.isAuthorized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again after recreation, so the router is rebuilt each time with the host's command
        // runner, the plugin's auth dependency and the global informer.
        router = HostRouter(
            module.provideHostCommandRunner(this),
            this,
            SabyClientsAuthPlugin.authDependency,
            SabyClientsAuthPlugin.globalInformerInterface.get()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation savedInstanceState is non-null, so the screens restored by the fragment
        // manager are kept instead of the main screen being shown again.
        if (savedInstanceState == null) router.showMainFragment()
    }

    /** Диалоги ошибок хоста закрываются любой своей кнопкой. */
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.dismiss()
    }

    companion object {

        private const val ARG_RESULT_KEY = "ARG_RESULT_KEY"
        private const val ARG_CLIENT_ID = "ARG_CLIENT_ID"

        /** Отсутствующий идентификатор клиента передаётся как -1 (его читает HostModule). */
        private const val NO_CLIENT_ID = -1

        /**
         * @param resultKey ключ результата входа
         * @param clientId идентификатор клиента, null если его нет
         */
        fun newInstance(resultKey: String, clientId: Int?): HostFragment = HostFragment().apply {
            // Example: newInstance("login", null) stores -1 under ARG_CLIENT_ID, while
            // newInstance("login", 5) stores 5; the resultKey getter falls back to an empty string
            // when the key is missing.
            arguments = bundleOf(
                ARG_RESULT_KEY to resultKey,
                ARG_CLIENT_ID to (clientId ?: NO_CLIENT_ID)
            )
        }
    }
}
