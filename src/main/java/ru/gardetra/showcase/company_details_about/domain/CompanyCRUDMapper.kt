/*
 * Turns each company configuration entry into a RecyclerView list item, choosing either a chips
 * menu holder or the default widget holder and adding a decoration built from the entry's
 * background type. An entry counts as a menu only when its widget is MENU, a chips menu provider
 * was given and the entry has a chips menu item. In that case the chips menu item is bound as data
 * and the provider supplies both the holder and the horizontal padding. All items share one lazily
 * created Options instance.
 */
package ru.gardetra.showcase.company_details_about.domain

import android.content.Context
import android.content.res.ColorStateList

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.R
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.design.view.CRUDDecorator
import ru.obnera.design.view.CRUDPadding
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsIds
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.DefaultHolderHelper
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams

class CompanyCRUDMapper(
    private val context: Context,
    private val params: WidgetParams,
    private val chipsMenuHolderProvider: ChipsMenuHolderProvider?
) : ItemInSectionMapper<CompanyConfigCollectionItem, Item<out Any, out RecyclerView.ViewHolder>> {

    private val options: Options by lazy {
        Options()
    }
    /**
     * Built once with false; mapSection returns this same object for every entry and ignores the
     * entry itself.
     */
    private val sectionOptions: ru.gardetra.sbis.list.view.section.Options by lazy {
        ru.gardetra.sbis.list.view.section.Options(false)
    }
    private val margin12 = SabyClientsViewUtils.getDp(12)
    private val margin8 = SabyClientsViewUtils.getDp(8)
    /**
     * Types in this list use the Material backgroundColor attribute as their fill; all other types
     * use translucentBackgroundColorLight.
     */
    private val aboutWidgetsWithCommonBackground = listOf(CompanyWidgetType.ADDRESS, CompanyWidgetType.CONTACTS, CompanyWidgetType.CONTRACTOR, CompanyWidgetType.DESC, CompanyWidgetType.FEATURES, CompanyWidgetType.REFERRAL, CompanyWidgetType.SCHEDULE, CompanyWidgetType.TOUR, CompanyWidgetType.BANNER)

    private fun getChipsIds(item: CompanyConfigCollectionItem): ChipsIds? {
        return if (isMenu(item)) item.chipsMenuItem!!.chipsIds else null
    }

    private fun getData(item: CompanyConfigCollectionItem): Any {
        // Menu entries bind the chips menu item instead of the entry itself, and map also uses
        // this value as the comparable item.
        return if (isMenu(item)) item.chipsMenuItem!! else item
    }

    private fun getDecorator(item: CompanyConfigCollectionItem): ItemDecoration {
        val contains = aboutWidgetsWithCommonBackground.contains(item.widget.widgetType)
        // NONE gets no background, and neither does a BANNER with ROUNDED_TOP; a banner with any
        // other non-NONE type still gets one.
        val shapeModel = if (item.backgroundType == CompanyWidgetBackgroundType.NONE ||
            (item.widget.widgetType == CompanyWidgetType.BANNER && item.backgroundType == CompanyWidgetBackgroundType.ROUNDED_TOP)
        ) null else {
            // ROUNDED_TOP rounds only the top corners and ROUNDED_BOTTOM only the bottom ones,
            // each by 16 dp; any other non-NONE type yields all four corners at 0, a plain
            // rectangle.
            val topRadius = if (item.backgroundType == CompanyWidgetBackgroundType.ROUNDED_TOP) SabyClientsViewUtils.getDp(16f) else 0f
            val bottomRadius = if (item.backgroundType == CompanyWidgetBackgroundType.ROUNDED_BOTTOM) SabyClientsViewUtils.getDp(16f) else 0f
            ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, topRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, topRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRadius)
                .build()
        }
        val backgroundDrawable = shapeModel?.let { model ->
            MaterialShapeDrawable(model).apply {
                fillColor = ColorStateList.valueOf(
                    context.getColorFromAttr(
                        if (contains) R.attr.backgroundColor else ru.gardetra.sbis.design.R.attr.translucentBackgroundColorLight
                    )
                )
            }
        }
        val isRoundedTop = item.backgroundType == CompanyWidgetBackgroundType.ROUNDED_TOP
        // Every entry except the top one is pushed down by 8 dp. Example: a non-banner ROUNDED_TOP
        // entry that is not on top gets top padding 12 + 8 = 20 dp and also passes 8 dp as the
        // decorator's last argument; as the top item it gets 12 dp and 0.
        val initialOffset = if (item.isTopItem) 0 else margin8
        return CRUDDecorator(
            if (isMenu(item)) {
                // isMenu has already checked the provider and chipsMenuItem for null. Top padding
                // comes from the item's own topPadding in dp, and a 12 dp bottom is added only for
                // ROUNDED_BOTTOM.
                val horizontalPadding = chipsMenuHolderProvider!!.getMenuItemHorizontalPadding(item.chipsMenuItem!!)
                CRUDPadding(
                    horizontalPadding,
                    SabyClientsViewUtils.getDp(item.chipsMenuItem!!.topPadding),
                    horizontalPadding,
                    if (item.backgroundType == CompanyWidgetBackgroundType.ROUNDED_BOTTOM) margin12 else 0
                )
            } else {
                // Banners get only the top offset, with no 12 dp inner margin on either side.
                if (item.widget.widgetType == CompanyWidgetType.BANNER)
                    CRUDPadding(top = initialOffset)
                else CRUDPadding(top = if (isRoundedTop) margin12 + initialOffset else initialOffset, bottom = if (item.backgroundType == CompanyWidgetBackgroundType.ROUNDED_BOTTOM) margin12 else 0)
            },
            backgroundDrawable,
            if (isRoundedTop) initialOffset else 0
        )
    }

    private fun getViewHolderHelper(item: CompanyConfigCollectionItem): ViewHolderHelper<Any, AbstractViewHolder<Any>> {
        return if (isMenu(item)) {
            // Every non-menu entry, including a MENU widget that failed isMenu, uses
            // DefaultHolderHelper with its background type.
            chipsMenuHolderProvider!!.getViewHolderHelper(item.chipsMenuItem!!, true)
        } else {
            DefaultHolderHelper(item.widget, params, item.backgroundType)
        }
    }

    private fun isMenuChips(item: CompanyConfigCollectionItem) = item.widget.widgetType == CompanyWidgetType.MENU_CHIPS

    /**
     * All three conditions must hold; a MENU widget without a provider or chips menu item goes
     * down the ordinary widget path in every method here.
     */
    fun isMenu(item: CompanyConfigCollectionItem) = item.widget.widgetType == CompanyWidgetType.MENU && chipsMenuHolderProvider != null && item.chipsMenuItem != null


    /**
     * The cast throws ClassCastException if the data object does not implement ComparableItem. The
     * mediator flag is set for menu entries and MENU_CHIPS widgets; chips ids are present only for
     * menu entries.
     */
    override fun map(item: CompanyConfigCollectionItem, defaultClickAction: (CompanyConfigCollectionItem) -> Unit): Item<out Any, out RecyclerView.ViewHolder> {
        val data = getData(item)
        return CompanyWidgetItem(
            data = data,
            viewHolderHelper = getViewHolderHelper(item),
            comparableItem = data as ComparableItem<Any>,
            options = options,
            decoration = getDecorator(item),
            mediatorInformation = MediatorInformation(isMenu(item) || isMenuChips(item), getChipsIds(item), item.isTopItem)
        )
    }

    override fun mapSection(item: CompanyConfigCollectionItem): SectionOptions {
        return sectionOptions
    }

}
