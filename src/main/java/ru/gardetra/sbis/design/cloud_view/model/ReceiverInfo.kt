package ru.gardetra.sbis.design.cloud_view.model

/**
 * Получатели сообщения для заголовка облака.
 *
 * @property receiverName имя первого получателя
 * @property receiversCount сколько всего получателей
 */
data class ReceiverInfo(
    val receiverName: String = "",
    val receiversCount: Int = 1
) {

    /** Сколько получателей не показано по имени. */
    val additionalReceiversCount: Int
        get() = (receiversCount - 1).coerceAtLeast(0)
}
