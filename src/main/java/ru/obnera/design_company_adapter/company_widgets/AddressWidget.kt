/*
 * Shows a company's address block, which is an optional headline above one address item with a
 * geo-tag icon, the mall name, the short address and the mall logo. bindData fills both views from
 * CompanyAboutData and sets the item's outline, padding and horizontal margin from the separate
 * and withHorizontalMargin flags. setup sends taps on the item to a subject.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import io.reactivex.subjects.PublishSubject
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * Виджет города, улицы и тц.
 */
class AddressWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UpdatedWidget {
    /**
     * This is created during init, because addView reads it there, so the lazy delegate does not
     * delay its creation.
     */
    private val headline by lazy { HeadlineLayout(context) }
    val addressItem: AddressItemView = AddressItemView(context).apply {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        addView(headline)
        addView(addressItem)
    }

    /**
     * Биндим модель города, улицы и тц!
     */
    override fun bindData(data: CompanyAboutData) {
        val logo = SbisMobileIcon.Icon.smi_geoTag.character.toString()
        // Without mall data, the title and the logo URL fall back to empty strings, but the short
        // address is always read from the company address.
        val title = data.company.mallData?.name ?: ""
        val subtitle = data.company.address.shortAddress
        val imageUrl = data.company.mallData?.logo?.thumbUrl ?: ""
        addressItem.setData(logo, title, subtitle, imageUrl)
        // An empty heading hides the headline with GONE, so it takes no space above the address
        // item.
        headline.visibility = if (data.heading.isNotEmpty()) View.VISIBLE else View.GONE
        headline.text = data.heading
        // A separate block gets a 16dp rounded outline and 12dp vertical padding. Otherwise the
        // default outline is restored and 4dp of top padding is added under the headline.
        if (data.separate) {
            addressItem.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
            addressItem.setVerticalPadding(SabyClientsViewUtils.getDp(12))
        } else {
            addressItem.outlineProvider = ViewOutlineProvider.BACKGROUND
            addressItem.clipToOutline = false
            addressItem.setTopPadding(SabyClientsViewUtils.getDp(4))
        }
        // The margin is set in both branches, so binding the widget again removes a 12dp margin
        // left by an earlier bind.
        if (data.withHorizontalMargin) {
            addressItem.setHorizontalMargin(SabyClientsViewUtils.getDp(12))
        } else {
            addressItem.setHorizontalMargin(0)
        }
    }

    /**
     * Подписавыемся на клики в виджете.
     */
    fun setup(itemClicks: PublishSubject<CompanyWidgetType>) {
        // Each call replaces the item's click listener, and every tap emits ADDRESS into the
        // subject whatever data was bound.
        addressItem.setOnClickListener { itemClicks.onNext(CompanyWidgetType.ADDRESS) }
    }

}
