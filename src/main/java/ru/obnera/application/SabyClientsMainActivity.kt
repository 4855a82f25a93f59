/*
 * Abstract base activity whose screen is built by MainActivityContentFactory when the entry-point
 * base calls it. A ContentInitializer applies the saved theme, routes new intents into
 * intentChangeEvent and requests notification permission. It then either finishes a redundant
 * launcher start, or inflates layoutActivityMain, places mainFragment under MAIN_FRAGMENT_TAG,
 * pads for insets and starts keyboard detection. Subclasses supply the layout, container id,
 * fragment and subject. The tag is the shared key: the back-press behaviour receives it at
 * construction and the keyboard callbacks look the fragment up by it.
 */
package ru.obnera.application

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.base_components.activity.behaviour.DisableAutofillBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.getThemeFromPreferences
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.pushnotification.util.PushPermissionHelper

/**
 * Главная активити приложения.
 */
abstract class SabyClientsMainActivity : FlexibleEntryPointActivity<SabyClientsMainActivity>(
    MainActivityContentFactory(),
    DisableAutofillBehaviour(),
    LegacyFragmentBackPressDelegationBehaviour(MAIN_FRAGMENT_TAG)
), KeyboardAware, DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /** Текущая тема приложения. */
    open val currentTheme: Theme? = null

    /**
     * The tag is a compile-time constant, so it can be passed to the superclass constructor before
     * any instance exists. The same value also keys the fragment transaction and the keyboard
     * lookups.
     */
    companion object {

        /** Тэг главного фрагмента. */
        const val MAIN_FRAGMENT_TAG = "MainFragment"

    }

    /** Сабджект, в который перенаправляются новые интенты активити. */
    abstract val intentChangeEvent: BehaviorSubject<Intent>

    /** ИД layout'а активити. */
    abstract val layoutActivityMain: Int

    /** Главный фрагмент приложения, отображаемый на экране. */
    abstract val mainFragment: Fragment

    /** ИД контента в layout'е, по которому будет вставлен [mainFragment]. */
    abstract val contentViewId: Int

    /**
     * Проверка на то, что приложение запущено с иконки на домашнем экране.
     */
    fun isLauncherEntry(): Boolean {
        // True only when this activity is not the root of its task and was started with
        // ACTION_MAIN plus CATEGORY_LAUNCHER, that is, a launcher start landing on an existing
        // task. A launcher start that creates a new task yields false, and the screen is built
        // normally.
        return !isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action == Intent.ACTION_MAIN
    }

    /**
     * Установить детектор клавиатуры.
     */
    fun setUpKeyboardDetector() {
        // The !! throws if contentViewId is not in the current content, so this must run after
        // inflation. manageBy(lifecycle) binds the detector to the activity lifecycle.
        keyboardDetector(findViewById<View>(contentViewId)!!, object : KeyboardDetector.Delegate {
            override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
                val rootViewsInsets = ViewCompat.getRootWindowInsets(findViewById<View>(contentViewId)!!)
                val rootBottomInsets =
                    rootViewsInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                // The navigation-bar bottom inset is subtracted and the result is clamped at zero.
                // For example, 900 and 48 give 852, while 30 and 48 give 0. Missing root insets
                // count as 0.
                val keyboardHeightResult = (keyboardHeight - rootBottomInsets).coerceAtLeast(0)
                (supportFragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as? AdjustResizeHelper.KeyboardEventListener)
                    ?.onKeyboardOpenMeasure(keyboardHeightResult)
                // The fragment is notified only if it implements
                // AdjustResizeHelper.KeyboardEventListener. Otherwise the event goes nowhere,
                // though true is still returned.
                return true
            }

            // Unlike the open path, the close height is forwarded unchanged, with no inset
            // subtracted.
            override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
                (supportFragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG) as? AdjustResizeHelper.KeyboardEventListener)
                    ?.onKeyboardCloseMeasure(keyboardHeight)
                return true
            }
        }).manageBy(lifecycle)
    }

    /**
     * Фабрика контента для базовой активити приложения.
     */
    class MainActivityContentFactory : ActivityContentFactory<SabyClientsMainActivity> {

        /**
         * A fresh ContentInitializer is built for every call, so nothing is kept between activity
         * instances.
         */
        override fun create(
            activity: SabyClientsMainActivity,
            layout: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            ContentInitializer(activity, layout, savedInstanceState).setUp()
        }

        /**
         * Класс, непосредственно отвечающий за установку контента на активити.
         */
        class ContentInitializer(
            val activity: SabyClientsMainActivity,
            val layout: FrameLayout,
            val savedState: Bundle?
        ) {

            /** Установить базовые параметры активити. */
            fun setUp() {
                // The theme is applied before any inflation so that inflated views pick up the
                // style. With force set to true, it overrides attributes already set. Nothing
                // happens while currentTheme is null, which is the default.
                activity.currentTheme?.let {
                    val themeResource = getThemeFromPreferences(PreferenceManager.getDefaultSharedPreferences(activity.baseContext), it)
                    activity.theme.applyStyle(themeResource.globalTheme, true)
                }

                // The listener and the permission request below both run before the launcher
                // check, so they happen even when the activity finishes at once.
                activity.addOnNewIntentListener { intent -> dispatchNewIntent(activity, intent) }

                PushPermissionHelper.requestNotificationPermission(activity)

                //если приложение запущено с иконки на домашнем экране - закрыть активити
                if (activity.isLauncherEntry()) {
                    // Passing zero for both transition animations hides the closing. The return
                    // skips inflation, the fragment, insets and keyboard detection.
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    return
                }

                // With attachToRoot set to true, the layout is added into the factory's frame and
                // the frame itself is returned. overlay_container is looked up on that frame
                // below.
                val contentView: View = activity.layoutInflater.inflate(activity.layoutActivityMain, layout, true)

                //фрагмент добавляется только при инициализации активити
                if (savedState == null) {
                    // A restored state already holds the fragment under MAIN_FRAGMENT_TAG, and
                    // replacing it again would discard the restored instance. So mainFragment is
                    // read only on a first start.
                    activity.supportFragmentManager.beginTransaction()
                        .replace(activity.contentViewId, activity.mainFragment, MAIN_FRAGMENT_TAG)
                        .commit()
                }

                // Bottom padding for system insets goes on overlay_container. The !! throws if the
                // subclass layout lacks that id.
                activity.initInsetListener(
                    params = DefaultViewInsetDelegateParams(
                        viewsToAddInset = listOf(
                            ViewToAddInset(
                                view = contentView.findViewById<View>(R.id.overlay_container)!!,
                                types = listOf(IndentType.PADDING to Position.BOTTOM)
                            )
                        )
                    )
                )

                // This runs last because the detector needs contentViewId present in the inflated
                // layout.
                activity.setUpKeyboardDetector()
            }

            companion object {

                /**
                 * Null intents are dropped. As a BehaviorSubject, intentChangeEvent replays the
                 * latest intent to any later subscriber.
                 */
                private fun dispatchNewIntent(activity: SabyClientsMainActivity, intent: Intent?) {
                    intent?.let { activity.intentChangeEvent.onNext(it) }
                }

            }

        }

    }

}
