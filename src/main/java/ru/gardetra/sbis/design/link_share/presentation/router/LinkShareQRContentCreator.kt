/*
 * Fills a two-text dialog body with a QR code for one URL. The title gets a fixed caption and is
 * shown. The message loses its text and shows the code as a square drawable on top.
 */
package ru.gardetra.sbis.design.link_share.presentation.router

import com.google.zxing.BarcodeFormat
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view_ext.barcode.BarcodeImageDrawable

/**
 * Наполняет окно подтверждения QR-кодом ссылки [linkUrl]: заголовок - подпись, сообщение - код.
 */
internal class LinkShareQRContentCreator(
    private val linkUrl: String
) : (SbisTextView, SbisTextView) -> Unit {

    override fun invoke(title: SbisTextView, message: SbisTextView) {
        title.text = title.resources.getString(R.string.link_share_qr_code_title)
        title.visibility = android.view.View.VISIBLE
        val size = message.resources.getDimensionPixelSize(R.dimen.link_share_qr_code_size)
        // Bounds are set by hand because setCompoundDrawables draws with the drawable's current
        // bounds; here they form a square of the dimension size.
        val qrCode = BarcodeImageDrawable(linkUrl, BarcodeFormat.QR_CODE).apply { setBounds(0, 0, size, size) }
        message.text = null
        message.setCompoundDrawables(null, qrCode, null, null)
        message.visibility = android.view.View.VISIBLE
    }
}
