package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.persons.PersonName

/**
 * Вью экрана моего профиля: шапка с фото и именем, кнопка сохранения правок.
 */
interface ProfileView : MviView<ProfileView.Model, ProfileView.Event>, AdjustResizeHelper.KeyboardEventListener {

    /**
     * @property toolbarModel внешний вид шапки
     * @property profileName имя владельца профиля
     * @property isEdit включён ли режим редактирования
     * @property canChangeCredentials можно ли править ФИО
     * @property isMotivationAvailable доступна ли мотивация
     * @property isSalaryAvailable доступна ли зарплата
     * @property isBusinessCardAvailable доступна ли визитка
     */
    data class Model(
        val toolbarModel: ToolbarModel = ToolbarModel(),
        val profileName: PersonName = PersonName(),
        val isEdit: Boolean = false,
        val canChangeCredentials: Boolean = false,
        val isMotivationAvailable: Boolean = false,
        val isSalaryAvailable: Boolean = false,
        val isBusinessCardAvailable: Boolean = false
    )

    /**
     * Внешний вид шапки.
     *
     * @property profileName имя в свёрнутой шапке
     * @property photoUrl ссылка на фото
     * @property isDarkTheme тёмное ли фото (на нём светлые иконки)
     * @property collapsedToolbarColor цвет свёрнутой шапки, строкой для [android.graphics.Color.parseColor]
     * @property canChangeStatusBarLightMode менять ли светлость статус-бара при сворачивании
     */
    data class ToolbarModel(
        val profileName: PersonName = PersonName(),
        val photoUrl: String = "",
        val isDarkTheme: Boolean = false,
        val collapsedToolbarColor: String = DEFAULT_TOOLBAR_COLOR,
        val canChangeStatusBarLightMode: Boolean = false
    ) {
        /** Данных профиля ещё нет: ни имени, ни фото. */
        fun isEmpty(): Boolean = profileName == PersonName() && photoUrl.isEmpty()
    }

    /** События вью. */
    sealed interface Event {
        /** Нажата кнопка "назад". */
        object RouteBackClick : Event

        /** Нажата дополнительная кнопка тулбара. */
        object AdditionalActionButtonClick : Event

        /** Нажато фото. */
        object PhotoClick : Event

        /** Нажата кнопка "готово" режима редактирования. */
        object SaveClick : Event

        /** Нажато ФИО. */
        object CredentialsClick : Event

        /** Изменено ФИО в поле правки: фамилия, имя и отчество через пробел. */
        data class CredentialsChanged(val fullName: String) : Event
    }

    /** Создаёт вью экрана в [View] фрагмента. */
    fun interface Factory {
        fun create(view: View): ProfileView
    }

    companion object {
        /** Цвет свёрнутой шапки, пока цвет фото неизвестен. */
        const val DEFAULT_TOOLBAR_COLOR = "#FFFFFF"
    }
}
