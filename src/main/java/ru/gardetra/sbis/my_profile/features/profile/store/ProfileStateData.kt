package ru.gardetra.sbis.my_profile.features.profile.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.persons.PersonName

/**
 * Состояние шапки профиля: имя, фото и что с ними можно делать.
 *
 * @property profileName ФИО
 * @property dominantColor основной цвет фото, строкой для [android.graphics.Color.parseColor]
 * @property isStubPhoto фото - заглушка
 * @property photoUrl ссылка на фото
 * @property isDarkTheme фото тёмное
 * @property profileCoverUrl ссылка на профиль
 * @property canEditPhoto пользователь может менять фото
 * @property canChangeCredentials пользователь может менять ФИО
 * @property toolbarAdditionalAction дополнительное действие тулбара
 * @property isLoadingPhoto фото ещё загружается
 */
@Parcelize
data class ProfileState(
    val profileName: PersonName = PersonName(),
    val dominantColor: String = "",
    val isStubPhoto: Boolean = false,
    val photoUrl: String? = null,
    val isDarkTheme: Boolean = false,
    val profileCoverUrl: String = "",
    val canEditPhoto: Boolean = false,
    val canChangeCredentials: Boolean = false,
    val toolbarAdditionalAction: ToolbarAdditionalActionType? = null,
    val isLoadingPhoto: Boolean = false
) : Parcelable {

    /**
     * Смапить состояние на модель вью. Статус-бар меняется при сворачивании шапки только на первом
     * экране стека ([DEFAULT_ENTRY_COUNT] записей).
     */
    fun toModel(
        isEdit: Boolean,
        isMotivationAvailable: Boolean,
        isSalaryAvailable: Boolean,
        isPhysic: Boolean,
        isBusinessCardAvailable: Boolean,
        backStackEntryCount: Int
    ): ProfileView.Model = ProfileView.Model(
        toolbarModel = ProfileView.ToolbarModel(
            profileName = profileName,
            photoUrl = photoUrl.orEmpty(),
            isDarkTheme = isDarkTheme,
            collapsedToolbarColor = dominantColor.ifEmpty { ProfileView.DEFAULT_TOOLBAR_COLOR },
            canChangeStatusBarLightMode = backStackEntryCount == DEFAULT_ENTRY_COUNT
        ),
        profileName = profileName,
        isEdit = isEdit,
        canChangeCredentials = canChangeCredentials,
        isMotivationAvailable = isMotivationAvailable,
        isSalaryAvailable = isSalaryAvailable,
        isBusinessCardAvailable = isBusinessCardAvailable
    )
}
