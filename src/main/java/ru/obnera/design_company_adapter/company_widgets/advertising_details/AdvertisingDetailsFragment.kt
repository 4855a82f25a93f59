/*
 * Shows one advertisement's details in a fragment. newInstance stores the Advertising in the
 * arguments bundle, and the lazy properties read it back and take its detailsSettings.
 * onCreateView inflates the view binding and passes those settings to the advertising card. The
 * binding exists only between onCreateView and onDestroyView. The Parcelable Creator lets the
 * fragment be rebuilt from the same Advertising through newInstance.
 */
package ru.obnera.design_company_adapter.company_widgets.advertising_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.obnera.design.view.AdvertisingCardView
import ru.obnera.design.view.SabyClientsViewUtils.dp
import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.advertising.AdvertisingImageType
import ru.obnera.models.model.advertising.AdvertisingSettings
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фрагмент с детальной информацией по рекламе.
 **/
internal class AdvertisingDetailsFragment: BaseFragment() {

    /**
     * Read on first use from the arguments. The !! throws if the fragment was created without
     * newInstance, since only newInstance puts this key.
     */
    private val advertising by lazy { requireArguments().getParcelableUniversally(ADVERTISING_PARAMS_KEY, Advertising::class.java) !! }
    /**
     * Also lazy, so it reads advertising only when initView first uses it.
     */
    private val settings: AdvertisingSettings by lazy { this.advertising.detailsSettings }

    /**
     * Null outside the view lifecycle, so the destroyed view hierarchy is not held after
     * onDestroyView.
     */
    private var binding: SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding? = null

    companion object {
        private const val ADVERTISING_PARAMS_KEY = "ADVERTISING_PARAMS_KEY"

        fun newInstance(advertising: Advertising): AdvertisingDetailsFragment {
            val fragment = AdvertisingDetailsFragment()
            // The advertising property reads this same key back.
            fragment.arguments = Bundle().apply { putParcelable(ADVERTISING_PARAMS_KEY, advertising) }

            return fragment
        }
    }

    private fun initView() {
        bindingOrThrow.apply {
            // The card fills the parent's width, and its height follows its content.
            sabyClientsDesignCompanyAdapterAdvertisingDetailsItem.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            sabyClientsDesignCompanyAdapterAdvertisingDetailsItem.setData(settings)

            // Нижний отступ, если картинки нет или она расположена сверху
            if (settings.image.isEmpty() || settings.imageType == AdvertisingImageType.TOP) {
                // 60.dp is applied only in these two cases. With an image in any other position,
                // no bottom padding is set here.
                sabyClientsDesignCompanyAdapterAdvertisingDetailsItem.setBottomPadding(60.dp)
            }
        }
    }


    override fun onCreateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding.inflate(layoutInflater, parent, false)
        // initView runs right after the binding is assigned, because it goes through
        // bindingOrThrow.
        initView()
        return bindingOrThrow.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later access through bindingOrThrow fails instead of
        // touching a stale view.
        binding = null
    }

    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView.
     */
    private val bindingOrThrow: SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding
        get() = binding !!

    /**
     * Создатель фрагмента [AdvertisingDetailsFragment].
     **/
    @Parcelize
    internal class Creator(private val advertising: Advertising): ContentCreatorParcelable {
        /**
         * Builds a new fragment from the stored Advertising on each call.
         */
        override fun createFragment(): Fragment {
            return newInstance(advertising)
        }
    }
}
