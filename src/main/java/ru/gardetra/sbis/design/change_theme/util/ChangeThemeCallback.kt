package ru.gardetra.sbis.design.change_theme.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity

/**
 * Применяет тему [theme] к каждой создаваемой активности, кроме [SelfThemedActivity] и тех, для которых
 * [isIgnoreApplyThemeOnActivity], и выполняет для неё [additionAction]. [isNewToolbar] - активности с новой шапкой
 * (других в приложении нет).
 */
class ChangeThemeCallback(
    private val theme: Theme,
    val isNewToolbar: Boolean = true,
    private val isIgnoreApplyThemeOnActivity: (Activity) -> Boolean = { false },
    private val additionAction: ((activity: Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {

    /** Применяет к активностям утверждённую тему [approvedStyleInfo]. */
    constructor(approvedStyleInfo: Theme) : this(theme = approvedStyleInfo)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!isIgnoreApplyThemeOnActivity(activity) && activity !is SelfThemedActivity) {
            activity.setTheme(theme.globalTheme)
            activity.theme.applyStyle(theme.windowTheme, true)
        } else if (activity is SelfThemedActivity) {
            activity.setTheme(activity.getThemeRes())
        }
        additionAction?.invoke(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
