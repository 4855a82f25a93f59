/*
 * Turns an adapter view type into a new view holder for the payment settings list. The view type
 * is a resource id, taken from this module's R or from the design module's R. Each holder gets
 * only the subjects from the clicks wrapper that it reports user actions to. Any other view type
 * gives null.
 */
package ru.gardetra.sbis.showcase.payment_settings.feature

import android.view.ViewGroup
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsViewHolderProvider
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.payment_settings.R
import ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder.AdditionalFieldsItemHolder
import ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder.CertificateGiftHolder
import ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder.CommentItemHolder
import ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder.DescriptionItemHolder
import ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder.PaymentVariantItemHolder
import ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder.UserAgreementHolder
import ru.obnera.design.R as SabyClientsDesignR

/**
 * Имплементация [PaymentSettingsViewHolderProvider].
 */
internal class PaymentSettingsViewHolderProviderImpl: PaymentSettingsViewHolderProvider {

    /**
     * The two chooser rows build their own view from the parent's context, so they get only the
     * context. The other rows inflate a layout into the parent, so they get the parent itself.
     */
    override fun getHolder(
        parent: ViewGroup,
        viewType: Int,
        clicksWrapper: PaymentSettingsAdapterClicksWrapper
    ): AbstractViewHolder<BaseItem<Any>>? {
        // Each branch compares the view type with one id, and the first match wins. A new row kind
        // needs its own branch here.
        return when {
            viewType == R.id.payment_settings_payment_variant_item -> {
                PaymentVariantItemHolder(
                    parent.context,
                    clicksWrapper.itemClicks
                )
            }
            viewType == R.id.payment_settings_certificate_gift_item -> {
                CertificateGiftHolder(
                    parent.context,
                    clicksWrapper.itemClicks
                )
            }
            viewType == R.id.payment_settings_description_item -> {
                DescriptionItemHolder(parent)
            }
            // The additional field and comment rows use ids from the design module's R, so their
            // item models must report those ids as the view type.
            viewType == SabyClientsDesignR.id.obnera_design_additional_field_item -> {
                AdditionalFieldsItemHolder(parent)
            }
            viewType == SabyClientsDesignR.id.obnera_design_comment_item -> {
                CommentItemHolder(
                    parent,
                    clicksWrapper.texViewChanges,
                    clicksWrapper.onOrderSupportTextClick
                )
            }
            // The agreement row gets two subjects: one for taps on the data policy link and one
            // for the checkbox state.
            viewType == R.id.payment_settings_user_agreement_item -> {
                UserAgreementHolder(
                    parent,
                    clicksWrapper.dataPolicyClicks,
                    clicksWrapper.userAgreementAcceptClicks
                )
            }
            else -> null
        }
    }
}
