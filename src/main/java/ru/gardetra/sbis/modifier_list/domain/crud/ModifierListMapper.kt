/*
 * Turns each decorated menu composition item into a CRUD4 list Item. Its view holder helper is a
 * ModifierHolderHelper configured with the reservation stage flag, the currency sign and the
 * hide-price flag. Every item shares one Options instance and every section maps to one shared
 * section Options; both are created lazily on first use. Actions raised by a holder are forwarded
 * to the list's action delegate as custom actions, together with the decorated item they concern.
 */
package ru.gardetra.sbis.modifier_list.domain.crud

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.modifier_list.presentation.adapter.ModifierHolderHelper
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер для преобразования [MenuCompositionListItem] в [Item] CRUD4.
 *
 * @property isReservationStage    Является ли стадия процесса формирования бронирования.
 * @property currencySign          Валюта менюкомпозиции.
 * @property hidePrice             Флаг, указывающий на то, нужно ли скрывать цену.
 */
internal class ModifierListMapper(
    private val isReservationStage: Boolean,
    private val currencySign: String,
    private val hidePrice: Boolean
) : ItemInSectionMapper<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>,
        Item<*, out RecyclerView.ViewHolder>,
        ParcelableTuple1<UUID>> {

    /**
     * One Options object is reused by every mapped item, so the items do not each allocate their
     * own.
     */
    private val options: Options by lazy {
        Options()
    }

    /**
     * The type is fully qualified because its simple name clashes with the imported item Options.
     * A single instance built with false serves every section, since mapSection ignores its item.
     */
    private val sectionOptions: ru.gardetra.sbis.list.view.section.Options by lazy {
        ru.gardetra.sbis.list.view.section.Options(false)
    }

    /**
     * Мапинг заголовка секции.
     */
    override fun mapSection(item: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>): SectionOptions =
        sectionOptions

    /**
     * Конвертирование [Decorated] в [Item].
     */
    override fun map(item: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>, actionDelegate: ItemActionDelegate<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>): Item<*, out RecyclerView.ViewHolder> =
        Item(
            item,
            ModifierHolderHelper(
                item,
                { decoratedItem, action -> actionDelegate.customAction(decoratedItem, action) },
                isReservationStage,
                currencySign,
                hidePrice
            ),
            DefaultComparable(item),
            options
        )
}
