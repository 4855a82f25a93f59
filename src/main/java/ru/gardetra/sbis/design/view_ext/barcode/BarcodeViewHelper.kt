/*
 * Picks sizes for the bound number text and code image from the barcode format, shows the
 * formatted number, and puts a drawable in the image that encodes the raw number on a white
 * background.
 */
package ru.gardetra.sbis.design.view_ext.barcode

import android.graphics.Color
import android.view.ViewGroup

import com.google.zxing.BarcodeFormat

import ru.gardetra.sbis.design.view_ext.R
import ru.gardetra.sbis.design.view_ext.databinding.DesignViewExtBarcodeViewBinding

/**
 * Изменяет размеры представлений и устанавливает данные (номер кода и его форматированное представление).
 */
internal fun DesignViewExtBarcodeViewBinding.setBarcodeInfo(barcodeFormat: BarcodeFormat, barcodeNumber: String, formattedNumber: String) {
    with(root.resources) {
        val isQrCode = barcodeFormat == BarcodeFormat.QR_CODE
        // A QR code lets the number text wrap its content, while any other format pins the text to
        // the fixed barcode width.
        val width = if (isQrCode) ViewGroup.LayoutParams.WRAP_CONTENT
                    else getDimensionPixelSize(R.dimen.design_view_ext_barcode_width)
        designViewExtBarcodeNumber.apply {
            text = formattedNumber
            layoutParams = layoutParams.apply { this.width = width }
        }

        // Only the height is set here, and the drawable encodes its bitmap at whatever bounds the
        // image view gives it, so this height sets the encoded image size.
        val imageSize = if (isQrCode) getDimensionPixelSize(R.dimen.design_view_ext_barcode_qr_code_size)
                        else getDimensionPixelSize(R.dimen.design_view_ext_barcode_height)
        designViewExtBarcodeImage.apply {
            layoutParams = layoutParams.apply { height = imageSize }
            setImageDrawable(BarcodeImageDrawable(barcodeNumber, barcodeFormat, backColor = Color.WHITE))
        }
    }
}
