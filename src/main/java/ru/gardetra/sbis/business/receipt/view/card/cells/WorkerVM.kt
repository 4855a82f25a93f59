package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.databinding.BaseObservable
import ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * View-модель для отображения данных по официанту.
 *
 * @param photoUrl An image url.
 * @param name     A worker name.
 * @param position A worker position
 * @param clickAction An action on click.
 * @param tipsPercent Данные по чаевым в процентах.
 * @param tipsSum Данные по чаевым в виде суммы.
 * @param tipsComment Комментарий к чаевым.
 * @param initialsStub Model for show initial images.
 * @param tipsDecorator A decorator for format number and sub number.
 */
internal data class WorkerVM(
    val photoUrl: String,
    val name: String,
    val position: String,
    val clickAction: () -> Unit,
    val tipsPercent: String,
    val tipsSum: String,
    val tipsComment: String,
    val initialsStub: InitialsStubData?,
    val tipsDecorator: MoneyDecoratorConfig? = null
) : BaseObservable() {

    /**
     * Есть ли комментарий к чаевым.
     * */
    val hasTipsComment: Boolean
        get() = tipsComment.isNotBlank()

    /**
     * Есть ли данные по чаевым в процентах.
     * */
    val hasTipsPercent: Boolean
        get() = tipsPercent.isNotBlank()

    /**
     * Есть ли данные по сумме чаевых.
     * */
    val hasTipsSum: Boolean
        get() = tipsSum.isNotBlank()

}
