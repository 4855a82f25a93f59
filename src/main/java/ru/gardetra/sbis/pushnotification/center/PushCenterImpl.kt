package ru.gardetra.sbis.pushnotification.center

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushActionController

/**
 * Реализация [PushCenter]. Все типы включены, пока их не выключат.
 */
internal class PushCenterImpl(private val context: Context) : PushCenter {

    private val controllers = ConcurrentHashMap<PushType, CopyOnWriteArrayList<PushActionController>>()
    private val disabledTypes: MutableSet<PushType> = ConcurrentHashMap.newKeySet()
    private val instantTypes: MutableSet<PushType> = ConcurrentHashMap.newKeySet()

    private val notificationManager: NotificationManager?
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    override fun registerActionController(type: PushType, controller: PushActionController) {
        controllers.getOrPut(type) { CopyOnWriteArrayList() }.addIfAbsent(controller)
    }

    override fun handleAction(context: Context, type: PushType, intent: Intent): Boolean {
        val typeControllers = controllers[type].orEmpty()
        typeControllers.forEach { it.onAction(context, type, intent) }
        return typeControllers.isNotEmpty()
    }

    override fun enablePushType(type: PushType) {
        disabledTypes.remove(type)
    }

    override fun disablePushType(type: PushType) {
        disabledTypes.add(type)
    }

    override fun isPushTypeEnabled(type: PushType): Boolean = type !in disabledTypes

    override fun setInstantHandlingForType(type: PushType) {
        instantTypes.add(type)
    }

    override fun isInstantHandlingType(type: PushType): Boolean = type in instantTypes

    override fun cancelAll(type: PushType) {
        cancelMatching(type) { true }
    }

    override fun cancel(type: PushType, params: Map<String, String>) {
        cancelMatching(type) { extras -> params.all { (key, value) -> extras?.getString(key) == value } }
    }

    private fun cancelMatching(type: PushType, matches: (android.os.Bundle?) -> Boolean) {
        val manager = notificationManager ?: return
        manager.activeNotifications
            .filter { it.tag == type.value && matches(it.notification.extras) }
            .forEach { manager.cancel(it.tag, it.id) }
    }
}
