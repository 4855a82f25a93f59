/*
 * Shows SbisWebViewFragment as the only fragment of an activity. getIntent stores the URL, the
 * configuration and the initializer in the intent extras through
 * SbisWebViewFragment.makeArguments. The content factory later reads those extras back and passes
 * them to newInstance. The constructor adds behaviours for edge swipe-back, theme and
 * right-in/right-out animation. It also passes back presses on to the fragment tagged
 * FRAGMENT_TAG. The activity is its own WebViewHost, exposing itself as context and owner along
 * with its supportFragmentManager.
 */
package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackListener
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewFragment
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import timber.log.Timber

/**
 * Тэг фрагмента.
 */
private const val FRAGMENT_TAG = "WEBVIEW_FRAGMENT_TAG"

/**
 * Экран для отображения встроенного в приложение веб-контента.
 */
class SbisWebViewActivity : TrackingEntryPointActivity<SbisWebViewActivity>(
    contentFactory = AloneFragmentContentFactory(
        creator = { _, intent ->
            // В отладочной сборке отсутствие аргументов - ошибка, иначе только логируется
            val arguments = intent
                ?.extras
                ?: IllegalArgumentException("Missing required data to create SbisWebViewFragment")
                    .let {
                        if (isDebug()) throw it
                        Timber.e(it)
                        // Returning null here makes the factory give back null instead of a
                        // fragment, so the activity starts with no content.
                        null
                    }

            return@AloneFragmentContentFactory if (arguments == null)
                null
            else
                SbisWebViewFragment.newInstance(arguments)
        },
        tag = FRAGMENT_TAG
    ),
    swipeBackBehaviour = DefaultSwipeBackBehaviour(
        { host, controller ->
            controller.swipeBackLayout.setDragDirectMode(SwipeBackLayout.DragDirectMode.EDGE)
            // The drag mode is set to EDGE on the controller's layout before the default listener
            // is built around the same host and controller.
            return@DefaultSwipeBackBehaviour DefaultSwipeBackListener(host, controller)
        }
    ),
    DocumentViewerThemeBehavior(),
    hostActivityAnimationBehaviour = rightInRightOutBehaviour(),
    LegacyFragmentBackPressDelegationBehaviour(FRAGMENT_TAG)
), WebViewHost, SwipeBackAware {

    override val strategy = SwipeBackAware.Strategy.ENABLED

    // The activity acts as both view-model store owner and lifecycle owner, so anything scoped
    // through WebViewHost is tied to this activity.
    override val viewModelStoreOwner = this

    override val lifecycleOwner = this

    // This is worked out on each access and gives the id of the container holding the tagged
    // fragment. It gives View.NO_ID while that fragment is not added.
    override val fragmentContainerId: Int
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)?.id ?: View.NO_ID

    override val fragmentManager: FragmentManager
        get() = supportFragmentManager

    override val context: Context
        get() = this

    companion object {

        /**
         * Формирует [Intent] для запуска [SbisWebViewActivity]
         * @param url url
         * @param configuration конфигурация веб просмоторщика.
         * @param webViewInitializer настройка веб-вью.
         * @return Intent для запуска [SbisWebViewActivity]
         */
        fun getIntent(
            context: Context,
            url: String,
            configuration: WebViewConfiguration,
            webViewInitializer: WebViewInitializer?
        ): Intent {
            // The extras are built by SbisWebViewFragment.makeArguments, and the content factory
            // later turns this intent's extras into the fragment through newInstance.
            return Intent(context, SbisWebViewActivity::class.java)
                .apply {
                    putExtras(SbisWebViewFragment.makeArguments(url, configuration, webViewInitializer))
                    // The flag helper runs after the extras are put, on the same intent that is
                    // returned.
                    setNewTaskFlagIfNeeded(context)
                }
        }
    }
}
