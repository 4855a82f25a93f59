package ru.gardetra.sbis.business.receipt.view.card

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptParams

/**
 * Шапка экрана чека: заголовок, подзаголовок, закрытие и значок камер точки продаж.
 */
class ReceiptToolbarVM @Inject constructor(
    private val params: ReceiptParams,
    private val router: ReceiptRouter,
    receiptDependency: ReceiptDependency,
    @Named("isTablet") val isTablet: Boolean
) {

    /** Заголовок: заданный в параметрах или, пока чек не загружен, пустой. */
    val title: ObservableField<String> = ObservableField(params.toolbarTitle.orEmpty())

    val subtitle: ObservableField<String> = ObservableField(params.toolbarSubtitle.orEmpty())

    /** Показывать ли собственную шапку экрана. */
    val isVisible: Boolean = params.specialToolbarVisibility

    /** Значок камер видеонаблюдения показан (модуль доступен и у точки продаж есть камеры). */
    val cameraIconShown: ObservableBoolean = ObservableBoolean(false)

    val cameraIconAction: ObservableField<() -> Unit> = ObservableField {}

    /** Есть ли модуль видеонаблюдения. */
    val hasVideoMonitoring: Boolean = receiptDependency.videoMonitoringFeature != null

    /** Заголовки заданы при открытии и из данных чека не меняются. */
    fun hasPredefinedTitles(): Boolean = params.toolbarTitle != null || params.toolbarSubtitle != null

    /** Нажат значок закрытия. */
    fun onCloseClick() = router.goBack()

    /** Нажат значок камер. */
    fun onCameraClick() {
        cameraIconAction.get()?.invoke()
    }
}
