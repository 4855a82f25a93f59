package ru.gardetra.sbis.my_profile.features.profile.store

/**
 * Вид нижней формочки выбора, по нему выбранный пункт возвращается нужному обработчику.
 */
enum class DialogType {
    /** Действия над контактом. */
    CONTACT_ACTIONS,

    /** Видимость контакта. */
    CONTACT_VISIBILITY,

    /** Видимость для видеозвонков. */
    VIDEO_CALL_VISIBILITY;

    /** Код формочки: по нему формочка возвращает выбор. */
    val code: String
        get() = name
}
