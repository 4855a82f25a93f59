/*
 * Binds one Certificate to a list row: a circular image over a placeholder color, the title, and a
 * subtitle picked from the certificate's type, state flags and dates. A click handler passes the
 * bound certificate back to the caller. The subtitle rules are checked in order in one when block,
 * and an empty result hides the subtitle view.
 */
package ru.obnera.user_certificates.presentation.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import java.util.Calendar
import java.util.GregorianCalendar

import ru.obnera.models.model.certificate.Certificate
import ru.obnera.models.model.certificate.EnumStartMode
import ru.obnera.models.model.certificate.EnumStateFlags
import ru.obnera.models.model.certificate.isAbonementType
import ru.obnera.user_certificates.databinding.UserCertificatesCompanyDetailsItemBinding
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFrom
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

/**
 * The default binding is inflated with attachToParent false, so the parent only supplies layout
 * params and the row is not attached during inflation.
 */
internal class UserCertificateHolder(
    parent: ViewGroup,
    private val onItemClick: (Certificate) -> Unit,
    binding: UserCertificatesCompanyDetailsItemBinding = UserCertificatesCompanyDetailsItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : AbstractViewHolder<Certificate>(binding.root) {

    private val certificateImage: ShapedDraweeView = binding.userCertificatesCompanyDetailsCertificateImage
    private val certificateTitle: TextView = binding.userCertificatesCompanyDetailsCertificateTitle
    private val certificateSubtitle: TextView = binding.userCertificatesCompanyDetailsCertificateSubtitle

    @SuppressLint("StringFormatInvalid")
    override fun bind(dataModel: Certificate) {
        super.bind(dataModel)
        // The listener is replaced on every bind, so a recycled row reports the certificate it now
        // shows, not an earlier one.
        itemView.setOnClickListener { onItemClick(dataModel) }

        certificateImage.setImage(
            Source.Image(dataModel.imageUrl),
            maskShape = MaskShape.Circle,
            placeholder = itemView.getColorDrawableFrom(R.color.palette_color_white16)
        )
        certificateTitle.text = dataModel.title
        certificateSubtitle.text =
            itemView.resources.run {
                val stateFlags = dataModel.stateFlags
                // Today's midnight, so a freeze ending today still counts as running: a
                // freezeEndDate of today 00:00 equals nowDate, is not greater, and the end date is
                // shown.
                val nowDate = getStartOfDay().time

                when {
                    // First-visit abonements take precedence, even when they are also frozen or
                    // have an expiration date.
                    dataModel.isAbonementType() &&
                            dataModel.startMode == EnumStartMode.FIRST_VISIT ->
                        getString(ru.obnera.user_certificates.R.string.user_certificates_start_first_visit)


                    dataModel.isAbonementType() &&
                            stateFlags.contains(EnumStateFlags.FROZEN) -> {

                        val freezeEndDate = dataModel.freezeEndDate

                        // A missing end date, or one before today's midnight, gives the plain
                        // frozen title; otherwise the formatted end date goes into the text.
                        if (freezeEndDate == null || nowDate > freezeEndDate)
                            getString(ru.obnera.user_certificates.R.string.user_certificates_frozen_title)
                        else
                            getString(
                                ru.obnera.user_certificates.R.string.user_certificates_frozen_title_end_date,
                                freezeEndDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                            )
                    }

                    // Reached when neither abonement rule matched, including non-abonement
                    // certificates that carry the FROZEN flag.
                    dataModel.expirationDate != null ->
                        getString(
                            ru.obnera.user_certificates.R.string.user_certificates_valid_until,
                            dataModel.expirationDate?.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                        )

                    else ->
                        ""
                }
            }
        // Setting isVisible to false makes the view GONE, so an empty subtitle takes no space in
        // the row.
        certificateSubtitle.isVisible = certificateSubtitle.text.isNotEmpty()
    }

    /**
     * A new calendar in the default time zone, truncated to 00:00:00.000 of the current day.
     */
    private fun getStartOfDay() = GregorianCalendar().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
