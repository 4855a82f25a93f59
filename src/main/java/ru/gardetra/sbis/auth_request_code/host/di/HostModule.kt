/*
 * Supplies the screen's collaborators from the fragment and flag given to its constructor. It
 * provides a command runner around the fragment, a router built from the context and that runner,
 * resources taken from the context, and an error handler that reports through the router's
 * showError.
 */
package ru.gardetra.sbis.auth_request_code.host.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Модуль экрана запроса кода.
 *
 * @property fragment экран, над которым выполняются команды навигации.
 * @property closeOnBackPress закрывать ли экран по кнопке "назад".
 */
@Module
class HostModule(
    private val fragment: CodeHostFragment,
    private val closeOnBackPress: Boolean
) {

    /**
     * Has no scope annotation, so each injection gets a new runner around the same fragment.
     */
    @Provides
    fun provideCommandRunner(): FragmentCommandRunner<CodeHostFragment> = FragmentCommandRunner(fragment)

    @Provides
    fun provideCodeHostRouter(
        context: Context,
        commandRunner: FragmentCommandRunner<CodeHostFragment>
    ): CodeHostRouter = CodeHostRouter(context, commandRunner)

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * router::showError captures this particular router, so the handler reports to it.
     */
    @Provides
    fun provideErrorHandler(resources: Resources, router: CodeHostRouter): ErrorHandler =
        ErrorHandler(resources, router::showError)

    @Provides
    fun provideCloseOnBackPress(): Boolean = closeOnBackPress
}
