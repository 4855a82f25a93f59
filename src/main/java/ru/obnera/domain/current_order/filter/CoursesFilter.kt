/*
 * Holds the course-list criteria and turns them into the generated CoursesFilter request.
 * queryBuilder() copies the current field values into a CoursesFilterQueryBuilder. Its build()
 * then fills in the city, the selected characteristic ids, the device timezone in minutes and an
 * optional search string.
 */
package ru.obnera.domain.current_order.filter

import android.text.format.DateUtils
import java.util.ArrayList
import ru.obnera.models.model.company_characteristic.CompanyCharacteristic
import ru.obnera.models.model.company_courses.CourseCategory
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Описание фильтров для запроса списка курсов.
 *
 * @property cityId          идентификатор выбранного города
 * @property searchValue     поисковая строка
 * @property characteristics список выбранных характеристик
 * @property type            тип отображаемого контента
 */
class CoursesFilter : ListFilter() {
    var cityId = ""
    var searchValue = ""
    var characteristics: ArrayList<CompanyCharacteristic> =  arrayListOf()
    var type = CourseCategory.COURSE

    /**
     * Values are captured when the builder is created, so later reassignment of these fields is
     * not seen by it. The characteristics list is passed by reference, though, so changes to its
     * contents are seen.
     */
    override fun queryBuilder(): Builder<*, *> = CoursesFilterQueryBuilder(cityId, searchValue, characteristics, type)

    class CoursesFilterQueryBuilder(
        private val cityId: String,
        private val searchValue: String,
        private val characteristics: ArrayList<CompanyCharacteristic>,
        private val type: CourseCategory
        ) :
        Builder<Any, Any>() {
        override fun build(): ru.evlaria.clients.common.generated.CoursesFilter {
            // make CoursesFilter and return it
            return ru.evlaria.clients.common.generated.CoursesFilter().apply {
                city = cityId
                selectedIds = characteristics.map { it.id }.asArrayList()
                // Integer division of the offset by DateUtils.MINUTE_IN_MILLIS (60 000), so an
                // offset of 10 800 000 gives 180.
                timezone = timezoneOffsetMinutes()
                // An empty search string is sent as null, but a string of spaces is not empty and
                // is sent unchanged.
                searchValue = this@CoursesFilterQueryBuilder.searchValue.takeIf { it.isNotEmpty() }
            }
        }

        /** Получить смещение таймзоны в минутах */
        private fun timezoneOffsetMinutes() = BaseDateUtils.getTimeZoneOffset() / DateUtils.MINUTE_IN_MILLIS
    }
}
