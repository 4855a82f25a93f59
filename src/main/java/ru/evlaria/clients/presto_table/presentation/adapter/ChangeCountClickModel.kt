package ru.evlaria.clients.presto_table.presentation.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ChangeCountAction
import java.util.UUID

/**Класс обрабатывающий изменения количества товара в корзине POS таблицы*/
@Parcelize
data class ChangeCountClickModel(
    val itemUuid: UUID,
    val action: ChangeCountAction,
) : Parcelable
