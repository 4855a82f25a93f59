/*
 * Shows who a gift certificate was sent to and how they were notified, with a copy button. On each
 * bind, the holder reads a PurchaseCertificateGiftHolderData payload and shows the payment title
 * only when gift data exists. It picks one description string from the notification settings, and
 * each copy press emits Unit into the shared subject.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import io.reactivex.subjects.Subject

import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.databinding.PurchaseDetailsCertificateGiftItemBinding

/**
 * Холдер для отображения информации о подаренном сертификате.
 *
 * @property copyClickObserver - получатель нажатий на кнопку копирования сертификата.
 */
class PurchaseCertificateGiftHolder(
    parent: ViewGroup,
    private val copyClickObserver: Subject<Unit>,
    binding: PurchaseDetailsCertificateGiftItemBinding =
        PurchaseDetailsCertificateGiftItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val paymentTitleView: SbisTextView =
        binding.purchaseDetailsCertificateGiftPaymentTitle

    private val descriptionView: SbisTextView = binding.purchaseDetailsCertificateGiftDescription

    private val copyButton: CardView = binding.purchaseDetailsCertificateGiftCopyBtn

    /**
     * Returns the "none" string when there is no gift data. When notifications are off, or SMS is
     * off and the email is empty, it returns the "none_payment" string. Otherwise it returns
     * recipient plus formatted phone, or recipient plus email. For example, notify=true, sms=false
     * and email "a@b" give the email string.
     */
    private fun getDescriptionText(data: PurchaseCertificateGiftHolderData): String {
        val resources = itemView.resources
        return data.giftData?.let { giftData ->
            val certificateGiftDeliverySettings = giftData.certificateGiftDeliverySettings
            val notifyAllowed = certificateGiftDeliverySettings.isNotifyAllowed
            val smsNotifyAllowed = certificateGiftDeliverySettings.isSmsNotifyAllowed
            // SMS takes priority over email: if both are available, only the phone is shown.
            if (notifyAllowed && (smsNotifyAllowed || giftData.email.isNotEmpty())) {
                if (smsNotifyAllowed) {
                    resources.getString(
                        R.string.purchase_details_certificate_gift_description_phone,
                        giftData.recipientName,
                        PhoneFormatUtils.formatPhone(giftData.phone)
                    )
                } else {
                    if (giftData.email.isNotEmpty()) {
                        resources.getString(
                            R.string.purchase_details_certificate_gift_description_email,
                            giftData.recipientName,
                            giftData.email
                        )
                    } else ""
                }
            } else resources.getString(R.string.purchase_details_certificate_gift_description_none_payment)
        } ?: resources.getString(R.string.purchase_details_certificate_gift_description_none)
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        // The payload must be a PurchaseCertificateGiftHolderData, or this cast throws.
        val data = dataModel.data as PurchaseCertificateGiftHolderData

        // A null giftData hides the payment title, and the description falls back to the "none"
        // string.
        paymentTitleView.isVisible = data.giftData != null

        descriptionView.text = getDescriptionText(data)

        // The listener is replaced on every bind. It emits only Unit, so subscribers get no sign
        // of which certificate was copied.
        copyButton.setOnClickListener { copyClickObserver.onNext(Unit) }
    }

    internal data class PurchaseCertificateGiftHolderData(
        val giftData: PurchaseDetailsParamBy.CertificateOrder.CertificateGiftData?
    )
}
