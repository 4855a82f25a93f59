/*
 * Dagger component for the certificate panel's screen. It takes the parent
 * UserCertificatesComponent plus an AndroidComponent, injects the fragment, and hands out the
 * presenter and router from UserCertificatesViewModule under the view scope.
 */
package ru.obnera.user_certificates.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter
import ru.obnera.user_certificates.contract.internal.UserCertificatesViewContract
import ru.obnera.user_certificates.di.UserCertificatesComponent
import ru.obnera.user_certificates.presentation.view.UserCertificatesFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент панели сертификатов пользователя.
 */
@UserCertificatesViewScope
@Component(dependencies = [UserCertificatesComponent::class], modules = [UserCertificatesViewModule::class])
internal interface UserCertificatesViewComponent {

    /**
     * The fragment calls this from its own inject hook.
     */
    fun inject(fragment: UserCertificatesFragment)

    val presenter: UserCertificatesViewContract.Presenter

    val router: UserCertificatesRouter

    @Component.Builder
    interface Builder {

        fun component(component: UserCertificatesComponent): Builder

        /**
         * Binds the passed AndroidComponent (the fragment itself) for injection. build throws
         * IllegalStateException if it or component() was not set.
         */
        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        fun build(): UserCertificatesViewComponent
    }
}
