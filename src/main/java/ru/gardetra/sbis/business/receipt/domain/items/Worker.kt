/*
 * Holds one worker's display data apart from any UI, and the secondary constructor builds it field
 * for field from WorkerData. toBaseObservableVM turns that data into a WorkerVM and fills in
 * defaults where the optional fields are null.
 */
package ru.gardetra.sbis.business.receipt.domain.items

import ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig
import ru.gardetra.sbis.business.business_decl.receipt.model.WorkerData
import ru.gardetra.sbis.business.receipt.domain.base.VmProvider
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Независимая от конкретного UI структура для данных о сотруднике.
 *
 * @property photoUrl адрес фотографии
 * @property name     имя.
 * @property position должность
 * @property clickAction действие по клику
 *
 * @see WorkerData
 */
internal data class Worker(
        val photoUrl: String,
        val name: String,
        val position: String,
        val clickAction: (() -> Unit)? = null,
        val tips: WorkerData.Tips? = null,
        val initialsStub: InitialsStubData? = null,
        val tipsDecorator: MoneyDecoratorConfig? = null
) : VmProvider {

    /**
     * @param data  общие данные о сотруднике
     */
    constructor(data: WorkerData) : this(
            photoUrl = data.photoUrl,
            name = data.name,
            position = data.position,
            clickAction = data.clickAction,
            tips = data.tips,
            initialsStub = data.initialsStub,
            tipsDecorator = data.tipsDecorator
    )

    /**
     * Replaces each missing optional value with a non-null default. A null clickAction becomes a
     * lambda that does nothing, and absent tips give empty strings for percent, sum and comment,
     * so the view model never gets null there. The tip sum is formatted with formatMoney only when
     * it is present, while initialsStub and tipsDecorator pass through unchanged, nulls included.
     */
    override fun toBaseObservableVM() = WorkerVM(
            photoUrl = photoUrl,
            name = name,
            position = position,
            clickAction = clickAction ?: {},
            tipsPercent = tips?.percent ?: "",
            tipsSum = tips?.sum?.formatMoney() ?: "",
            tipsComment = tips?.comment ?: "",
            initialsStub = initialsStub,
            tipsDecorator = tipsDecorator
    )
}
