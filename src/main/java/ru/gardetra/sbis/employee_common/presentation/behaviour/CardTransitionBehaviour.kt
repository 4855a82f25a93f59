package ru.gardetra.sbis.employee_common.presentation.behaviour

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.design.R

/**
 * Кастомное стандартное поведение переходов для редактируемых полей,
 * имеющее другие переходы при подготовке диалог/фрагмента на выбор
 * значения справочника/поля.
 */
internal fun rightInBehavior() = PendingTransitionBehaviour<AppCompatActivity>(
    openAnimation = R.anim.right_in to R.anim.nothing,
    closeAnimation = R.anim.nothing to R.anim.nothing
)
