package ru.gardetra.sbis.socnet_rating.contract

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * API-интерфейс фичи пакета `socnet-rating`.
 *
 * @see [RatingType]
 *
 */
interface SocnetRatingFeature : Feature {

    /** @SelfDocumented */
    fun getActionBlockFragment(
        objectUuid: String,
        actionBlockSettings: ActionBlockSettings,
        tag: String?,
        anchorViewTag: String?
    ): Fragment

    /** @SelfDocumented */
    fun getActionBlockFragmentCreator(
        objectUuid: String,
        actionBlockSettings: ActionBlockSettings,
        tag: String?,
        anchorViewTag: String?
    ): ContentCreatorParcelable

    /** @SelfDocumented */
    fun getRatingDetailsCreator(
        ratingType: RatingType,
        uuid: String,
        styleFactory: RatingStyleFactory,
        headerTitle: String? = null
    ): ContentCreator

    /** @SelfDocumented */
    fun getRatingDetailsFragment(
        ratingType: RatingType,
        ratingUuid: String,
        styleFactory: RatingStyleFactory,
        headerTitle: String?
    ): Fragment

    /**
     * Отображает модалку с просмотрами.
     *
     * @param context        Контекст приложения
     * @param fragmentManager   Фрагментный менеджер для отображения
     * @param objectUuid        идентификатор объекта, для которго показываются просмотры
     * @param anchorViewTag     Тэг для привязки к контейнеру
     */
    fun showViewsReactionDialog(
        context: Context,
        fragmentManager: FragmentManager,
        objectUuid: UUID,
        anchorViewTag: String?
    )
}
