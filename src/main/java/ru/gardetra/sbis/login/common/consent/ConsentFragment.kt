/*
 * Shows a consent prompt inside a movable dialog panel and reports the user's answer as a fragment
 * result. createConsentPanel wraps a Parcelable Creator in a ContainerMovableDialogFragment, and
 * Creator.createFragment builds the fragment with both settings stored in its arguments bundle.
 * When the view is created, the fragment loads agreement links from the repository in a coroutine
 * and binds them to the term buttons. The agree button posts true under CONSENT_RESULT_KEY, and a
 * pop from the movable container posts false. Link clicks open the embedded web viewer when a
 * provider exists and the URL resolves to an activity; otherwise they open a browser app.
 */
package ru.gardetra.sbis.login.common.consent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.boolean_
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.consent.di.DaggerConsentComponent
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.databinding.AuthCommonConsentFragmentBinding
import ru.gardetra.sbis.login.common.utils.ConsentThirdTerm
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Фрагмент-контент для запроса БАЯ о предоставлении согласия.
 *
 */
internal class ConsentFragment : BaseFragment(), Content {

    /** Признак, о том, предоставлена ли для этого контура возможность открытия документа "Регламент использования" */
    private val regulationLinkEnabled: Boolean by lazy {
        // The key spec is nonNull and create always writes this value, so reading it lazily after
        // the arguments are attached is expected to find it.
        requireArguments().getKeySpec(regulationLinkOptionKeySpec)
    }

    /** Данные о третьей ссылке согласия */
    private val thirdTerm: ConsentThirdTerm by lazy {
        // Requires arguments written by create; if the fragment has no arguments, the double-bang
        // throws NullPointerException on first access.
        arguments?.getKeySpec(configKeySpec)!!
    }

    @Inject
    lateinit var consentRepository: ConsentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit repository is set before
        // onCreateView uses it; reading it earlier would throw
        // UninitializedPropertyAccessException.
        DaggerConsentComponent.factory().create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        val binding = AuthCommonConsentFragmentBinding.inflate(inflater, container, false)

        // Does nothing when the fragment is not hosted in a ContainerMovableDelegate, and then no
        // false result is posted on pop.
        setupPhonePopAction()

        // The coroutine is scoped to the view lifecycle, so it is cancelled with the view and does
        // not bind a destroyed layout.
        viewLifecycleOwner.lifecycleScope.launch {
            val agreements = consentRepository.getAgreements()
            // A failed result becomes null. The first and second term buttons still get click
            // handlers, but those handlers then open nothing. Until this call returns, those
            // buttons have no handlers at all.
            initUrls(binding, agreements.getOrNull())
        }

        binding.consentAgreeButton.setOnClickListener {
            setResult(true)
        }

