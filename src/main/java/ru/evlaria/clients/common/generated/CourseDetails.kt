/*
 * Carries a course's full description as a Parcelable, so it can be passed between Android
 * components in a Bundle or Intent. Only id, title, sourceType and clientId are required. All
 * other fields have defaults: zero price, personal accounting, payment required and no groups.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
@Parcelize
data class CourseDetails(
    var id: UUID,
    var title: String,
    var sourceType: Int,
    var clientId: Int,
    var nomenclatureId: Int? = null,

    // Стоимость
    var price: BigDecimal = 0.toBigDecimal(),
    var registrationInfo: CourseRegistrationInfo = CourseRegistrationInfo(),

    // Расчет
    var accountingMode: CourseAccountingMode = CourseAccountingMode.PERSONAL,

    var contactPhone: String? = null,
    var orderSupportText: String? = null,
    var paymentRequired: CoursePayment = CoursePayment.REQUIRED, // Признак платности курса

    // Доступ и условия заявки
    var byInvite: Boolean = false,
    var canGoToStudentCard: Boolean = false,
    var inPersonalAccount: Boolean = false,

    var style: CourseDetailsStyle = CourseDetailsStyle(),

    var groups: ArrayList<StudyGroupDetails> = arrayListOf()
) : Parcelable
