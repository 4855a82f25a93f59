package ru.gardetra.sbis.communication_decl.reactions

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Provides access to common communication reactions features.
 */
interface ReactionsFeature : Feature {

    /**
     * Opens reaction picker for objects with [objectId] id and [entity] type.
     */
    fun showReactionPicker(context : Context, fragmentManager: FragmentManager, animated: Boolean, objectId: UUID, entity: ReactionEntity)

    /**
     * Opens reactions small picker for objects with [objectId] id and [entity] type.
     */
    fun showReactionSmallPicker(fragmentManager: FragmentManager, objectId: UUID, anchor: View, entity: ReactionEntity)

    /**
     * Возвращает кастомную вью с поддержкой реакций.
     *
     * @param context контекст
     * @param objectId UUID объекта (новости/сообщения/обращения и т.д)
     * @param entity тип объекта
     * @param moreButtonClickListener обработчик нажатия кнопки `Ещё n`
     * @param selectionChangeListener обработчик для изменения выбранной реакции
     * @param pickerSettings настройки для расширенного пикера реакций
     *
     * Creates reactions container view with reactions buttons. The [objectId] is needed to
     * identify reactable entity. The [ReactionEntity] identifies the type of the entity.
     */
    fun createReactionSmallPickerView(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        moreButtonClickListener: ReactionMoreButtonClickListener? = null,
        selectionChangeListener: ReactionSelectionChangeListener? = null,
        pickerSettings: ReactionPickerSettings? = null
    ): View

    /**
     * Показать панель с перечислением всех реакций на событие.
     *
     * Показывает авторов всех реакций, сами реакции, число авторов под каждой реакцией.
     *
     * @param objectUuid UUID объекта (новости/сообщения/обращения и т.д.)
     *
     * Shows all reactions by ID
     */
    fun showReactionAuthorsPanel(fragmentManager: FragmentManager, objectUuid: UUID)

    /**
     * Получить панель с перечислением всех реакций на событие.
     *
     * Получить список всех авторов всех реакций с группировкой по реакциям для показа пользователю.
     *
     * @param objectUuid UUID объекта (новости/сообщения/обращения и т.д.)
     *
     * Gets a widget with reactions for the entity. Reaction authors sorted by reactions.
     *
     * @return возвращает панель с реакциям.
     */
    fun getReactionAuthorsPanel(objectUuid: UUID): DialogFragment
}
