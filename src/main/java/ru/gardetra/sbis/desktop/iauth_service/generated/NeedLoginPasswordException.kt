package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение для открытия диалогового окна запроса с паролем для входа
 *
 * @param sid Идентификатор сессии
 * @param skip Возможность пропуска ввода
 * @param passwordComplexity Сложность пароля. См. перечисление PasswordComplexity
 * @param passwordMinLength Минимальная длина пароля
 * @param aboutTwoAuth Сообщение о двухфакторности
 */
@Keep
open class NeedLoginPasswordException(

    errorCode: Int,

    errorMessage: String,

    errorUserMessage: String,

    /* Идентификатор сессии */
    val sid: String,

    /* Возможность пропуска ввода */
    val skip: Boolean,

    /* Сложность пароля. См. перечисление PasswordComplexity */
    val passwordComplexity: PasswordComplexity,

    /* Минимальная длина пароля */
    val passwordMinLength: Int,

    /* Сообщение о двухфакторности */
    val aboutTwoAuth: String,

    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {
    /**
     * Extends the base SbisException text with every constructor field, sid and rawData included,
     * so one logged instance shows the whole password prompt state.
     */
    override fun toString(): String {
        // Fields follow constructor order inside one braced block, separated from the base text by
        // a single space.
        return super.toString() + " NeedLoginPasswordException{sid=$sid, skip=$skip, passwordComplexity=$passwordComplexity, passwordMinLength=$passwordMinLength, aboutTwoAuth=$aboutTwoAuth, rawData=$rawData}"
    }

}
