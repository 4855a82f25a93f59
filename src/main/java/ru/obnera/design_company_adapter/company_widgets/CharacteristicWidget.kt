package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.companycharacteristicview.CompanyCharacteristicView
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * Виджет, отображающий данные характеристик организации.
 *
 */
internal class CharacteristicWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UpdatedWidget {

    private val headline by lazy { HeadlineLayout(context) }

    private val characteristicView = CompanyCharacteristicView(context)

    /**
     * Связывает с данными.
     */
    override fun bindData(data: CompanyAboutData) {
        // Content is reassigned only when the characteristics differ, so rebinding equal data
        // leaves the view untouched.
        if (characteristicView.content != data.company.characteristics) {
            characteristicView.content = data.company.characteristics
        }

        headline.apply {
            // An empty heading hides the headline, while the text is still set.
            isVisible = data.heading.isNotEmpty()
            text = data.heading
        }

        // A separate block gets a 16 dp rounded outline and 12 dp padding above and below;
        // otherwise the default outline is restored and a 4 dp top padding is set.
        if (data.separate) {
            with(SabyClientsViewUtils) {
                characteristicView.setRoundedOutlineProvider(16.dp)
                characteristicView.setVerticalPadding(12.dp)
            }
        } else {
            with(SabyClientsViewUtils) {
                characteristicView.outlineProvider = ViewOutlineProvider.BACKGROUND
                characteristicView.clipToOutline = false
                characteristicView.setTopPadding(4.dp)
            }
        }
        // A 12 dp margin on each side is set only when requested; otherwise it is reset to zero.
        if (data.withHorizontalMargin) {
            with(SabyClientsViewUtils) {
                characteristicView.setHorizontalMargin(12.dp)
            }
        } else {
            characteristicView.setHorizontalMargin(0)
        }
    }

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL
        // Calling addView with headline forces its lazy creation here, so it always exists once
        // the widget is constructed.
        addView(headline)
        addView(characteristicView)
    }
}
