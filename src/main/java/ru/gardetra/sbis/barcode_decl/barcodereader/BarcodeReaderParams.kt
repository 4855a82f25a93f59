package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана сканера.
 *
 * @param manualInputStrategy что открывает кнопка ручного ввода.
 * @param closeOnResult закрыть сканер после результата.
 * @param maxScanCount сколько кодов считать до закрытия (0 - без ограничения).
 * @param autoFlashParams автовспышка сканера.
 * @param qrTopMessageConfig текст над зоной сканирования QR-кодов.
 * @param qrDescriptionConfig описание под верхним текстом области QR-кодов.
 * @param qrBottomMessageConfig текст под зоной сканирования; без текста в нём показывается ссылка на справку.
 */
@Parcelize
data class BarcodeReaderParams(
    val manualInputStrategy: ManualInputStrategy = ManualInputStrategy.NONE,
    val closeOnResult: Boolean = false,
    val maxScanCount: Int = 0,
    val showFlashTorchButton: Boolean = false,
    val obscureUiOnBarcodeRecognized: Boolean = true,
    val referenceURL: String? = null,
    val startDelay: Long = 0L,
    val needBarcodeProcess: Boolean = false,
    val needTimeoutAfterEachBarcode: Boolean = false,
    val needShowQr: Boolean = false,
    val needShowQrAndShot: Boolean = false,
    val flashIconVisible: Boolean = true,
    val galleryIconVisible: Boolean = false,
    val settingButtonVisibleType: SettingButtonVisibleType = SettingButtonVisibleType.GONE,
    val allowBurstScan: Boolean = false,
    val topMessage: String? = null,
    val toolbarMessage: String? = null,
    val needSetBarcodeDoneButtonGoneMargin: Boolean = false,
    val isSaveManualFlashStateAfterRestore: Boolean = false,
    val autoFlashParams: AutoFlashParams = AutoFlashParams(),
    val qrTopMessageConfig: QrTextConfig? = null,
    val qrDescriptionConfig: QrTextConfig? = null,
    val qrBottomMessageConfig: QrTextConfig? = null
) : Parcelable
