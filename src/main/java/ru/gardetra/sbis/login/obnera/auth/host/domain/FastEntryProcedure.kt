package ru.gardetra.sbis.login.obnera.auth.host.domain

import android.util.Patterns
import io.reactivex.Completable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.rx2.rxCompletable
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.obnera.auth.user.domain.FieldsValidationException

/**
 * Процедура быстрого входа: запрос и ввод кода по телефону, вход по логину и паролю, проверка и
 * отправка данных профиля нового пользователя.
 *
 * @property authenticationRepository вход через сервис аутентификации
 * @property registrationRepository регистрация через сервис регистрации
 */
internal class FastEntryProcedure(
    private val authenticationRepository: AuthenticationRepository,
    private val registrationRepository: RegistrationRepository
) {

    /** Данные профиля, введённые до подтверждения телефона. */
    var userInput: UserInput? = null
        private set

    /** Запомнить данные профиля [input] до подтверждения телефона. */
    fun setUserInput(input: UserInput) {
        userInput = input
    }

    /** Дата рождения строкой для поля ввода, пустая если даты нет. */
    fun dateToStr(date: Date?): String = date?.let { dateFormat().format(it) }.orEmpty()

    /** Отправить код подтверждения на телефон [phone]. */
    fun requestCode(phone: String): Completable = Completable.fromAction {
        authenticationRepository.authByPhoneBegin(phone)
    }

    /**
     * Войти по коду [code] из SMS; если до этого были введены данные профиля, регистрация
     * завершается с ними.
     */
    fun confirmCode(code: String): Completable = Completable.fromAction {
        authenticationRepository.authByPhoneFinish(code)
    }.andThen(Completable.defer {
        userInput?.let { input ->
            finishRegistration(input.phoneNumber, input.nameSurname, input.birthday, input.isMan, input.email)
        } ?: Completable.complete()
    })

    /** Войти по логину [login] и паролю [password]. */
    fun login(login: String, password: String): Completable = Completable.fromAction {
        authenticationRepository.login(login, password)
    }

    /**
     * Проверить поля профиля; при ошибке завершается [FieldsValidationException] с признаками
     * верности каждого поля. Имя обязательно только при регистрации, дата рождения и почта - если
     * заполнены, согласие с условиями - если данные можно редактировать.
     */
    fun validateFields(
        needRegistration: Boolean,
        repeatName: String,
        birthday: String?,
        email: String?,
        checkBoxChecked: SbisCheckboxValue,
        isEditAllowed: Boolean
    ): Completable = Completable.fromAction {
        val nameValid = !needRegistration || repeatName.isNotBlank()
        val birthdayValid = birthday.isNullOrEmpty() || strToDate(birthday) != null
        val emailValid = email.isNullOrEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val termsChecked = !isEditAllowed || checkBoxChecked == SbisCheckboxValue.CHECKED
        if (!(nameValid && birthdayValid && emailValid && termsChecked)) {
            throw FieldsValidationException(nameValid, birthdayValid, emailValid, termsChecked)
        }
    }

    /**
     * Завершить регистрацию: фамилия и имя [name] делятся по первому пробелу.
     */
    fun finishRegistration(
        phone: String?,
        name: String,
        birthdayString: String?,
        isMan: Boolean,
        email: String?
    ): Completable = rxCompletable {
        val parts = name.trim().split(" ", limit = 2)
        registrationRepository.completeRegistration(
            phone,
            UserRegistrationData(
                surname = parts.first(),
                name = parts.getOrNull(1).orEmpty(),
                gender = if (isMan) UserGender.MALE else UserGender.FEMALE,
                birthday = birthdayString?.let(::strToDate),
                email = email?.takeIf { it.isNotEmpty() }
            )
        )
    }

    private fun strToDate(value: String): Date? = try {
        dateFormat().parse(value)
    } catch (e: ParseException) {
        null
    }

    private fun dateFormat() = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).apply { isLenient = false }

    private companion object {
        const val DATE_PATTERN = "dd.MM.yyyy"
    }
}
