/*
 * Builds the code request screen's object graph. The factory binds the context, request delegate
 * and config as instances, and the HostModule passed in supplies the router, resources, error
 * handler and back-press flag. The accessors hand these objects out.
 */
package ru.gardetra.sbis.auth_request_code.host.di

import android.content.Context
import android.content.res.Resources
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.login.common.utils.ErrorHandler

/**
 * Компонент экрана запроса кода, создаётся на каждый
 * [ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment].
 */
@Component(modules = [HostModule::class])
interface HostFragmentComponent {

    fun hostRouter(): CodeHostRouter

    fun context(): Context

    fun errorHandler(): ErrorHandler

    fun requestCodeConfig(): RequestCodeConfig

    fun requestDelegate(): RequestDelegate

    fun resources(): Resources

    /**
     * Resolved from HostModule.provideCloseOnBackPress, the only Boolean binding in this graph.
     */
    fun provideCloseOnBackPress(): Boolean

    @Component.Factory
    interface Factory {

        /**
         * All four arguments are required; the module instance carries the fragment.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance requestDelegate: RequestDelegate,
            @BindsInstance config: RequestCodeConfig,
            hostModule: HostModule
        ): HostFragmentComponent
    }
}
