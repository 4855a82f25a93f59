/*
 * Dagger module for the certificates screen's view scope. It supplies a RouterProxy, a phone
 * router built from the module dependency and the AndroidComponent, and a presenter that receives
 * the proxy.
 */
package ru.obnera.user_certificates.di.view

import dagger.Module
import dagger.Provides

import ru.obnera.user_certificates.contract.UserCertificatesDependency
import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter
import ru.obnera.user_certificates.contract.internal.UserCertificatesViewContract
import ru.obnera.user_certificates.presentation.presenter.UserCertificatesPresenter
import ru.obnera.user_certificates.presentation.router.UserCertificatesPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class UserCertificatesViewModule {

    @Provides
    @UserCertificatesViewScope
    fun provideRouterProxy(): RouterProxy<UserCertificatesRouter> = RouterProxy()

    @Provides
    @UserCertificatesViewScope
    fun provideRouter(
        dependency: UserCertificatesDependency,
        androidComponent: AndroidComponent
    ): UserCertificatesRouter =
        UserCertificatesPhoneRouter(dependency, androidComponent)

    /**
     * Both providers are view-scoped, so the presenter and anything else injected in the same view
     * scope share one RouterProxy instance.
     */
    @Provides
    @UserCertificatesViewScope
    fun providePresenter(routerProxy: RouterProxy<UserCertificatesRouter>): UserCertificatesViewContract.Presenter =
        UserCertificatesPresenter(routerProxy)
}
