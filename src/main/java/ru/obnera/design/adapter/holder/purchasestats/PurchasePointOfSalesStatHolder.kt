/*
 * Renders one point-of-sale statistics card using a StatsInfoCompanyView built in code, with full
 * width and wrap-content height. At construction the card gets 6 dp horizontal margins and 2 dp
 * elevation. Both bind variants call fillData, which installs the optional click callback and
 * picks the subtitle as either a pluralised purchase count or the address. fillData also chooses
 * the logo or else the banner image, formats the sum, and pushes everything into the view through
 * a single StatsInfoCompany. The default bind shows the address and the unsigned sum, and always
 * shows the fraction.
 */
package ru.obnera.design.adapter.holder.purchasestats

import android.view.View
import android.view.ViewGroup
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.stats_info_company.StatsInfoCompany
import ru.obnera.design.view.stats_info_company.StatsInfoCompanyView
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.PurchasePointOfSalesStat
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.common.util.formatFractionWithDotAndSign
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin

/**
 * Холдер для точки продаж
 *
 * @param onItemClick коллбек по нажатию на элемент
 */
class PurchasePointOfSalesStatHolder(
    parent: ViewGroup,
    private val onItemClick: ((item: BaseItem<Any>, position: Int) -> Unit)?,
    private val roundedBackground: Boolean = true,
    private val currencySign: String = ""
) : AbstractViewHolder<BaseItem<Any>>(createView(parent)) {

    /**
     * createView has already set MarginLayoutParams on itemView before this block runs.
     */
    init {
        with(itemView) {
            setHorizontalMargin(SabyClientsViewUtils.getDp(6))
            elevation = SabyClientsViewUtils.getDp(2f)
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        fillData(dataModel, countLikePurchase = false, showFractionWithNullValue = true)
    }

    fun bind(dataModel: BaseItem<Any>, countLikePurchase: Boolean, showFractionWithNullValue: Boolean) {
        super.bind(dataModel)
        fillData(dataModel, countLikePurchase, showFractionWithNullValue)
    }

    private fun fillData(dataModel: BaseItem<Any>, countLikePurchase: Boolean, showFractionWithNullValue: Boolean) {
        // обработчик нажатия
        itemView.setOnClickListener {
            // With a null callback the row still gets a listener but does nothing when tapped; the
            // position is read at tap time.
            onItemClick?.invoke(dataModel, absoluteAdapterPosition)
        }
        // данные
        val companyData = dataModel.data as PurchasePointOfSalesStat

        val subtitleValue = if (countLikePurchase) {
            // purchasesCount both selects the plural form and is inserted into the string; for
            // example, 3 picks the form for 3 and prints 3.
            itemView.resources.getQuantityString(
                R.plurals.obnera_design_purchase_count_plurals,
                companyData.purchasesCount,
                companyData.purchasesCount
            )
        } else {
            companyData.companyAddress
        }

        // изображение: логотип, иначе баннер
        val imageUrl = if (companyData.companyLogoImage.isNotStub()) companyData.companyLogoImage else companyData.companyBannerImage

        (itemView as StatsInfoCompanyView).setData(
            StatsInfoCompany(
                title = companyData.companyName,
                subTitle = subtitleValue,
                sum = companyData.sum,
                sumFormatted = if (countLikePurchase) {
                    // In purchase mode the sign comes from UtilsPlugin.currencySign, not from the
                    // constructor's currencySign, which is passed separately to the view below.
                    formatFractionWithDotAndSign(companyData.sum, UtilsPlugin.currencySign)
                } else {
                    formatFractionWithDot(companyData.sum)
                },
                showFraction = companyData.sum.hasFraction() || showFractionWithNullValue,
                imageUrl = imageUrl.thumbUrl,
                backgroundColor = companyData.companyBannerColor?.parseColor(),
                showLogo = companyData.companyLogoImage.isNotStub(),
                badgeIcon = companyData.companyCategoryIcon,
                headerStyle = companyData.companyHeaderStyle,
                roundedBackground = roundedBackground,
                currencySign = currencySign
            )
        )
    }

    companion object {
        /**
         * Создать вью
         */
        private fun createView(parent: ViewGroup): View {
            return StatsInfoCompanyView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
