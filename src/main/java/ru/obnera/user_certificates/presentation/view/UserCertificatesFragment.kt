/*
 * Fragment that shows the certificates from its arguments as a vertical list and sends row taps to
 * the presenter. Its view component is built lazily from the plugin's singleton component and the
 * fragment itself, and supplies both the presenter and the router. The router is attached to the
 * presenter's proxy only while the fragment is resumed.
 */
package ru.obnera.user_certificates.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.user_certificates.UserCertificatesPlugin
import ru.obnera.user_certificates.contract.internal.UserCertificatesViewContract
import ru.obnera.user_certificates.di.view.DaggerUserCertificatesViewComponent
import ru.obnera.user_certificates.di.view.UserCertificatesViewComponent
import ru.obnera.user_certificates.presentation.adapter.UserCertificatesAdapter
import ru.gardetra.sbis.android_ext_decl.getParcelableArrayListUniversally
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Панель со списком сертификатов пользователя в компании.
 */
internal class UserCertificatesFragment :
    BasePresenterFragment<UserCertificatesViewContract.View, UserCertificatesViewContract.Presenter>(),
    UserCertificatesViewContract.View,
    Content {

    /**
     * Lazy, so it is built on first use (inject) and then reused for the presenter and router.
     * UserCertificatesPlugin.singletonComponent must be available by then.
     */
    private val component: UserCertificatesViewComponent by lazy {
        DaggerUserCertificatesViewComponent.builder()
            .component(UserCertificatesPlugin.singletonComponent)
            .androidComponent(this)
            .build()
    }

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): UserCertificatesViewContract.Presenter = component.presenter

    override fun getPresenterView(): UserCertificatesViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            // The bound reference presenter::onCertificateClick captures the presenter when the
            // view is created, so the base class must have made the presenter before onCreateView
            // runs.
            adapter = UserCertificatesAdapter(presenter::onCertificateClick).apply {
                // requireArguments throws IllegalStateException if the fragment was created
                // without arguments; newInstance always sets them.
                setContent(
                    requireArguments().getParcelableArrayListUniversally(CERTIFICATES, Certificate::class.java)
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // The router is set after super.onResume and cleared before super.onPause, so the proxy
        // holds it only inside the resumed state.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onPause() {
        presenter.routerProxy.setRouter(null)
        super.onPause()
    }

    companion object {

        /**
         * Bundle key that newInstance writes and onCreateView reads.
         */
        private const val CERTIFICATES = "USER_CERTIFICATES"

        /** Панель со списком [list]. */
        fun newInstance(list: ArrayList<Certificate>): UserCertificatesFragment =
            UserCertificatesFragment().apply {
                // The list is stored in the arguments bundle, which is kept when the fragment is
                // recreated.
                arguments = bundleOf(CERTIFICATES to list)
            }
    }
}
