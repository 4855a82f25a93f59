package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.view.AddReviewView

/**
 * Класс holder для элемента добавления отзыва.
 *
 * @param onItemClick обработчик клика на компонент, передает необходимую оценку.
 *
 */
class PurchaseAddReviewHolder(
    parent: ViewGroup,
    onItemClick: (grade: Double) -> Unit,
) : AbstractViewHolder<BaseItem<Any>>(
    AddReviewView(parent.context, onItemClick = onItemClick)
)
