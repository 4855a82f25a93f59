package ru.gardetra.sbis.base_components.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Активити - точка входа, весь контент которой - один фрагмент из [contentFactory].
 * По умолчанию требует авторизации: без неё пользователь уходит на экран входа.
 *
 * @param T тип наследника
 * @param behaviours поведения, применяемые к активити
 */
abstract class AloneFragmentEntryPointActivity<T : AppCompatActivity>(
    contentFactory: ActivityContentFactory<T>,
    vararg behaviours: ActivityBehaviour<T>
) : FlexibleEntryPointActivity<T>(contentFactory, *behaviours), AuthAware {

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy
        get() = AuthAware.CheckAuthStrategy.CheckWithForceJumpToLogin

    /** Имя экрана для статистики. */
    open val screenName: String
        get() = javaClass.simpleName

    /** Учитывать ли активити в статистике экранов. */
    open val isTrackActivityEnabled: Boolean
        get() = true
}
