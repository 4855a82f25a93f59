/*
 * Runs a user-details screen that collects name, gender, birthday, email and terms consent. It
 * works in registration mode when a phone or social-network data arrives as an argument, and
 * otherwise it only validates the input. Field values are saved-state LiveData pre-filled from the
 * social data, while screen config and consent links load in viewModelScope during construction.
 * confirmAction validates the fields, may finish registration, then either exits or stores
 * UserInput and opens confirmation; onError turns validation failures into per-field error flags,
 * which observers clear as the user edits. Rx subscriptions collect in disposer until onCleared.
 */
package ru.gardetra.sbis.login.obnera.auth.user.presentation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.extentions.safe
import ru.gardetra.sbis.login.obnera.auth.host.data.OptionsRepo
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure
import ru.gardetra.sbis.login.obnera.auth.host.domain.UserInput
import ru.gardetra.sbis.login.obnera.auth.user.domain.FieldsValidationException
import ru.gardetra.sbis.login.obnera.auth.util.createBackgroundTransformerForProgress
import ru.gardetra.sbis.mvvm.StatefulViewModel
import ru.gardetra.sbis.mvvm.utils.get

class UserViewModel internal constructor(
        private val userRouter: UserRouter,
        private val fastEntryProcedure: FastEntryProcedure,
        private val consentRepository: ConsentRepository,
        private val optionsRepo: OptionsRepo,
        resourceProvider: ResourceProvider,
        state: SavedStateHandle
) : StatefulViewModel(state) {

    private val disposer = CompositeDisposable()
    /**
     * Both arguments are read from the saved state, and either one being non-null switches the
     * screen into registration mode.
     */
    private val phone: String? by arg("ARG_PHONE")
    private val regSocData: UserRegistrationData? by arg("ARG_REG_SOC_DATA")

    //Режим соцсети
    private val needRegistration = phone != null || regSocData != null

    //Режим для полей ввода: проверка верификации соцсети и данных
    val isInputEnabled = statefulLiveData(regSocData?.isEditAllowed ?: true)

    /**
     * Fixed once at construction from needRegistration, and unlike the stateful fields it is not
     * stored in saved state.
     */
    val nameVisible = ObservableBoolean(needRegistration)

    val headerText = statefulLiveData(resourceProvider.getString(R.string.auth_obnera_user_how_to_contact_you_label))

    val presentsText = statefulLiveData(resourceProvider.getString(R.string.auth_obnera_birthday_gifts_text))

    //Видимость дня рождения
    val isBirthdayVisible = statefulLiveData(true)

    //Видимость email
    val isEmailVisible = statefulLiveData(true)

    //Режим видимости блока подарков
    val presentsVisibleMode = statefulLiveData(View.VISIBLE)

    /**
     * Pre-filled from social data in surname-name-patronymic order, or an empty string when there
     * is no social data.
     */
    val name = statefulLiveData(takeNameFromSocnet())

    /**
     * Defaults to male when there is no social data.
     */
    val isMan = statefulLiveData(regSocData?.let { it.gender == UserGender.MALE } ?: true)

    val genderIcon = isMan.map(::genderIconMapper)

    /**
     * Ignored while input is disabled, so read-only social data cannot have its gender changed.
     */
    val genderChangeAction = {
        if (isInputEnabled.get)
            isMan.value = !isMan.get
    }

    /**
     * The date comes from social data and may be null, so conversion to text is left to dateToStr.
     */
    val birthday = statefulLiveData(fastEntryProcedure.dateToStr(regSocData?.birthday))

    val email = statefulLiveData(regSocData?.email ?: "")

    //Чек-бокс принятия правил
    val termsChecked = MutableLiveData(SbisCheckboxValue.UNCHECKED)

    //Показать ошибку для имени
    val nameErrorVisible = MutableLiveData(false)

    //Показать ошибку для даты рождения
    val birthdayErrorVisible = MutableLiveData(false)

    //Показать ошибку для email
    val emailErrorVisible = MutableLiveData(false)

    //Состояние кнопки продолжения регистрации
    val buttonState = MutableLiveData(SbisButtonState.ENABLED)

    val fieldsInFocus = buttonState.map(::fieldsInFocusMapper)

    val userAgreementLink = MutableLiveData<String>()

    val policyLink = MutableLiveData<String>()

    val openLinkAction: (String) -> Unit = { link -> userRouter.showLinkInWebView(link) }

    /**
     * Hidden birthday and email fields are passed as null instead of their stored text.
     * Completable.defer means the registration Completable is only built after validation has
     * completed without error.
     */
    val confirmAction: () -> Unit = {
        val birthdayString = if (isBirthdayVisible.get) birthday.get else null
        val emailString = if (isEmailVisible.get) email.get else null
        fastEntryProcedure.validateFields(
                needRegistration = needRegistration,
                repeatName = name.get,
                birthday = birthdayString,
                email = emailString,
                checkBoxChecked = termsChecked.get,
                isEditAllowed = regSocData?.isEditAllowed ?: true
        ).andThen(Completable.defer {
            // Registration finishes here only in registration mode with no social data or
            // read-only social data. Editable social data skips this step, and onSuccess sends the
            // user to confirmation instead.
            if (needRegistration && isPhoneConfirmationNotNeeded()) {
                fastEntryProcedure.finishRegistration(
                        phone = phone,
                        name = name.get,
                        birthdayString = birthdayString,
                        isMan = isMan.get,
                        email = emailString
                )
            } else Completable.complete()
        }).compose(
                createBackgroundTransformerForProgress<CompletableTransformer>(buttonState)
        ).subscribe(::onSuccess, ::onError).connect(disposer)
    }

    //Подтверждение телефона не нужно без данных соцсети или когда их нельзя редактировать
    private fun isPhoneConfirmationNotNeeded() = regSocData == null || regSocData?.isEditAllowed == false

    /**
     * ViewModels have no lifecycle owner, so observeForever is used here, and addCloseable removes
     * the observers when the ViewModel is cleared. Any edit to a field hides that field's error.
     */
    init {
        val nameObserver: (String) -> Unit = {
            nameErrorVisible.value = false
        }
        val birthObserver = { _: String ->
            birthdayErrorVisible.value = false
        }
        val emailObserver: (String) -> Unit = {
            emailErrorVisible.value = false
        }
        name.observeForever(nameObserver)
        birthday.observeForever(birthObserver)
        email.observeForever(emailObserver)
        addCloseable {
            name.removeObserver(nameObserver)
            birthday.removeObserver(birthObserver)
            email.removeObserver(emailObserver)
        }
    }

    @Suppress("unused")
    private fun onError(error: Throwable) {
        // All three field flags are rewritten on each validation failure. Only one message is
        // shown, with birthday checked first, then email, then terms; a name error sets only its
        // flag. Other errors show their message through safe().
        when (error) {
            is FieldsValidationException -> {
                birthdayErrorVisible.value = !error.birthdayValid
                nameErrorVisible.value = !error.nameSurnameValid
                emailErrorVisible.value = !error.emailValid
                when {
                    !error.birthdayValid -> userRouter.showError(R.string.auth_obnera_birthday_error_text)
                    !error.emailValid -> userRouter.showError(R.string.auth_obnera_email_error_text)
                    !error.termsChecked -> userRouter.showError(R.string.auth_obnera_agreement_needed)
                }
            }
            else -> userRouter.showError(error.message.safe())
        }
    }

    @Suppress("unused")
    private fun onSuccess() {
        // Without social data or with read-only social data, the screen closes with a fake result.
        // Otherwise the current raw field values are stored for the confirmation step.
        if (isPhoneConfirmationNotNeeded()) {
            userRouter.exitWithFakeResult()
        } else {
            fastEntryProcedure.setUserInput(
                    UserInput(
                            phoneNumber = phone,
                            nameSurname = name.get,
                            birthday = birthday.get,
                            isMan = isMan.get,
                            email = email.get
                    )
            )
            userRouter.showSocnetConfirmFragment()
        }
    }

    init {
        // The two loads run as separate coroutines, and their completion order is not fixed.
        viewModelScope.launch { setupConsent() }
        viewModelScope.launch { setupContent() }
    }

    private suspend fun setupConsent() {
        // A failed request yields null through getOrNull, which leaves both links unset.
        consentRepository.getAgreements().getOrNull().also { agreements ->
            agreements?.personalDataProcessingPolicyLink?.let { policyLink.value = it }
            agreements?.termsOfUsageLink?.let { userAgreementLink.value = it }
        }
    }

    private suspend fun setupContent() {
        optionsRepo.getUserScreenConfig().run {

            headerText.value = header
            presentsText.value = presentsHeader

            // This uses isInputEnabled and birthday as they are when the config arrives. For
            // example, read-only social data with an empty birthday hides the field even if the
            // config enables it.
            isBirthdayVisible.value = isBirthdayShown && (isInputEnabled.get || birthday.get.isNotEmpty())

            // Read-only social data always gives INVISIBLE. With birthday enabled in the config,
            // presents give VISIBLE and no presents give INVISIBLE, which keeps the space; with
            // birthday disabled the result is GONE. This checks the config flag isBirthdayShown,
            // not isBirthdayVisible.
            presentsVisibleMode.value = when {
                regSocData != null && regSocData?.isEditAllowed == false -> View.INVISIBLE
                isPresentsShown && isBirthdayShown -> View.VISIBLE
                !isPresentsShown && isBirthdayShown -> View.INVISIBLE
                else -> View.GONE
            }

            // Email stays visible unless the config disables it, or the field is read-only and
            // empty.
            isEmailVisible.value = when {
                !isEmailShown -> false
                !isInputEnabled.get && email.get.isEmpty() -> false
                else -> true
            }
        }

    }

    //Получаем имя из ответа соцсети
    private fun takeNameFromSocnet(): String {
        val name = regSocData?.name ?: ""
        val surname = regSocData?.surname ?: ""
        val patronymic = regSocData?.patronymic ?: ""

        // Each non-empty surname and name is followed by a space. Surname "A", name "B" and an
        // empty patronymic give "A B " with a trailing space; an empty surname with name "B" and
        // patronymic "C" gives "B C".
        return StringBuilder().apply {
            append(surname)
            if (surname.isNotEmpty()) append(" ")
            append(name)
            if (name.isNotEmpty()) append(" ")
            append(patronymic)
        }.toString()
    }

    internal fun exit() = userRouter.exit()

    override fun onCleared() {
        // Disposes any confirm chain still running, so its onSuccess or onError never runs after
        // the screen is cleared.
        disposer.dispose()
    }
}
