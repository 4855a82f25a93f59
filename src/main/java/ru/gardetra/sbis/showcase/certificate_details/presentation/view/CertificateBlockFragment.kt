/*
 * Shows the certificate block screen inside a panel: a subtitle, a background and a confirm
 * button. Its parameters arrive as a Serializable in the arguments, put there by the nested
 * Parcelable Creator and read lazily on first use. The subtitle template is filled with a word
 * chosen by use type. Pressing the button posts an empty fragment result under
 * CERTIFICATE_BLOCK_REQUEST_KEY on the activity's fragment manager. Whoever listens there handles
 * the actual blocking.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.certificate.isAbonementType
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.certificate_details.R
import ru.gardetra.sbis.showcase.certificate_details.databinding.CertificateDetailsBlockFragmentBinding

/**
 * Фрагмент с описанием блокировки.
 */
class CertificateBlockFragment : BaseFragment(), Content {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if used outside that
     * window.
     */
    private var _binding: CertificateDetailsBlockFragmentBinding? = null
    /** @SelfDocumented */
    private val binding get() = _binding!!

    /**
     * API 33 and newer use the typed getSerializable; older ones cast the result. A missing key or
     * wrong type fails on the final non-null assertion.
     */
    private val params: Creator.Params by lazy {
        val bundle = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(Creator.CERTIFICATE_BLOCK_PARAMS, Creator.Params::class.java)
        } else {
            bundle.getSerializable(Creator.CERTIFICATE_BLOCK_PARAMS) as? Creator.Params
        }
        serializable!!
    }

    /**
     * Formats stringRes with a single argument: the abonement request string when isAbonementType
     * holds, otherwise the certificate request string.
     */
    private fun getStringWithUseType(@StringRes stringRes: Int) = getString(
        stringRes,
        getString(
            if (params.useType.isAbonementType()) {
                R.string.certificate_details_block_request_abonement
            } else {
                R.string.certificate_details_block_request_certificate
            }
        )
    )

    /** @SelfDocumented */
    private fun initView() {
        setBackground()
        with(binding) {
            certificateDetailsBlockSubtitle.text =
                getStringWithUseType(R.string.certificate_details_block_subtitle)
            // Copies the current button model so its other settings stay intact and only the click
            // handler is replaced.
            certificateDetailsBlockButton.model = certificateDetailsBlockButton.model.copy(
                onClick = {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        CERTIFICATE_BLOCK_REQUEST_KEY, Bundle()
                    )
                }
            )
        }
    }

    /** @SelfDocumented */
    private fun setBackground() {
        // A colour takes priority: with backgroundColor non-null a plain colour is drawn; only
        // when it is null is backgroundImage loaded, with the stub drawable shown if loading
        // fails.
        val backgroundSource: Source = params.backgroundColor?.let {
            Source.Color(it)
        } ?: Source.Image(params.backgroundImage)

        binding.certificateDetailsBlockContentBackground.setImage(
            backgroundSource,
            Failure.DrawableRes(ru.obnera.design.R.drawable.obnera_design_discount_card_main_image_stub)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the panel container attaches the returned root itself.
        _binding = CertificateDetailsBlockFragmentBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the views, since the fragment can outlive its
        // view.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Создатель фрагмента.
     */
    @Parcelize
    class Creator(
        private val params: Params
    ) : ContentCreatorParcelable {

        /**
         * Params is Serializable, so bundleOf stores it under the same key the params property
         * reads back.
         */
        override fun createFragment(): Fragment =
            CertificateBlockFragment()
                .apply { arguments = bundleOf(CERTIFICATE_BLOCK_PARAMS to params) }

        /**
         * Параметры фрагмента.
         *
         * @property useType тип использования сертификата: [EnumUseType].
         * @property backgroundImage ссылка на изображение фона экрана блокировки.
         * @property backgroundColor цвет фона экрана блокировки.
         */
        data class Params(
            val useType: EnumUseType,
            val backgroundImage: String,
            @ColorInt val backgroundColor: Int?
        ) : Serializable

        /**
         * Shared by createFragment and the params reader, so both sides use one key.
         */
        companion object {
            /** Ключ для получения аргументов. */
            const val CERTIFICATE_BLOCK_PARAMS = "CERTIFICATE_BLOCK_PARAMS"
        }
    }

    /**
     * Listeners must register on the activity's supportFragmentManager, because that is where the
     * button posts its result.
     */
    companion object {
        /** Ключ запроса на блокировку. */
        const val CERTIFICATE_BLOCK_REQUEST_KEY = "CERTIFICATE_BLOCK_REQUEST_KEY"
    }
}
