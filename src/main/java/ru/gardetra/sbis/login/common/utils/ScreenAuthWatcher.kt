/*
 * Registers an activity lifecycle callback that checks the login state when activities are created
 * or resumed, and reacts according to the strategy each AuthAware activity declares. Creation runs
 * the check with onUiInitializing set and records the class name. The next resume of that class
 * consumes the record instead of checking again, so only later resumes re-check. Unauthorized
 * force-jump activities open the login screen, and during creation the process is also ended.
 * Authorized ones may be shown the lock screen.
 */
package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.os.Bundle

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.auth.AuthAware.CheckAuthStrategy
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/***
 * Модуль, подписывающийся на отображение всех activity, чтобы не давать без авторизации пользователю работать
 ***/
object ScreenAuthWatcher {
    /**
     * Each call registers a new callback instance with its own set of checked class names.
     */
    @JvmStatic
    fun monitorAuthOnScreens(loginInterface: LoginInterface, sessionInteractor: SessionInteractor) {
        EntryPointGuard.registerActivityLifecycleCallbacks(
            AuthLifecycleCallback(loginInterface, sessionInteractor)
        )
    }

    class AuthLifecycleCallback(
        private val loginInterface: LoginInterface,
        private val sessionInteractor: SessionInteractor,
    ) : AbstractActivityLifecycleCallbacks() {
        /**
         * Keyed by class name, not instance, so two live activities of one class share a single
         * entry.
         */
        private val checkedActivities = mutableSetOf<String>()

        /**
         * Выполнить проверку авторизации во время события жизенного цикла Activity.
         */
        private fun checkAuth(isAuthorized: Boolean, activity: Activity, onUiInitializing: Boolean) {
            val strategy: CheckAuthStrategy
            // Activities without AuthAware are never checked. Only those whose class name starts
            // with the base package log a warning, so library and system activities stay silent.
            if (activity !is AuthAware) {
                val activityName = activity::class.java
                if (activityName.name.startsWith(BASE_PACKAGE)) {
                    Timber.w(
                        """
                        Activity $activity should implement ${AuthAware::class.java}.
                        Application can work incorrectly!
                    """.trimIndent()
                    )
                }
                return
            } else {
                strategy = activity.checkAuthStrategy
            }
            if (strategy == CheckAuthStrategy.Skip) return

            if (strategy == CheckAuthStrategy.CheckWithForceJumpToLogin) {
                handleForceJumpStrategy(isAuthorized, activity, onUiInitializing)
            } else {
                // Any strategy other than Skip, the force jump or CheckCustom ends in this
                // exception.
                if (strategy !is CheckAuthStrategy.CheckCustom) throw NoWhenBranchMatchedException()
                handleCustomStrategy(
                    isAuthorized,
                    activity,
                    onUiInitializing,
                    strategy
                )
            }
        }

        private fun handleForceJumpStrategy(
            isAuthorized: Boolean,
            activity: Activity,
            onUiInitializing: Boolean
        ) {
            // This extra marks an activity opened from a push, which gets the lock-screen check
            // even while its UI is being created.
            val isPushActivity = activity.intent?.hasExtra("push_content_category") ?: false
            if (!isAuthorized) {
                // Login starts in every unauthorized case. For example, onUiInitializing=true
                // leads to the login screen followed by process exit, while false on resume leads
                // only to the login screen.
                loginInterface.startLoginActivity(true)
                if (onUiInitializing) {
                    val reason = EXIT_REASON
                    Timber.i(reason)
                    EntryPointGuard.exitProcess(reason)
                }
            } else {
                if (!onUiInitializing || isPushActivity) {
                    loginInterface.runLockScreenIfTime(activity)
                }
            }
        }

        private fun handleCustomStrategy(
            isAuthorized: Boolean,
            activity: Activity,
            onUiInitializing: Boolean,
            currentStrategy: CheckAuthStrategy.CheckCustom
        ) {
            val isPushActivity: Boolean = activity.intent?.hasExtra("push_content_category") ?: false
            if (isAuthorized && (!onUiInitializing || isPushActivity)) {
                loginInterface.runLockScreenIfTime(activity)
            }
            // Runs after any lock-screen check and receives both flags whether or not the user is
            // authorized.
            currentStrategy.onAuthCheck.invoke(onUiInitializing, isAuthorized)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Skip is tested first, so such activities cause neither an auth query nor a set
            // entry.
            if (activity is AuthAware && activity.checkAuthStrategy == CheckAuthStrategy.Skip) return

            val isAuthorized = loginInterface.isAuthorized()
            checkAuth(isAuthorized, activity, true)

            if (isAuthorized) {
                // Fires on every non-skipped creation while logged in, including activities that
                // are not AuthAware.
                sessionInteractor.postAuthorizeEvent()
            }
            checkedActivities.add(activity.javaClass.name)
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is AuthAware && activity.checkAuthStrategy == CheckAuthStrategy.Skip) return

            val className = activity.javaClass.name
            if (!checkedActivities.contains(className)) {
                val isAuthorized = loginInterface.isAuthorized()
                checkAuth(isAuthorized, activity, false)
            }
            // Removed whether or not a check ran, so after the create-and-resume pair the next
            // resume of this class, such as returning from another screen, checks again.
            checkedActivities.remove(className)
        }
    }

    private const val BASE_PACKAGE = "ru.gardetra"
    private const val EXIT_REASON =
        "Unauthorized state detected. For more information see ScreenAuthWatcher"
}
