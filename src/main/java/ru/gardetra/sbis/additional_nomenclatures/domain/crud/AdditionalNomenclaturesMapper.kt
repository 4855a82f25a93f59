/*
 * Turns each decorated compilation item from the list storage into a list Item. map converts the
 * item's origin to an AdditionalProduct and gives it a fresh holder helper that carries the shared
 * click wrapper and params, plus one shared Options instance. mapSection returns a single shared
 * section options object for every section.
 */
package ru.gardetra.sbis.additional_nomenclatures.domain.crud

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер для преобразования модели [Decorated] полученных из контроллера подборок номенклатур
 * в [Item], который применяется для отображения в списочном представлении.
 */
internal class AdditionalNomenclaturesMapper(
        private val clicksWrapper: ClicksWrapper,
        private val params: AdditionalNomenclaturesParams
) : ItemInSectionMapper<Decorated<ProductCompilationItem, ParcelableTuple1<Long>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple1<Long>> {

    /**
     * Created once, on first use, and then reused by every mapped Item, so each row is marked
     * selectable.
     */
    private val options: Options by lazy {
        Options(
                isSelectable = true
        )
    }

    /**
     * Fully qualified because Options from the item package is already imported under that name;
     * sections here have no top margin and no dividers.
     */
    private val sectionOptions: ru.gardetra.sbis.list.view.section.Options by lazy {
        ru.gardetra.sbis.list.view.section.Options(
                hasTopMargin = false,
                hasDividers = false
        )
    }

    /**
     * The item argument is ignored, so every section gets the same lazily created options object.
     */
    override fun mapSection(item: Decorated<ProductCompilationItem, ParcelableTuple1<Long>>): SectionOptions =
            sectionOptions

    override fun map(item: Decorated<ProductCompilationItem, ParcelableTuple1<Long>>,
                     actionDelegate: ItemActionDelegate<Decorated<ProductCompilationItem, ParcelableTuple1<Long>>, ParcelableTuple1<Long>>)
            : Item<out Any, out RecyclerView.ViewHolder> {

        // The decorated item must carry an origin; the !! throws a NullPointerException if one
        // arrives without it.
        val additionalProduct = item.origin!!.map()
        // The comparable is built from the mapped AdditionalProduct, not from the decorated
        // wrapper.
        return Item(
                data = additionalProduct,
                holderHelper = AdditionalNomenclaturesHolderHelper(
                        clicksWrapper = this.clicksWrapper,
                        params = this.params
                ),
                comparable = DefaultComparable(additionalProduct),
                options = this.options
        )
    }
}
