/*
 * Converts each decorated course record from the list storage into a list item for the course
 * carousel. The record's origin is converted with map() into the UI course model, then paired with
 * a CoursesListHolderHelper that carries the clicks wrapper. Every section receives the same
 * section options and every item the same item options, and each set is built once per mapper on
 * first use.
 */
package ru.obnera.design_company_adapter.company_widgets.courses.crud

import java.util.UUID
import ru.evlaria.clients.common.generated.CourseModel
import ru.obnera.design_company_adapter.company_widgets.courses.CoursesClicksWrapper
import ru.obnera.models.model.company_courses.map
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер списка "Карусель курсов"
 *
 * @param clicksWrapper - обёртка для кликов на элементы списка
 */
internal class CoursesCarouselListMapper(
    private val clicksWrapper: CoursesClicksWrapper,
) : ItemInSectionMapper<Decorated<CourseModel, ParcelableTuple1<UUID>>, Item<*, *>, ParcelableTuple1<UUID>> {

    /**
     * Built on the first map call and then reused for every item this mapper produces, so all
     * carousel items get the same side padding setting.
     */
    private val itemOptions: Options by lazy {
        Options(
            customSidePadding = true
        )
    }
    /**
     * The first argument is passed positionally as false and dividers are turned off; this single
     * instance is returned for every section.
     */
    private val sectionOptions: ru.gardetra.sbis.list.view.section.Options by lazy {
        ru.gardetra.sbis.list.view.section.Options(false, hasDividers = false)
    }

    /**@SelfDocumented*/
    override fun mapSection(item: Decorated<CourseModel, ParcelableTuple1<UUID>>): SectionOptions {
        // The item is ignored, so every section looks the same no matter which course it holds.
        return sectionOptions
    }

    /**@SelfDocumented*/
    override fun map(
        item: Decorated<CourseModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<CourseModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>,
    ): Item<*, *> {
        // The !! throws a NullPointerException when origin is null, so every decorated record must
        // carry its origin. The converted model is used both as the item data and as the
        // comparison key, so items are compared by their converted models.
        val model = item.origin!!.map()
        // Each item gets its own holder helper, but every helper shares the one clicksWrapper
        // given to the mapper.
        return Item(
            data = model,
            holderHelper = CoursesListHolderHelper(clicksWrapper),
            comparable = DefaultComparable(itemData = model),
            options = itemOptions
        )
    }
}
