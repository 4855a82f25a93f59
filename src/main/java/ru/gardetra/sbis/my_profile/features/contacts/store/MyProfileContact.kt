/*
 * Wraps a Contact together with screen state flags (whether a visibility status may be shown,
 * error, saving and edit mode) and turns it into a ContactVm for the contact list through
 * mapContact. mapContact formats phone values with a lazily supplied formatter and, outside edit
 * mode, appends a styled verified marker to verified contacts. It also chooses the hint string by
 * contact type and the background by error state, and sets focus from FocusArea. The visibility
 * status is an empty string when visibilityStatusIsAvailable is false. Parcelize generates the
 * Parcelable implementation, so the whole wrapper can be put into a Bundle.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity

import androidx.core.content.ContextCompat

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.utils.GravitySnapHelper
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.design.R as RDesign

/**
 * Класс, выполняющий роль обёртки для [Contact].
 *
 * @param detailInfo        данные о контактной информации
 * @param inEditMode        признак режима редактирования
 */
@Parcelize
data class MyProfileContact(
    val detailInfo: Contact,
    val visibilityStatusIsAvailable: Boolean = true,
    val isEditContactErrorState: Boolean = false,
    val isInSavingState: Boolean = false,
    val inEditMode: Boolean = false
) : Parcelable {

    /**
     * UUID текущего контакта.
     */
    val contactUUID: UUID?
        get() = detailInfo.uuid

    /**
     * Пересобрать информацию для отображения строки контакта.
     */
    private fun formatContactInfo(
        value: CharSequence,
        isPhoneType: Boolean,
        formatterProvider: Lazy<PhoneInputViewFormatter>
    ): CharSequence {
        // Lazy.value is read only on this branch, so a formatter that has not been created yet is
        // not created for blank or non-phone values.
        return if (!value.isBlank() && isPhoneType) {
            formatterProvider.value.format(value)
        } else {
            // Blank values and values of non-phone types, such as an email address, are returned
            // unchanged.
            value
        }
    }

    /**
     * Получить фон для элемента.
     */
    private fun getBackgroundDrawable(): Int {
        // Only the error flag picks the drawable; edit mode and saving state do not affect the
        // background.
        return if (isEditContactErrorState) {
            R.drawable.my_profile_rounded_edit_text_error
        } else {
            R.drawable.my_profile_rounded_edit_text
        }
    }

    /**
     * Преобразовать контакт в VM'ку для список.
     *
     * @param formatterProvider провайдер форматтера телефонного номера.
     *
     * @return [ContactVm].
     */
    fun mapContact(
        context: Context,
        currentFocus: FocusArea,
        formatterProvider: Lazy<PhoneInputViewFormatter>
    ): ContactVm {
        // mapContact requires detailInfo.uuid to be non-null, because the !! below throws
        // NullPointerException otherwise.
        return ContactVm(
            uuid = detailInfo.uuid!!,
            icon = detailInfo.icon,
            value = SpannableStringBuilder(
                formatContactInfo(
                    detailInfo.info,
                    detailInfo.isPhoneType,
                    formatterProvider
                )
            ).apply {
                // The marker appears only for verified contacts outside edit mode, so the text
                // being edited stays the bare formatted value. The result looks like value, NBSP,
                // icon, NBSP.
                if (!inEditMode && detailInfo.verified) {
                    // Non-breaking spaces keep the marker on the same line as the value.
                    append(intolerableSpace)
                    // The icon string carries four spans over its full range 0..length. Because
                    // they are SPAN_EXCLUSIVE_EXCLUSIVE, text appended later, such as the trailing
                    // space, does not take on their styling.
                    append(
                        SpannableString(
                            context.resources.getString(RDesign.string.design_mobile_icon_activity_online)
                        ).apply {
                            setSpan(
                                GravitySnapHelper(Gravity.CENTER_VERTICAL),
                                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The icon size comes from the iconSize_2xs theme attribute, resolved
                            // to pixels.
                            setSpan(
                                AbsoluteSizeSpan(context.getDimenPx(RDesign.attr.iconSize_2xs)),
                                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, RDesign.color.palette_color_green2)),
                                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The icon typeface makes the string resource show as an icon glyph
                            // rather than as plain text.
                            setSpan(
                                CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
                                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                    // Trailing non-breaking space after the marker, appended without any spans.
                    append(intolerableSpace)
                }
            },
            visibilityStatus = if (visibilityStatusIsAvailable) detailInfo.visibility.toUiString(context.resources) else "",
            valueHint = when (detailInfo.type) {
                // PHONE and MOBILE_PHONE share the same hint string.
                ContactType.PHONE -> R.string.my_profile_contact_mobile_phone
                ContactType.WORK_PHONE -> R.string.my_profile_contact_work_phone
                ContactType.HOME_PHONE -> R.string.my_profile_contact_home_phone
                ContactType.EMAIL -> R.string.my_profile_contact_email
                ContactType.SKYPE -> R.string.my_profile_contact_skype
                ContactType.TELEGRAM -> R.string.my_profile_contact_telegram
                ContactType.LINKEDIN -> R.string.my_profile_contact_linkedin
                ContactType.TWITTER -> R.string.my_profile_contact_twitter
                ContactType.FACEBOOK -> R.string.my_profile_contact_facebook
                // Types without their own branch here fall back to the generic contact hint. This
                // includes INSTAGRAM, VK and ODNOKLASSNIKI, which MyProfileContactType offers.
                ContactType.MOBILE_PHONE -> R.string.my_profile_contact_mobile_phone
                else -> R.string.my_profile_contact
            },
            background = getBackgroundDrawable(),
            isPhoneType = detailInfo.isPhoneType,
            isInSavingState = isInSavingState,
            inEditMode = inEditMode,
            focusOnContact = currentFocus == FocusArea.CONTACT,
        )
    }
}
