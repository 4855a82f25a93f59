/*
 * Shows popups at the top of the content view of the currently resumed activity, or as a toast
 * when no such activity is known. Every call is moved to the main thread. The first push registers
 * lifecycle callbacks that track the resumed activity through a weak reference, so the activity
 * already on screen is unknown until its next resume. A new popup in an activity replaces the one
 * already tagged there. It is removed after its duration or when its close button is pressed.
 */
package ru.gardetra.sbis.design_notification

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import java.lang.ref.WeakReference

/**
 * Всплывающие уведомления поверх экрана: у верхнего края активити, открытой сейчас. Пока открытая активити
 * неизвестна (до её первого возобновления), уведомление показывается как toast.
 */
object SbisPopupNotification {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A weak reference, so the activity can still be collected; it is cleared when that same
     * activity pauses.
     */
    private var resumedActivity: WeakReference<Activity>? = null
    /**
     * Ensures the callbacks are registered only once; it is read and written only inside
     * runOnMain.
     */
    private var isTracking = false

    /**
     * Показать уведомление стиля [style] с текстом [message] и иконкой [icon] (символ шрифта иконок).
     */
    @JvmStatic
    @JvmOverloads
    fun push(
        style: SbisPopupNotificationStyle,
        message: String,
        icon: String? = null,
        duration: DisplayDuration = DisplayDuration.Default
    ) = push(SbisInfoNotificationFactory(style, message, icon), duration)

    /** Показать уведомление, созданное [factory]. */
    @JvmStatic
    @JvmOverloads
    fun push(factory: SbisInfoNotificationFactory, duration: DisplayDuration = DisplayDuration.Default) {
        runOnMain {
            startTracking()
            // A finishing activity is treated as no activity, so the toast path is used.
            val activity = resumedActivity?.get()?.takeUnless { it.isFinishing }
            if (activity != null) {
                showInActivity(activity, factory, duration)
            } else {
                val context = EntryPointGuard.application
                @Suppress("DEPRECATION")
                Toast(context).apply {
                    // The close button of a toast-hosted popup cancels the toast.
                    view = factory.createView(context) { cancel() }
                    setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                    this.duration = Toast.LENGTH_SHORT
                }.show()
            }
        }
    }

    /** Короткое системное сообщение. */
    @JvmStatic
    fun pushToast(context: Context, message: CharSequence) {
        runOnMain { Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show() }
    }

    /** Короткое системное сообщение из ресурса [message]. */
    @JvmStatic
    fun pushToast(context: Context, @StringRes message: Int) = pushToast(context, context.getText(message))

    private fun showInActivity(activity: Activity, factory: SbisInfoNotificationFactory, duration: DisplayDuration) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // An earlier popup in this activity is removed before the new one is added.
        content.findViewWithTag<View>(R.id.design_notification_popup_view_tag)?.let(content::removeView)
        // lateinit lets the hide Runnable and the close callback refer to a view that is created
        // after them.
        lateinit var view: View
        val hide = Runnable { content.removeView(view) }
        view = factory.createView(activity) {
            // Closing removes the pending timed hide first, then hides at once.
            handler.removeCallbacks(hide)
            hide.run()
        }
        // The resource id itself is the tag value; findViewWithTag matches it with equals when
        // looking for the earlier popup.
        view.tag = R.id.design_notification_popup_view_tag
        content.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
        )
        // Timed removal, for example after 3000 ms with DisplayDuration.Default.
        handler.postDelayed(hide, duration.millis)
    }

    private fun startTracking() {
        if (isTracking) return
        isTracking = true
        EntryPointGuard.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                resumedActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity?.get() === activity) resumedActivity = null
            }
        })
    }

    private fun runOnMain(action: () -> Unit) {
        // Runs inline on the main thread; from any other thread it is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else handler.post(action)
    }
}
