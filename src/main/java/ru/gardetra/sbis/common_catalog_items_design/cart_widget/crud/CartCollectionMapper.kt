/*
 * Turns each decorated cart view model into a list item. The unwrapped origin decides between a
 * cutlery-count pair and the mapped cart data, and that value feeds both the holder helper and the
 * comparable. numberOfCutlery is mutable state that is read at mapping time, so it must be set
 * before items are mapped for a new count to show. The options objects are built once and reused
 * for every item and section.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.crud

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.CartItemViewModel
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ClicksWrapper
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.model.map
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Отвечает за маппинг объектов из набора данных в набор данных адаптера.
 *
 * [@param clicksWrapper] обработчик нажатий.
 */
class CartCollectionMapper(
    private val clicksWrapper: ClicksWrapper
) : ItemInSectionMapper<Decorated<CartItemViewModel, ParcelableTuple1<UUID>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple1<UUID>> {

    /**
     * Доступно редактрирование числа добавленного дополнительно товара.
     */
    var numberOfCutlery: Int = 1

    /**
     * Базовые настройки объекта.
     */
    private val options by lazy {
        Options()
    }

    /**
     * Настройки секции.
     */
    private val sectionOptions by lazy { ru.gardetra.sbis.list.view.section.Options() }

    override fun mapSection(item: Decorated<CartItemViewModel, ParcelableTuple1<UUID>>): SectionOptions {
        // Every section gets the same lazily built options, whatever the item.
        return sectionOptions
    }

    override fun map(
        item: Decorated<CartItemViewModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<CartItemViewModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The origin must be non-null, and a null origin throws NullPointerException here.
        val originalItem = item.origin!!
        // Для старого селектора приборов отображаем количество приборов.
        val data = if(originalItem.isOldCutlerySelector) {
            // For example, with numberOfCutlery 3 and an image URL present, data is Pair(3, true).
            // The comparable then reports new content only when the count or the presence of the
            // image changes.
            Pair(numberOfCutlery, originalItem.imageUrl != null)
        } else {
            // Every other row uses the model's own mapped form instead of the count pair.
            originalItem.map()
        }
        // The helper gets the same flag as the branch above, so a cutlery pair always goes to the
        // cutlery holder and the comparable compares this exact data value.
        return Item(data,
            CartCollectionHolderHelper(clicksWrapper, originalItem.isOldCutlerySelector),
            CartCollectionComparable(data),
            options
        )
    }
}
