/*
 * Converts employee_common's contact, visibility and gender models to and from the controller's
 * generated models. Enum constants are matched strictly by name through valueOf, so a name missing
 * on the target side throws IllegalArgumentException; no constant falls back to OTHER. The result
 * of adding or editing a contact is turned into Success or Error, depending on the controller's
 * flag.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.person_card.generated.AddProfileContactResult
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.Gender as ControllerGender
import ru.gardetra.sbis.profiles.generated.VisibilityStatus as ControllerVisibilityStatus

/*
 * Преобразования моделей employee_common в модели контроллера карточки персоны и обратно.
 * Перечисления сопоставляются по имени значения.
 */

fun Gender.getAsController(): ControllerGender = ControllerGender.valueOf(name)

fun VisibilityStatus.getAsController(): ControllerVisibilityStatus = ControllerVisibilityStatus.valueOf(name)

fun ControllerVisibilityStatus.getAsNative(): VisibilityStatus = VisibilityStatus.valueOf(name)

/**
 * Any controller type without a ContactType constant of the same name throws here.
 */
fun PersonContactType.getAsNative(): ContactType = ContactType.valueOf(name)

/**
 * A missing uuid or person uuid is filled from a default-constructed controller model. The type is
 * converted by ContactType.getControllerType, which is also name-based.
 */
fun Contact.getAsController(): PersonContactModel = PersonContactModel(
    uuid = uuid ?: PersonContactModel().uuid,
    personUuid = personUUID ?: PersonContactModel().personUuid,
    visibility = visibility.getAsController(),
    type = type.getControllerType(),
    info = info.toString(),
    verified = verified,
    editable = editable,
    personal = personal,
    bindedMessengers = boundMessengers,
    minVisibility = minVisibility.getAsController(),
    account = account
)

/**
 * A null messenger list becomes an empty list.
 */
fun PersonContactModel.getAsNative(): Contact = Contact(
    uuid = uuid,
    personUUID = personUuid,
    visibility = visibility.getAsNative(),
    minVisibility = minVisibility.getAsNative(),
    type = type.getAsNative(),
    info = info,
    verified = verified,
    editable = editable,
    personal = personal,
    boundMessengers = bindedMessengers.orEmpty(),
    account = account
)

/** Результат добавления/редактирования контакта: сохраненный контакт или ошибка контроллера. */
fun AddProfileContactResult.getAsNative(): ChangeProfileContactResult =
    if (isResultContact) {
        // isResultContact selects the branch. The !! asserts that the matching field is set and
        // throws NullPointerException if it is not.
        ChangeProfileContactResult.Success(fieldResultContact!!.contact.getAsNative())
    } else {
        // On the error branch, fieldResultError must be non-null, or !! throws.
        ChangeProfileContactResult.Error(fieldResultError!!)
    }
