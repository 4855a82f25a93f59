package ru.gardetra.sbis.base_components.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити - точка входа, которая сообщает о действиях пользователя (как [FlexibleEntryPointActivity]),
 * с поведениями закрытия свайпом и анимации перехода.
 *
 * @param T тип наследника
 * @param behaviours поведения, применяемые к активити по порядку
 */
abstract class TrackingEntryPointActivity<T : AppCompatActivity>(
    contentFactory: ActivityContentFactory<T>,
    vararg behaviours: ActivityBehaviour<T>
) : FlexibleEntryPointActivity<T>(contentFactory, *behaviours) {

    constructor(
        contentFactory: ActivityContentFactory<T>,
        swipeBackBehaviour: ActivityBehaviour<T>,
        themeBehaviour: ActivityBehaviour<T>,
        hostActivityAnimationBehaviour: ActivityBehaviour<T>,
        backPressBehaviour: ActivityBehaviour<T>
    ) : this(contentFactory, swipeBackBehaviour, themeBehaviour, hostActivityAnimationBehaviour, *arrayOf(backPressBehaviour))
}
