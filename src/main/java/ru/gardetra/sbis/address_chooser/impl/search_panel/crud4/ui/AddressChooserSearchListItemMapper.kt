package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.generated.AddressType
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Реализация [ItemInSectionMapper] от CRUD4, отображающая шапки и строки справочника.
 */
internal class AddressChooserSearchListItemMapper :
    ItemInSectionMapper<
            Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>,
            Item<out Any, out RecyclerView.ViewHolder>,
            ParcelableTuple2<String, Boolean>> {

    /**
     * Перечисление действий по взаимодействию пользователя с элементами списка.
     */
    sealed interface ItemAction {
        /**
         * Открытие карты.
         */
        object OpenMap : ItemAction

        /**
         * Нажатие на строку справочника.
         */
        data class OnAddressClick(val addressModel: AddressModel) :
            ItemAction
    }

    /**
     * [ViewHolderHelper] для строки справочника адресного классификатора.
     */
    private val addressVHH by lazy { AddressChooserListItemViewHolderHelper() }

    /**
     * [ViewHolderHelper] для шапки справочника адресного классификатора.
     */
    private val headerVHH by lazy { AddressChooserListHeaderViewHolderHelper() }

    /**
     * Метод проброса декорированной модели шапки или строки справочника адресного классификатора в соответствующий [ViewHolderHelper].
     *
     * @param item - декорированная модель.
     * @param actionDelegate - делегат для действий над условно декорированной моделью.
     */
    override fun map(
        item: Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>,
        actionDelegate: ItemActionDelegate<Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>, ParcelableTuple2<String, Boolean>>,
    ): Item<out Any, out RecyclerView.ViewHolder> = when (item.origin!!.type) {
        // origin is asserted non-null, so a Decorated without an origin throws here. Both branches
        // pass the unwrapped origin as Item data, so the helpers only see HAddressViewModel. The
        // when has no else, so a new AddressType value needs its own branch before this compiles.
        // Headers get no click options and stay inert.
        AddressType.HEADER -> Item(
            data = item.origin!!,
            holderHelper = headerVHH
        )

        // Only address rows are clickable; the click hands the whole Decorated item, not its
        // origin, to actionDelegate.itemClick.
        AddressType.ADDRESS -> Item(
            data = item.origin!!,
            holderHelper = addressVHH,
            options = ru.gardetra.sbis.list.view.item.Options(
                onItemClick = { actionDelegate.itemClick(item) }
            )
        )
    }

    /**
     * Указывает настройки разделителей для всех разделов.
     *
     * @return Возвращает [Options].
     */
    override fun mapSection(
        item: Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>,
    ): SectionOptions = Options(false, hasDividers = false)
}
