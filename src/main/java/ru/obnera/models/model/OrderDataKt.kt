/*
 * Converts each OrderData variant (delivery, booking, table, saloon, certificate, course) into its
 * matching generated web order payload. Each map reads only its own variant's fields and hands
 * nested values to map extensions imported from the payment, certificate, course and
 * table-reserving packages. Several fields use a sentinel value for "absent", and these are turned
 * into null here, so the payload carries no value for them.
 */
package ru.obnera.models.model

import ru.evlaria.clients.common.generated.BookingOrderData
import ru.evlaria.clients.common.generated.CertificateOrderData
import ru.evlaria.clients.common.generated.CourseInfo
import ru.evlaria.clients.common.generated.CourseOrderData
import ru.evlaria.clients.common.generated.DeliveryOrderData
import ru.evlaria.clients.common.generated.OrderFromTableData
import ru.evlaria.clients.common.generated.Recipient
import ru.evlaria.clients.common.generated.SaloonOrderData
import ru.evlaria.user_payment.model.map
import ru.obnera.models.model.certificate.map
import ru.obnera.models.model.company_courses.map
import ru.obnera.models.model.table_reserving.map
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.design.utils.extentions.isNil

/**
 * A course counts as paid only when it has a nomenclature id; a null id means no payment.
 */
val OrderData.Course.isWithPayment: Boolean get() = nomenclatureId != null

/**
 * A customerId of -1 means no customer and is sent as null, so -1 becomes null while 42 stays 42;
 * a missing address or price also stays null.
 */
fun OrderData.Delivery.map(): DeliveryOrderData =
    DeliveryOrderData(
        companyUuid = companyUuid,
        deliveryAddress = deliveryAddress?.map(),
        deliveryPrice = deliveryPrice?.map(),
        datetime = datetime,
        faster = faster,
        numberOfCultery = numberOfCutlery,
        deliveryType = deliveryType.map(),
        paymentOptionType = paymentType.map(),
        comment = comment,
        isClarified = isClarifiedAddress,
        customerId = customerId.takeIf { it != -1L }
    )

/**
 * A null tableName is sent as an empty string, and the deposit is sent only when isNil returns
 * false for it.
 */
fun OrderData.Booking.map(): BookingOrderData =
        BookingOrderData(
            companyUuid = companyUuid,
            hallId = hallId,
            tableId = tableId,
            tableName = tableName.orEmpty(),
            datetime = datetime,
            numberOfVisitors = numberOfVisitors,
            deposit = deposit.takeIf { !it.isNil() },
            comment = comment,
            tableReservingDateCustomData = customData?.map()
        )

fun OrderData.Table.map() = OrderFromTableData(hallId = hallId, tableId = tableId)

/**
 * The time slot is fixed: queueMode is always sent as false for saloon orders.
 */
fun OrderData.Saloon.map(): SaloonOrderData =
    SaloonOrderData(
        companyUuid = companyUuid,
        beautyMasterId = beautyMasterId,
        timeSlotId = timeSlotId,
        comment = comment,
        queueMode = false,
        customerId = customerId.takeIf { it != -1L }
    )

/**
 * A recipient is attached only when the phone is non-empty and recipientName is non-null. The
 * email goes into contact. backgroundColor keeps only its low 24 bits, written as uppercase hex,
 * so 0xFF336699 becomes "#336699" and the alpha byte is dropped.
 */
fun OrderData.Certificate.map(): CertificateOrderData =
    CertificateOrderData(
        phone = phone,
        contact = email,
        recipient = if (phone.isNotEmpty() && recipientName != null) {
            Recipient(recipientName, recipientMsg)
        } else {
            null
        },
        deliveryDateTime = deliveryDate,
        type = certificateUseType.map(),
        hasCustomNominal = hasCustomNominal,
        image = image,
        backgroundImage = backgroundImage,
        backgroundColor = backgroundColor?.let { "#%06X".format(0xFFFFFF and it) },
        customerId = customerId.takeIf { it != -1L }
    )

/**
 * A ticketCount of 0 is sent as null. Each participant is mapped one by one into an ArrayList, and
 * the payment goes through the imported payment map.
 */
fun OrderData.Course.map(): CourseOrderData =
    CourseOrderData(
        course = CourseInfo(
            courseId = courseId,
            nomenclatureId = nomenclatureId,
            price = price,
            groupId = groupId,
            groupPrice = groupPrice,
            payment = payment.map()
        ),
        participants = ArrayListExt.asArrayList(participants.map { it.map() }),
        ticketCount = ticketCount.takeIf { it != 0 },
        comment = comment,
        customerId = customerId.takeIf { it != -1L }
    )
