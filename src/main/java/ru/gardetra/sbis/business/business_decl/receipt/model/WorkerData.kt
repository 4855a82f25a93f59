package ru.gardetra.sbis.business.business_decl.receipt.model

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/** Data model данных работника */
data class WorkerData(
    val photoUrl: String,
    val name: String,
    val position: String,
    val clickAction: (() -> Unit)? = null,
    val tips: Tips? = null,
    val initialsStub: InitialsStubData? = null,
    val tipsDecorator: MoneyDecoratorConfig? = null
) {
    companion object {
        /**
         * Photo URL, name and position are empty; click action, tips, initials stub and tips
         * decorator keep their null defaults.
         */
        fun empty(): WorkerData {
            return WorkerData("", "", "")
        }
    }

    /** Данные чаевых работника. */
    data class Tips(
        val percent: String,
        val sum: Double,
        val comment: String
    )
}

/**
 * Данные работника в именах карточки покупки: фото [avatarUrl], имя [title], должность [description],
 * заглушка с инициалами [imageData] и декоратор суммы чаевых [numberDecoratorConfig].
 */
fun WorkerData(
    avatarUrl: String,
    title: String,
    description: String,
    clickAction: () -> Unit,
    tips: WorkerData.Tips?,
    imageData: InitialsStubData?,
    numberDecoratorConfig: MoneyDecoratorConfig
): WorkerData = WorkerData(
    photoUrl = avatarUrl,
    name = title,
    position = description,
    clickAction = clickAction,
    tips = tips,
    initialsStub = imageData,
    tipsDecorator = numberDecoratorConfig
)
