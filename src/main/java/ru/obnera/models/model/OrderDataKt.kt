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
 * Whether a course needs payment depends only on whether a nomenclature id is present.
 */
fun OrderData.Course.isWithPayment(): Boolean = nomenclatureId != null

/**
 * A customerId of -1 means no customer and is sent as null.
 */
fun OrderData.Delivery.map(): DeliveryOrderData =
    DeliveryOrderData(
        companyUuid = companyUuid,
        address = deliveryAddress?.map(),
        deliveryPrice = deliveryPrice?.map(),
        datetime = datetime,
        faster = faster,
        numberOfCutlery = numberOfCutlery,
        deliveryType = deliveryType.map(),
        paymentType = paymentType.map(),
        comment = comment,
        clarifiedAddress = isClarifiedAddress,
        customerId = customerId.takeIf { it != -1L }
    )

/**
 * A nil deposit is sent as null and a missing table name as an empty string.
 */
fun OrderData.Booking.map(): BookingOrderData =
        BookingOrderData(
            companyUuid = companyUuid,
            hallId = hallId,
            tableId = tableId,
            tableName = tableName.orEmpty(),
            datetime = datetime,
            numberOfVisitors = numberOfVisitors,
            deposit = deposit.takeIf { !it.isNil },
            comment = comment,
            tableData = customData?.map()
        )

fun OrderData.Table.map() = OrderFromTableData(hallId = hallId, tableId = tableId)

/**
 * isFixedTime is always sent as true for saloon orders.
 */
fun OrderData.Saloon.map(): SaloonOrderData =
    SaloonOrderData(
        companyUuid = companyUuid,
        masterId = beautyMasterId,
        timeslotId = timeSlotId,
        comment = comment,
        isFixedTime = true,
        customerId = customerId.takeIf { it != -1L }
    )

/**
 * A recipient is sent only when the phone is non-empty and a name is present. The background color
 * keeps its low 24 bits only, so 0xFF336699 becomes "#336699".
 */
fun OrderData.Certificate.map(): CertificateOrderData =
    CertificateOrderData(
        phone = phone,
        email = email,
        recipient = if (phone.isNotEmpty() && recipientName != null) {
            Recipient(recipientName, recipientMsg)
        } else {
            null
        },
        datetimeToDelivery = deliveryDate,
        certificateUseType = certificateUseType.map(),
        hasCustomNominal = hasCustomNominal,
        certificateImageNum = image,
        backgroundImageNum = backgroundImage,
        backgroundColor = backgroundColor?.let { "#%06X".format(0xFFFFFF and it) },
        customerId = customerId.takeIf { it != -1L }
    )

/**
 * A ticketCount of 0 is sent as null; participants are sent as an ArrayList.
 */
fun OrderData.Course.map(): CourseOrderData =
    CourseOrderData(
        course = CourseInfo(
            id = courseId,
            nomenclatureId = nomenclatureId,
            price = price,
            groupId = groupId,
            groupPrice = groupPrice,
            paymentType = payment.map()
        ),
        courseRegisterInfo = ArrayListExt.asArrayList(participants.map { it.map() }),
        coursePackDate = ticketCount.takeIf { it != 0 },
        comment = comment,
        customerId = customerId.takeIf { it != -1L }
    )