        return binding.root
    }

    /** Инициализация ссылок */
    private fun initUrls(binding: AuthCommonConsentFragmentBinding, links: Agreements?) {
        // The third button depends only on the passed ConsentThirdTerm, not on the repository.
        // With a null URL its visibility is left as the layout defines it.
        if (thirdTerm.thirdTermUrl != null) {
            binding.consentThirdButton.isVisible = true
            binding.consentThirdButton.text = thirdTerm.thirdTermTitle
            binding.consentThirdButton.setOnClickListener { openUrl(thirdTerm.thirdTermUrl!!) }
        }
        if (regulationLinkEnabled) {
            binding.consentSecondTerm.isVisible = true
            binding.consentSecondTerm.text = getString(R.string.auth_common_usage_regulations)
            binding.consentSecondTerm.setOnClickListener {
                links?.usingRegulationLink?.let(::openUrl)
            }
        } else {
            // When the regulation link is off, the second term is hidden and the description
            // switches to its short text variant.
            binding.consentSecondTerm.isVisible = false
            binding.consentDesc.setText(R.string.auth_common_consent_label_text_short)
        }
        binding.consentFirstTerm.text = getString(R.string.auth_common_consent_processing_privacy_policy_title)
        binding.consentFirstTerm.setOnClickListener {  links?.personalDataProcessingPolicyLink?.let(::openUrl) }
    }

    /** Выполняет открытие url во встроенном web-viewer или через неявное открытие */
    private fun openUrl(url: String) {
        val webViewerProvider = AuthCommonPlugin.webViewerProvider?.get()
        // Both conditions must hold. For example, a provider exists but no activity resolves the
        // URL, so the URL falls through to openInBrowserApp.
        if (webViewerProvider != null && requireContext().resolveUrl(url)) {
            webViewerProvider.showWebViewPanel(
                fragmentManager = childFragmentManager,
                url = url,
                config = WebViewConfiguration(
                    toolbarConfig = WebViewToolbarConfiguration(showToolbar = false)
                ),
                webViewInitializer = null
            )
        } else {
            requireContext().openInBrowserApp(url)
        }
    }

    /** Выполняет проверку возможности открытия урл по интенту */
    private fun Context.resolveUrl(url: String): Boolean = try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category. Any
        // exception from parsing or resolving is reported as false.
        packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    } catch (e: Exception) {
        false
    }

    /** Выставление результата согласия на обмен данных */
    private fun setResult(agreementGiven: Boolean) {
        // Posts to the fragment manager that owns the parent container. A listener must register
        // there for CONSENT_RESULT_KEY and read the Boolean under ARG_AGREEMENT_GIVEN.
        // requireParentFragment throws IllegalStateException if there is no parent fragment.
        requireParentFragment().parentFragmentManager.setFragmentResult(
            CONSENT_RESULT_KEY,
            bundleOf(
                ARG_AGREEMENT_GIVEN to agreementGiven
            )
        )
    }

    /** Настраивает псведо-навигацию по кнопке назад */
    private fun setupPhonePopAction() {
        ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)?.let { delegate ->
            delegate.setPopBackStack {
                // A pop through the container counts as refusal.
                setResult(false)
            }
        }
    }

    /** Creator, создающий [ConsentFragment].  */
    @Parcelize
    internal class Creator(
        /**
         * Определяет возможность просмотра документа "Регламент использования" в ссылке и текста с вариантом текста ссылки.
         */
        val regulationLinkEnabled: Boolean,
        /**
         * Конфигурационные данные соглашения
         */
        val consentConfig: ConsentThirdTerm,
    ) : ContentCreatorParcelable {
        /**
         * Because it is Parcelable, the creator can be kept in the container's saved state. Each
         * call builds a new fragment from the same two values.
         */
        override fun createFragment(): Fragment =
            create(regulationLinkEnabled, consentConfig)
    }

    companion object {
        /** Результат согласия */
        const val CONSENT_RESULT_KEY = "ConsentFragment.CONSENT_RESULT_KEY"

        /** Согласие дано */
        const val ARG_AGREEMENT_GIVEN = "ConsentFragment.ARG_AGREEMENT_GIVEN"

        /** Ключ для доступа к настройке "configKeySpec". Значение: см. [ConsentFragment.create]. */
        private val configKeySpec = KeySpec.parcelable<ConsentThirdTerm>("configKeySpec")

        /** Ключ для доступа к настройке "regulationLinkEnabled". Значение: см. [ConsentFragment.create]. */
        private val regulationLinkOptionKeySpec = KeySpec.boolean_("regulationLinkEnabled").nonNull()

        /**
         * Создаёт фрагмент БАЯ по согласию на обработку данных.
         *
         * @param regulationLinkEnabled Признак, о том, предоставлена ли для этого контура возможность
         *                              открытия документа "Регламент использования".
         * @param consentConfig данные о третьей ссылке согласия.
         */
        private fun create(regulationLinkEnabled: Boolean, consentConfig: ConsentThirdTerm): ConsentFragment =
            ConsentFragment().apply {
                arguments = Bundle().apply {
                    // These specs must match the ones the lazy properties read, or those reads
                    // fail.
                    putKeySpec(regulationLinkOptionKeySpec, regulationLinkEnabled)
                    putKeySpec(configKeySpec, consentConfig)
                }
            }

        /** @SelfDocumented */
        fun createConsentPanel(
            regulationLinkEnabled: Boolean,
            consentConfig: ConsentThirdTerm,
        ): ContainerMovableDialogFragment {
            val consentCreator = Creator(regulationLinkEnabled, consentConfig)
            // The panel is built through a Builder: its expanded height fits the content, it can
            // auto-close, and it takes the centred half width in landscape.
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(consentCreator)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build()
        }
    }
}
