/*
 * Builds a scrolling bonus card panel in code from a BonusCardViewModel passed in the fragment
 * arguments. Creator packs the model into a Bundle, and the fragment reads it back lazily when the
 * view is built. Rows go top to bottom: company title, balance, then discount and company sections
 * that appear only when their lists are non-empty.
 */
package ru.obnera.design.view.bonus

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Панель бонусов дисконтной карты: компания, баланс бонусов, скидки и бонусы карты и заведения, где
 * она действует.
 */
class BonusCardDetailsFragment : BaseFragment(), Content {

    private val viewModel: BonusCardViewModel by lazy {
        // Reads the key written by Creator; a fragment created without those arguments fails here
        // with a null assertion.
        requireArguments().getParcelableUniversally(Creator.BONUS_CARD_VIEW_MODEL, BonusCardViewModel::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = SabyClientsViewUtils.getDp(16)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val cardInfo = viewModel.cardInfo
        content.addView(createText(viewModel.companyTitle, 20f, Typeface.BOLD))
        content.addView(createText(getString(R.string.obnera_design_bonus_card_balance), 14f))
        // The balance is shown as availableBalance.toString(), with no extra formatting.
        content.addView(BonusValueContainerView(context).apply { setData(cardInfo.availableBalance.toString()) })
        if (cardInfo.discountInfo.isNotEmpty()) {
            content.addView(createText(getString(R.string.obnera_design_bonus_card_discounts), 16f, Typeface.BOLD))
            cardInfo.discountInfo.forEach { discount ->
                content.addView(createText(discount.title, 14f, Typeface.BOLD))
                // A discount's title is always added, its description only when non-empty.
                if (discount.description.isNotEmpty()) content.addView(createText(discount.description, 14f))
            }
        }
        if (cardInfo.companyInfo.isNotEmpty()) {
            content.addView(createText(getString(R.string.obnera_design_bonus_card_companies), 16f, Typeface.BOLD))
            // Each company row joins the non-empty parts of name and address, e.g. name "Cafe"
            // with an empty address gives just "Cafe".
            cardInfo.companyInfo.forEach { company ->
                content.addView(createText(listOf(company.name, company.address).filter(String::isNotEmpty).joinToString(", "), 14f))
            }
        }
        // A ScrollView holds a single child, so all rows go into the one LinearLayout.
        return ScrollView(context).apply { addView(content) }
    }

    private fun createText(value: String, sizeSp: Float, style: Int = Typeface.NORMAL) =
        TextView(requireContext()).apply {
            text = value
            textSize = sizeSp
            // Passing the current typeface keeps its family and only applies the bold or normal
            // style.
            setTypeface(typeface, style)
            setPadding(0, SabyClientsViewUtils.getDp(4), 0, SabyClientsViewUtils.getDp(4))
        }

    /**
     * Создаёт панель бонусов карты [viewModel].
     */
    @Parcelize
    class Creator(private val viewModel: BonusCardViewModel) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = BonusCardDetailsFragment().apply {
            // The key must match the one read by viewModel above.
            arguments = Bundle().apply { putParcelable(BONUS_CARD_VIEW_MODEL, viewModel) }
        }

        companion object {
            const val BONUS_CARD_VIEW_MODEL = "BONUS_CARD_VIEW_MODEL"
        }
    }
}
