/*
 * Supplies the parts the list component needs for a carousel of courses: the initial paging
 * settings with a filter, the storage provider that loads courses, and the view model that maps
 * loaded records into list items. The filter is built from the category, the device timezone
 * offset, the city and the company. The view model uses CoursesCarouselListMapper with the same
 * clicks wrapper that was given here. The view model key is built from the city and the category
 * only.
 */
package ru.obnera.design_company_adapter.company_widgets.courses.crud

import android.text.format.DateUtils
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.evlaria.clients.common.generated.CourseModel
import ru.evlaria.clients.common.generated.CoursesCollectionProvider
import ru.evlaria.clients.common.generated.CoursesFilter
import ru.obnera.design_company_adapter.company_widgets.courses.CoursesClicksWrapper
import ru.obnera.models.model.company_config.WidgetCoursesType
import ru.obnera.models.model.company_config.map
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Провайдер фабрики по созданию хранилищ для списка курсов
 *
 * @param category - категория курсов для просмотра
 * @param viewModelOwner - источник ViewModel'ей
 * @param clicksWrapper - обёртка для кликов на элементы списка
 * @param cityId - Id города для фильтрации
 * @param companyUuid - Uuid компании для фильтрации
 */
internal class CoursesCarouselStorageFactoryProvider(
    private val category: WidgetCoursesType,
    private val viewModelOwner: ViewModelStoreOwner,
    private val clicksWrapper: CoursesClicksWrapper,
    private val cityId: String = "",
    private val companyUuid: UUID? = null,
) : CollectionContract<
        CourseModel,
        ParcelableTuple1<UUID>,
        CoursesFilter,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        UUID
        >
{
    // Builds a new filter on every call, so the timezone is read again each time. For example, an
    // offset of 10 800 000 ms divided by 60 000 gives 180.
    fun createFilter(): CoursesFilter = CoursesFilter().apply {
        type = category.map()
        // Смещение часового пояса в минутах
        timezone = BaseDateUtils.getTimeZoneOffset() / DateUtils.MINUTE_IN_MILLIS
        city = cityId
        // The qualified this is needed because the filter has its own companyUuid property. Inside
        // apply, a bare name would refer to the filter's property and assign it to itself.
        this.companyUuid = this@CoursesCarouselStorageFactoryProvider.companyUuid
    }

    // Loading starts with no identifier and no anchor, reads forward from the beginning, and
    // requests pages of PAGE_SIZE (90) items. A fresh filter is built for each call.
    override fun createInitialData():
    InitialSettings<ParcelableTuple1<UUID>, UUID, CoursesFilter> {
        return InitialSettings(
            identifier = null,
            filter = createFilter(),
            anchor = null,
            direction = DirectionType.FORWARD,
            pageSize = PAGE_SIZE,
        )
    }

    override fun createStorageProvider():
    CollectionStorageProvider<CourseModel, ParcelableTuple1<UUID>, CoursesFilter, UUID> {
        // Returns the instance supplied by CoursesCollectionProvider.instance() and does not
        // create a new provider here.
        return CoursesCollectionProvider.instance()
    }

    override fun createViewModel():
    ListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CoursesFilter, CourseModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>
            > {
        // The mapper and the stub factory are passed as lazy values, so they are only constructed
        // when the view model first asks for them. The key joins cityId and category after the
        // fixed prefix.
        return createListComponentViewViewModel(
            viewModelStoreOwner = viewModelOwner,
            mapper = lazy { CoursesCarouselListMapper(clicksWrapper) },
            stubFactory = lazy { DefaultStubViewContentFactory() },
            viewModelKey = "COURSES_LIST_VIEW_MODEL_KEY$cityId$category"
        )
    }

    companion object {
        /** Размер страниц списка - количество получаемых данных */
        private const val PAGE_SIZE = 90L
    }
}
