package ru.obnera.models.model.discountcard

import com.google.zxing.BarcodeFormat

/**
 * Вид штрихкода карты, промокода или сертификата.
 */
enum class BarCodeType {
    AZTEC,
    CUSTOM
}

/**
 * Формат отрисовки штрихкода: ацтек-код или линейный код.
 */
fun BarCodeType.toBarcodeFormat(): BarcodeFormat = when (this) {
    BarCodeType.AZTEC -> BarcodeFormat.AZTEC
    BarCodeType.CUSTOM -> BarcodeFormat.CODE_128
}

fun ru.gardetra.sbis.common.generated.EmissionBarCode.map(): BarCodeType = BarCodeType.valueOf(name)
