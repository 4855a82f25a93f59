package ru.gardetra.sbis.business.business_decl.receipt

import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo

/**
 * Чек [paymentId] открыт на экране с тегом [screenTag]: сведения для шапки, которую показывает хозяин экрана.
 */
class ReceiptOpenedEvent(
    val paymentId: String,
    val screenTag: String,
    val toolbarTitle: String,
    val toolbarSubtitle: String,
    val cameras: List<CameraInfo>,
    val saleCompanyId: Int,
    val closeIconAction: () -> Unit,
    val cameraIconAction: () -> Unit
)

/**
 * Экран чека с тегом [screenTag] закрыт смахиванием назад.
 */
data class ReceiptSwipedBackEvent(val screenTag: String)
