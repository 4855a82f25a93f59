/*
 * Routes the notification settings screen's navigation and messages through the fragment that
 * FragmentRouter's execute hands in. Closing the screen and opening a type screen go through
 * executeOnHostFragment. It walks up from that fragment through its parents to the first one whose
 * view holds the container frame id, and skips the action if none matches. Interval selection, the
 * permission rationale and error popups run directly on the given fragment. The permission request
 * is launched only when the constructor flag allows it.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerMovableUtil
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.NotifyIntervalContentFragment
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.rationale.PushPermissionRationaleLauncher
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Default implementation of [NotificationSettingsRouter].
 *
 * @param shouldShowRequestPermission отображать ли запрос разрешения на уведомление.
 * @param containerIdProvider - провайдер с id контейнера дочерних фрагментов.
 */
internal class NotificationSettingsRouterImpl(
    private val shouldShowRequestPermission: Boolean,
    private val containerIdProvider: FragmentContainerIdProvider
) : FragmentRouter(), NotificationSettingsRouter {

    override fun closeScreen() = executeOnHostFragment {
        // A false result means no child fragment was popped, so the back press goes to the host's
        // activity instead.
        if (!popBackStackChildFragmentIfNeed(it)) {
            it.requireActivity().onBackPressed()
        }
    }

    override fun openNotifyIntervalSettings(anchorViewTag: String, interval: NotifyInterval) = execute {
        it.showNotifyIntervalSelection(anchorViewTag, interval)
    }

    override fun openTypeScreen(typeData: NotificationTypeData) = executeOnHostFragment {
        NotificationTypeScreenFragment.open(it, typeData)
    }

    override fun requestPermission() {
        // With the flag false the call returns at once and nothing is scheduled on the fragment.
        if (!shouldShowRequestPermission) return

        execute { fragment ->
            PushPermissionRationaleLauncher.Default(
                fragment.requireActivity(),
                fragment.childFragmentManager
            ).launchIfNeed(NOTIFICATION_SETTINGS_PUSH_PERMISSION_RATIONALE_REQUEST_CODE)
        }
    }

    override fun showErrorMessage(message: String) {
        execute {
            // Pushes an error-style popup that carries the given message.
            SbisPopupNotification.push(
                SbisInfoNotificationFactory(SbisPopupNotificationStyle.ERROR, message, null)
            )
        }
    }


    /**
     * Найти родительский фрагмент по id его разметки.
     * Если ни текущий фрагмент, ни его родители не содержат разметку с таким id, вернуть null.
     */
    private fun findParentFragmentByViewId(fragment: Fragment, id: Int): Fragment? {
        // A fragment whose view is not created yet counts as not holding the id, so the search
        // moves on to its parent. Example: child C sits inside host H, and H's view holds the
        // container; C misses, H matches, and H is returned.
        return if (fragment.view?.findViewById<View>(id) == null) {
            val parent = fragment.parentFragment
            if (parent != null) {
                findParentFragmentByViewId(parent, id)
            } else {
                null
            }
        } else {
            fragment
        }
    }

    /**
     * Показать экран выбора времени уведомления.
     */
    private fun Fragment.showNotifyIntervalSelection(
        anchorViewTag: String,
        notifyInterval: NotifyInterval
    ) {
        val context = requireActivity().applicationContext
        // The same tag string is given to the content creator and as the fragment tag below.
        val creator = NotifyIntervalContentFragment.NotifyIntervalContentCreator(
            tag = "NOTIFY_INTERVAL_FRAGMENT_TAG",
            interval = notifyInterval
        )
        // The content goes into this fragment's child fragment manager, anchored to the view found
        // by anchorViewTag.
        ContainerMovableUtil.showInContainer(
            context = context,
            contentCreator = creator,
            fragmentManager = this.childFragmentManager,
            fragmentTag = "NOTIFY_INTERVAL_FRAGMENT_TAG",
            viewTag = anchorViewTag,
        )
    }

    /**
     * Выполнить [block] родительского фрагмента, где будут добавлены дочерние фрагменты.
     */
    private fun executeOnHostFragment(block: (fragment: Fragment) -> Unit) {
        // When no fragment up the parent chain holds the container id, block is never called and
        // the action is silently dropped.
        execute { fragment ->
            findParentFragmentByViewId(
                fragment,
                containerIdProvider.getContainerFrameId()
            )?.let { block(it) }
        }
    }

    /**
     * The request code 1 is what launchIfNeed receives from requestPermission.
     */
    private companion object {
        /**
         * Код запроса разрешения отправки уведомлений.
         */
        const val NOTIFICATION_SETTINGS_PUSH_PERMISSION_RATIONALE_REQUEST_CODE: Int = 1
    }
}
