package ru.evlaria.clients.common.generated

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Курс с данными выделения и отметок.
 */
typealias DecoratedOfCourseModel = Decorated<CourseModel, ParcelableTuple1<UUID>>
