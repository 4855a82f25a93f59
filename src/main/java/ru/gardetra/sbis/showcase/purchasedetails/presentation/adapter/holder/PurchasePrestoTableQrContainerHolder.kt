/*
 * Shows a QR code for paying from a Presto table, with a title and an optional call-waiter button.
 * The two-argument bind takes the item together with a flag for a waiter call that is being
 * processed. The item's data must be a Pair: its UUID is formatted into the QR text, and its
 * Boolean decides whether the button appears. Clicks on the button go to the onCallWaiterClick
 * callback given at construction.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import java.util.UUID
import ru.obnera.design.view.call_waiter.CallWaiterButton
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.view_ext.barcode.BarcodeImageDrawable
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailsPrestoTableQrContainerItemBinding

/**
 * ViewHolder для компонента QR-код для оплаты со столика Presto.
 */
internal class PurchasePrestoTableQrContainerHolder(
    parent: ViewGroup,
    private val onCallWaiterClick: () -> Unit,
    binding: PurchaseDetailsPrestoTableQrContainerItemBinding =
        PurchaseDetailsPrestoTableQrContainerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val qrView: AppCompatImageView = binding.purchaseDetailsPrestoTableQr
    private val title: TextView = binding.purchaseDetailsPrestoTableTitle
    private val callWaiterButton: CallWaiterButton = binding.purchaseDetailsPrestoTableCallWaiter

    /**
     * Заполнение блока QR-кода заказа.
     *
     * @param dataModel    данные для заполнения дизайна
     * @param isProceedCallWaiter флаг который отвечает за то, что запрос на вызов официанта обрабатывается
     */
    fun bind(dataModel: BaseItem<Any>, isProceedCallWaiter: Boolean) {
        // This overload has different parameters and no override keyword, so it calls the base
        // bind itself with the item.
        super.bind(dataModel)

        (dataModel.data as Pair<UUID, Boolean>).let {
            // Текст из которого генерируется изображение QR-кода
            val text = itemView.resources.getString(
                R.string.purchase_details_presto_table_qr_text,
                it.first.toString()
            )
            // A new drawable is built on every bind and encodes the formatted text as a QR code on
            // a white background. The same UUID always gives the same text, and so the same code.
            val qrImageDrawable = BarcodeImageDrawable(text, BarcodeFormat.QR_CODE, backColor = Color.WHITE)
            qrView.setImageDrawable(qrImageDrawable)

            title.text = itemView.resources.getString(R.string.purchase_details_presto_table_title_text)
            // The pair's second value sets visibility: true shows the button, and false hides it
            // with GONE so it takes no space.
            callWaiterButton.visibility = if (it.second) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Setting the listener on each bind replaces the one set earlier, so a recycled holder
            // calls the current callback.
            callWaiterButton.setOnClickListener { onCallWaiterClick.invoke() }
            // While a waiter call is being processed the button shows PROCESS_STATE, otherwise
            // SIMPLE. The state is taken from the argument on each bind and is not stored in the
            // holder.
            val callWaiterButtonState = if (isProceedCallWaiter) {
                CallWaiterButton.State.PROCESS_STATE
            } else {
                CallWaiterButton.State.SIMPLE
            }
            callWaiterButton.updateButton(
                CallWaiterButton.Appearance.TITLE,
                state = callWaiterButtonState
            )
        }
    }
}
