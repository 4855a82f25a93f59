package ru.gardetra.sbis.pushnotification.center

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.push.generated.PushNotification
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushActionController

/**
 * Центр пуш-уведомлений: обработчики по типам, включение типов и отмена показанных уведомлений.
 * Уведомления показываются с тегом, равным [PushType.value] их типа.
 */
interface PushCenter : Feature {

    fun registerActionController(type: PushType, controller: PushActionController)

    /**
     * Передать действие с уведомлением обработчикам его типа.
     *
     * @return false, если у типа нет обработчиков.
     */
    fun handleAction(context: Context, type: PushType, intent: Intent): Boolean

    /**
     * Показать пришедшее уведомление [push], если его тип включён и у него есть обработчики: с тегом его типа и с
     * параметрами его документа в extras. Нажатие на него передаётся [handleAction], если обработчик не даёт свой экран.
     */
    fun show(context: Context, push: PushNotification)

    fun enablePushType(type: PushType)

    fun disablePushType(type: PushType)

    fun isPushTypeEnabled(type: PushType): Boolean

    /**
     * Обрабатывать уведомления типа [type] сразу, без очереди.
     */
    fun setInstantHandlingForType(type: PushType)

    fun isInstantHandlingType(type: PushType): Boolean

    /**
     * Убрать все показанные уведомления типа [type].
     */
    fun cancelAll(type: PushType)

    /**
     * Убрать показанные уведомления типа [type], у которых в extras есть все [params].
     */
    fun cancel(type: PushType, params: Map<String, String>)
}
