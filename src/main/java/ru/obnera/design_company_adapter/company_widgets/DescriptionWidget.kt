/*
 * Shows a company's description as expandable rich text under an optional headline, inside an
 * inflated container whose outline, padding and margins follow the bound data. The constructor
 * adds the headline and the container and wires up expansion: a tap on the container flips the
 * expanded state, and the expand-state listener keeps the cut button's mode in step. bindData may
 * run again on the same widget, so the outline, padding and margin are assigned on both branches
 * of each choice.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.obnera.design.helper.convertRichText
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterDescriptionItemBinding
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.text_span.text.expandable.OnExpandStateListener
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.richtext.util.RichWidgetUtil

/**
 * Виджет, отображающий описание организации.
 *
 */
internal class DescriptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UpdatedWidget {

    /**
     * The layout is inflated without being attached to this view; init adds binding.root itself,
     * after the headline.
     */
    private val binding = SabyClientsDesignCompanyAdapterDescriptionItemBinding
        .inflate(LayoutInflater.from(context), this, false)

    private val descriptionView = binding.sabyClientsDesignCompanyAdapterDescriptionItemDescription

    private val headline by lazy { HeadlineLayout(context) }

    private val cutButton =
        binding.sabyClientsDesignCompanyAdapterDescriptionItemCut

    /**
     * Связывает с данными.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bindData(data: CompanyAboutData) {
        descriptionView.text = context.convertRichText(data.company.companyDescription)
        // Touches go to RichWidgetUtil so that links in the converted text can respond; the flag
        // it returns decides whether the touch is consumed.
        descriptionView.setOnTouchListener { _, event ->
            RichWidgetUtil.processLinkMovement(descriptionView, event)
        }

        headline.apply {
            isVisible = data.heading.isNotEmpty()
            text = data.heading
        }

        // For example, separate = true gives a 16 dp rounded outline and 12 dp of padding above
        // and below, while false restores the background outline without clipping and sets 4 dp of
        // vertical padding.
        if (data.separate) {
            with(SabyClientsViewUtils) {
                binding.root.setRoundedOutlineProvider(16.dp)
                binding.root.setVerticalPadding(12.dp)
            }
        } else {
            with(SabyClientsViewUtils) {
                binding.root.outlineProvider = ViewOutlineProvider.BACKGROUND
                binding.root.clipToOutline = false
                binding.root.setVerticalPadding(4.dp)
            }
        }
        // A 12 dp margin on each side is set only when requested; otherwise it is reset to zero.
        if (data.withHorizontalMargin) {
            with(SabyClientsViewUtils) {
                binding.root.setHorizontalMargin(12.dp)
            }
        } else {
            // The margin is reset to zero so that a reused widget does not keep the 12 dp margin
            // from an earlier bind.
            binding.root.setHorizontalMargin(0)
        }
    }

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        addView(headline)
        addView(binding.root)

        descriptionView.setOnExpandStateListener(object : OnExpandStateListener {
            override fun onExpandStateChanged(manually: Boolean, expanded: Boolean) {
                // Expanded text shows the up arrow, and collapsed text shows the "more" mode.
                cutButton.mode =
                    if (expanded) SbisCutButtonMode.ARROW_UP else SbisCutButtonMode.MORE
            }
        })

        binding.root.setOnClickListener {
            descriptionView.isExpanded = !descriptionView.isExpanded
        }
    }
}
