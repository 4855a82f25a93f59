package ru.evlaria.clients.presto_table.presentation.adapter

import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import kotlin.Unit
import ru.obnera.models.model.order_from_table.TableSale
import java.util.UUID

/**
 * Класс-оболочка, применяемая для получения различных событий, происходящих в элементах в
 * [PrestoTableAdapter]
 */
class PrestoTableAdapterClicksWrapper {

    /** Подписка для кликов на кнопку основного действия в элементе каталога с таблицы. */
    val actionButtonClicks = PublishSubject.create<ActionButtonClickModel>()

    /** Подписка для кликов на элемент скидки/доп. услуги в таблице. */
    val saleItemClicks = PublishSubject.create<TableSale>()

    /** Подписка для кликов на отзыв. */
    val reviewItemClicks = PublishSubject.create<Pair<UUID, String>>()

    /** Подписка для кликов заказа из черновиков. */
    val draftItemClicks = PublishSubject.create<Unit>()
}
