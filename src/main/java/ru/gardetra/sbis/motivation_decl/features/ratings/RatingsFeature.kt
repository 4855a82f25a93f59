package ru.gardetra.sbis.motivation_decl.features.ratings

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Функционал списка рейтингов и деталей рейтинга
 */
interface RatingsFeature : Feature {

    /**
     * Создать фрагмент со списком рейтингов.
     * @param personUUID UUID сотрудника для просмотра его рейтингов.
     * @param month дата, для которой требуется отобразить архив рейтингов.
     * @param toolbarData данные для настройки отображения тулбара, если не нужен тулбар - передать null
     * @param isTablet находится ли приложение на планшете. Если true - список рейтингов будет открываться
     * в режиме мастер-диталей, если false - детали рейтинга открываются поверх списка рейтингов.
     * @param fragmentOpenArgs [FragmentOpenArgs] аргументы для открытия фрагмента.
     * @param manageBottomNavigation признак того, нужно ли управлять отображением нижней панели навигации (true -
     * нужно, false - не нужно)
     */
    fun createRatingsList(personUUID: UUID, month: Date, toolbarData: ToolbarData?, isTablet: Boolean,
                          fragmentOpenArgs: FragmentOpenArgs, manageBottomNavigation: Boolean): Fragment

    /**
     * Создать фрагмент с деталями рейтинга
     * @param personUUID UUID сотрудника для просмотра его рейтингов.
     * @param ratingId ID рейтинга, для которого нужно отобразить детали
     * @param fragmentOpenArgs [FragmentOpenArgs] аргументы для открытия фрагмента.
     * @param manageBottomNavigation признак того, нужно ли управлять отображением нижней панели навигации (true -
     * нужно, false - не нужно)
     */
    fun createRatingDetailsFragment(personUUID: UUID, ratingId: Long, fragmentOpenArgs: FragmentOpenArgs, manageBottomNavigation: Boolean): Fragment

    /**
     * Создать интент для открытия активити с деталями рейтинга
     * @param context контекст приложения
     * @param personUUID UUID сотрудника для просмотра его рейтингов.
     * @param ratingId ID рейтинга, для которого нужно отобразить детали
     */
    fun createRatingDetailsActivity(context: Context, personUUID: UUID, ratingId: Long): Intent

    /**
     * Проверяет наличие доступа к рейтингам для текущего пользователя. В случае, когда для [personUUID]
     * не предоставлен доступ к рейтингам эмитит только false. В противном случае - true.
     *
     * @param personUUID UUID сотрудника, для которого проверяется доступ
     */
    fun hasRatingsAccess(personUUID: UUID): Flow<Boolean>

}
