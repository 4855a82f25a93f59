package ru.gardetra.sbis.base_components.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити - точка входа, окно которой сжимается под открытую клавиатуру.
 *
 * @param T тип наследника
 * @param behaviours поведения, применяемые к активити после [AdjustResizeBehaviour]
 */
abstract class AdjustResizeEntryPointActivity<T : AppCompatActivity>(
    contentFactory: ActivityContentFactory<T>,
    vararg behaviours: ActivityBehaviour<T>
) : TrackingEntryPointActivity<T>(contentFactory, AdjustResizeBehaviour(), *behaviours)
