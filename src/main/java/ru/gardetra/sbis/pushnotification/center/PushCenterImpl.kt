/*
 * Keeps a list of action controllers for each push type, plus sets of disabled and
 * instant-handling types, all in concurrent collections. show builds and posts a notification only
 * for a type that has controllers and is not disabled, and it posts it under the type's value as
 * the tag. cancelAll and cancel later match active notifications against that tag. A tap goes to
 * the first controller that supplies a content intent, or else to PushActionActivity, and the
 * buttons are gathered from the action intents of all the type's controllers. handleAction passes
 * an action to every controller of the type.
 */
package ru.gardetra.sbis.pushnotification.center

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.PendingIntentCompat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import ru.gardetra.sbis.push.generated.PushNotification
import ru.gardetra.sbis.pushnotification.PushActionActivity
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.controller.PushActionController

/**
 * Реализация [PushCenter]. Все типы включены, пока их не выключат.
 */
internal class PushCenterImpl(private val context: Context) : PushCenter {

    /**
     * addIfAbsent keeps at most one equal controller per type, and iterating the copy-on-write
     * list in handleAction and show sees a snapshot even if a controller registers meanwhile.
     */
    private val controllers = ConcurrentHashMap<PushType, CopyOnWriteArrayList<PushActionController>>()
    /**
     * A type counts as enabled exactly when it is absent from this set, so every type starts
     * enabled, and repeated enable or disable calls change nothing.
     */
    private val disabledTypes: MutableSet<PushType> = ConcurrentHashMap.newKeySet()
    private val instantTypes: MutableSet<PushType> = ConcurrentHashMap.newKeySet()

    /**
     * This is looked up on each access and is null when the service is not a NotificationManager;
     * in that case cancelMatching does nothing.
     */
    private val notificationManager: NotificationManager?
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    override fun registerActionController(type: PushType, controller: PushActionController) {
        controllers.getOrPut(type) { CopyOnWriteArrayList() }.addIfAbsent(controller)
    }

    /**
     * Calls the controllers in registration order. The result only says whether any controller
     * existed, not whether one of them handled the action.
     */
    override fun handleAction(context: Context, type: PushType, intent: Intent): Boolean {
        val typeControllers = controllers[type].orEmpty()
        typeControllers.forEach { it.onAction(context, type, intent) }
        return typeControllers.isNotEmpty()
    }

    override fun show(context: Context, push: PushNotification) {
        // the core's notification tag is the push type's value
        val type = PushType.fromValue(push.pushNotifyMeta?.tag)
        val typeControllers = controllers[type].orEmpty()
        // The push is dropped silently when the type has no controller or is disabled. A tag that
        // matches no type gives UNKNOWN, so such a push is shown only if something registered for
        // UNKNOWN.
        if (typeControllers.isEmpty() || !isPushTypeEnabled(type)) return
        // The extras hold the document id under PushCancelContract.DOCUMENT_ID plus every
        // top-level key of the JSON data as a string, and cancel compares against these extras. A
        // data key equal to DOCUMENT_ID overwrites the id because it is put second.
        val params = Bundle().apply {
            push.documentId?.let { putString(PushCancelContract.DOCUMENT_ID, it) }
            // Data that does not parse as a JSON object adds nothing, and optString stores nested
            // values in their string form.
            runCatching { JSONObject(push.data) }.getOrNull()?.let { data -> data.keys().forEach { putString(it, data.optString(it)) } }
        }
        // Without metadata the id is 0, so two such pushes of one type share tag and id, and the
        // later one replaces the earlier one.
        val id = push.pushNotifyMeta?.notifyId ?: 0
        // The first controller that returns a non-null intent decides where a tap leads; otherwise
        // PushActionActivity is opened with the type and params.
        val tap = typeControllers.firstNotNullOfOrNull { it.getContentIntent(context, type, params) }
            ?: PushActionActivity.getIntent(context, type, params)
        // The tap PendingIntent uses id as its request code with FLAG_UPDATE_CURRENT, so a later
        // push with the same id and an equal intent updates the existing extras. Button titles are
        // merged across controllers in one map, so a later controller's button with the same title
        // replaces an earlier one. Each button gets request code 31 * id + index: for id 5 that
        // gives 155, 156 and so on.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(push.title)
            .setContentText(push.message)
            .setExtras(params)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntentCompat.getActivity(context, id, tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT, false)
            )
        // one button a title
        buildMap { typeControllers.forEach { putAll(it.getActionIntents(context, type, params)) } }.entries.forEachIndexed { index, (title, intent) ->
            notification.addAction(0, title, PendingIntentCompat.getBroadcast(context, 31 * id + index, intent, PendingIntent.FLAG_UPDATE_CURRENT, false))
        }
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel whose id already exists only updates its name, here the app label,
        // and keeps the importance the user set.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.applicationInfo.loadLabel(context.packageManager)).build()
        )
        // Posting under tag type.value is what lets cancelAll and cancel find this notification
        // again.
        manager.notify(type.value, id, notification.build())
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
        // A notification matches only when every param equals its string extra. An empty map
        // matches every notification of the type, just like cancelAll.
        cancelMatching(type) { extras -> params.all { (key, value) -> extras?.getString(key) == value } }
    }

    private fun cancelMatching(type: PushType, matches: (android.os.Bundle?) -> Boolean) {
        // Only this app's active notifications are scanned. Those whose tag is the type's value
        // and whose extras pass matches are cancelled by tag and id.
        val manager = notificationManager ?: return
        manager.activeNotifications
            .filter { it.tag == type.value && matches(it.notification.extras) }
            .forEach { manager.cancel(it.tag, it.id) }
    }

    private companion object {
        /**
         * One channel is shared by all push types.
         */
        const val CHANNEL_ID = "push"
    }
}
