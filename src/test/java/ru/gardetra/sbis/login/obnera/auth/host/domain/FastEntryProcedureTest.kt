/*
 * Builds the fast sign-in procedure from real authentication and registration repositories over
 * the app's Prefs and the AuthService instance, then checks two paths. First, server refusals
 * arrive as emitted values. Second, the registration fields are validated locally. Every result is
 * read with blockingGet, so each call completes before the assertion. Field validation yields null
 * when all fields pass, and otherwise a FieldsValidationException whose flags mark each failing
 * field.
 */
package ru.gardetra.sbis.login.obnera.auth.host.domain

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.obnera.auth.user.domain.FieldsValidationException

/**
 * The fast sign-in's procedure over the sign-in service as the host builds it: the server (its stand-in knows no
 * user) refuses a login and a code request with its own error, and the profile's fields are checked before
 * registration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastEntryProcedureTest {

    /**
     * Prefs and all the services below are built on this one application context.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = Prefs(app)
    /**
     * Both repositories receive the same Prefs instance and separate mapper instances.
     */
    private val procedure = FastEntryProcedure(
        AuthenticationRepository(
            AuthenticationService(app, prefs, DependencyProvider.create { AuthService.instance() }, SocialAuthDataMapper())
        ),
        RegistrationRepository(prefs, SocialAuthDataMapper(), UserRegistrDataMapper(), ResourceProvider(app), DispatcherProvider())
    )

    @Test
    fun `a sign-in by login and a code request are refused with the server's error`() {
        // The refusal is emitted as a value, not as an Rx error; blockingGet would throw on an
        // error, so it returns the exception object instead.
        assertTrue(procedure.login("user", "secret").blockingGet() is LoginOrPasswordError)
        // A code request for a phone that has no account is refused with an
        // ExceptionWithUserMessage, whose message is the text meant for the user.
        val refused = procedure.requestCode("79001234567").blockingGet()
        assertTrue(refused is ExceptionWithUserMessage)
        assertEquals("Пользователь не найден", refused?.message)
    }

    @Test
    fun `profile fields - each bad field is flagged, filled valid fields pass`() {
        // Each input is bad in its own way: a blank name, 31 February, an address with no domain,
        // and unchecked terms. All four flags are expected to come back false.
        val error = procedure.validateFields(
            needRegistration = true, repeatName = " ", birthday = "31.02.2020", email = "mail@",
            checkBoxChecked = SbisCheckboxValue.UNCHECKED, isEditAllowed = true
        ).blockingGet() as FieldsValidationException
        assertEquals(listOf(false, false, false, false), listOf(error.nameSurnameValid, error.birthdayValid, error.emailValid, error.termsChecked))

        // 29.02.2020 is a real date because 2020 is a leap year, so a two-word name, a full
        // address and checked terms give no error at all.
        assertEquals(null, procedure.validateFields(
            needRegistration = true, repeatName = "Иванов Иван", birthday = "29.02.2020", email = "ivan@mail.ru",
            checkBoxChecked = SbisCheckboxValue.CHECKED, isEditAllowed = true
        ).blockingGet())
        // Locked data from a social network needs no consent, and empty optional fields pass.
        assertEquals(null, procedure.validateFields(
            needRegistration = false, repeatName = "", birthday = "", email = null,
            checkBoxChecked = SbisCheckboxValue.UNCHECKED, isEditAllowed = false
        ).blockingGet())
    }
}
