package ru.gardetra.sbis.base_components.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити - точка входа, весь контент которой - один фрагмент из [contentFactory].
 *
 * @param T тип наследника
 * @param behaviours поведения, применяемые к активити
 */
abstract class AloneFragmentEntryPointActivity<T : AppCompatActivity>(
    contentFactory: ActivityContentFactory<T>,
    vararg behaviours: ActivityBehaviour<T>
) : FlexibleEntryPointActivity<T>(contentFactory, *behaviours)
