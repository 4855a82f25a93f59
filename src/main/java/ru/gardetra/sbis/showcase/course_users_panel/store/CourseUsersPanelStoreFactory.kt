/*
 * Builds the MVIKotlin store of the course participants panel: the initial rows come from params,
 * intents go to ExecutorImpl, and the executor turns them into UsersChanged messages for
 * ReducerImpl or into labels for the screen. Phone lookup, validation and finishing run as
 * coroutines in the executor's scope. They read the latest state through getState, but some
 * handlers keep the snapshot taken when the intent arrived. The loaded persons list inside State
 * is mutable and is appended to in place rather than through the reducer. The apply flow and bulk
 * revalidation live in top-level functions, and the phone lookup result is handled by a callback
 * class; all of them call back into the executor's public methods.
 */
package ru.gardetra.sbis.showcase.course_users_panel.store

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.models.model.company_courses.CourseRegistrationField
import ru.obnera.models.model.company_courses.CourseRegistrationFieldType
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.company_courses.ValidError
import ru.obnera.models.model.company_courses.getPersonInfoByType
import ru.obnera.models.model.company_courses.isUnchangeableField
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.Intent
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.Label
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.State
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.holder.UserModel

/**
 * Numbers are the same if they are equal or differ only in the first character.
 */
private fun String.isTheSameNumber(phone: String) =
    this == phone ||
        (phone.length == this.length && this.substring(1) == phone.substring(1))

/**
 * Update field [CourseRegistrationField] with data from person [PersonRegistrationInfo].
 *
 * @receiver field to update.
 * @param person - person with new data.
 * @param loadedPersonInfo - the model of the person, which is used to check the lock.
 * @param withPhoneNumber - when false, the phone field keeps its current data.
 * @return the updated field.
 */
private fun CourseRegistrationField.updateFieldWithPersonInfo(
    person: PersonRegistrationInfo,
    loadedPersonInfo: PersonRegistrationInfo = person,
    withPhoneNumber: Boolean = true
) = copy(
    data = if (type == CourseRegistrationFieldType.PHONE && !withPhoneNumber) {
        data
    } else {
        // The value comes from the incoming person, but the lock below checks loadedPersonInfo.
        // Unchangeable types are locked only for an existing person whose stored record already
        // has a value for that field.
        getPersonInfoByType(person)
    },
    isLocked = !person.newUser &&
        type.isUnchangeableField() &&
        getPersonInfoByType(loadedPersonInfo).isNotEmpty()
)

/**
 * Фабрика стора панели участников курса.
 *
 * @param storeFactory фабрика сторов MVIKotlin
 * @param interactor интерактор панели
 * @param params параметры панели, переданные оформлением заказа
 */
internal class CourseUsersPanelStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: CourseUsersPanelInteractor,
    private val params: CourseUsersPanelParams
) {

    // initialState() is evaluated once per create call, and each store gets its own ExecutorImpl
    // from the executorFactory lambda.
    fun create(): CourseUsersPanelStore = object : CourseUsersPanelStore,
        Store<Intent, State, Label> by AndroidStoreFactory(storeFactory = storeFactory).create(
            name = "CourseUsersPanelStore",
            initialState = initialState(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl()
        ) {}

    /**
     * Участники курса из параметров; если их нет, одна пустая строка участника.
     */
    private fun initialState(): State {
        // Each person from params becomes a row whose fields are keyed by type; if two
        // registration fields share a type, the later one wins. The lock check uses the loaded
        // record with the same id and falls back to the person itself.
        val users = params.coursePersonInfoList.map { person ->
            UserModel(
                loadedUserId = person.id,
                fields = params.registrationFields.associate { field ->
                    field.type to field.updateFieldWithPersonInfo(
                        person,
                        params.loadedPersonInfoList.firstOrNull { it.id == person.id } ?: person
                    )
                }
            )
        }.ifEmpty { listOf(emptyUser()) }
        // The loaded list is copied into a mutable list because intent handlers and
        // OnGetPersonCallback add to it in place. Example: with 2 persons and freeSeats 3,
        // canAddUser starts as true.
        return State(users, params.loadedPersonInfoList.toMutableList(), canAddUser(users.size))
    }

    // A new row with every registration field blank, unlocked and without an error; loadedUserId
    // keeps UserModel's default.
    private fun emptyUser() = UserModel(
        fields = params.registrationFields.associate { field ->
            field.type to field.copy(data = "", isLocked = false, validationError = null)
        }
    )

    // Example: with limited seats and freeSeats 2, a count of 1 allows adding and a count of 2
    // does not. With freeSeats 0, the single fallback empty row is shown, but no row can be added.
    private fun canAddUser(count: Int) = params.isUnlimitedSeatsCount || count < params.freeSeats

    sealed interface Message {
        /**
         * The only message type: every change to the row list goes through it.
         */
        data class UsersChanged(val users: List<UserModel>) : Message
    }

    private inner class ReducerImpl : Reducer<State, Message> {
        /**
         * canAddUser is recomputed from the new row count, so removing a row can re-enable adding.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.UsersChanged -> copy(usersInfoList = msg.users, canAddUser = canAddUser(msg.users.size))
        }
    }

    /**
     * Исполнитель стора. Метки и сообщения публикует открыто: их отправляют и обработчики
     * событий стора (например [OnGetPersonCallback]).
     */
    internal inner class ExecutorImpl : Executor<Intent, Nothing, State, Message, Label> {

        /**
         * Assigned in init; getState and publish must not run before init, or lateinit throws.
         */
        private lateinit var callbacks: Executor.Callbacks<State, Message, Nothing, Label>
        /**
         * Cancelled in dispose, which also stops any lookup, validation or finish still in
         * progress.
         */
        private val scope = CoroutineScope(Dispatchers.Main.immediate)
        /**
         * Reads the store's current state on every call, unlike the state snapshot taken in
         * executeIntent.
         */
        private val getState: () -> State = { callbacks.state }

        override fun init(callbacks: Executor.Callbacks<State, Message, Nothing, Label>) {
            this.callbacks = callbacks
        }

        /**
         * The store is created without a bootstrapper, so there are no actions to handle.
         */
        override fun executeAction(action: Nothing) = Unit

        override fun dispose() {
            scope.cancel()
        }

        /**
         * Public so that OnGetPersonCallback and the top-level apply flow can emit labels.
         */
        fun publish(label: Label) {
            callbacks.onLabel(label)
        }

        override fun executeIntent(intent: Intent) {
            // Snapshot taken when the intent arrives. OnPhoneEntered and OnApplyClick keep using
            // it after suspending, while other code rereads getState.
            val state = getState()
            when (intent) {
                is Intent.OnFieldChanged -> changeField(intent.listUUID) { fields ->
                    fields[intent.type]?.let { fields + (intent.type to it.copy(data = intent.value, validationError = null)) }
                        ?: fields
                }
                is Intent.OnPhoneEntered -> scope.launch {
                    // The row is looked up in the snapshot; if it is not there, the lookup is
                    // skipped.
                    val user = state.usersInfoList.firstOrNull { it.listUUID == intent.listUUID } ?: return@launch
                    // Errors are swallowed and only the first emission is used; a result with an
                    // empty id counts as not found. addToLoaded is true only if that id is not yet
                    // in the loaded list.
                    interactor.getUserByCellPhone(intent.phone)
                        .catch { }
                        .firstOrNull()
                        ?.takeIf { it.id.isNotEmpty() }
                        ?.let { info ->
                            val addToLoaded = getState().loadedPersonInfoList.none { it.id == info.id }
                            // The callback gets the row as it was in the snapshot, so its
                            // loadedUserId check sees the row at the time of the intent.
                            OnGetPersonCallback(user, this@ExecutorImpl, getState).invoke(info, addToLoaded)
                        }
                }
                is Intent.OnChooseUserAnswer -> if (intent.replace) {
                    // The chosen person is added to the loaded list at most once, then the row is
                    // filled. When replace is false, the intent does nothing.
                    if (getState().loadedPersonInfoList.none { it.id == intent.info.id }) {
                        getState().loadedPersonInfoList.add(intent.info)
                    }
                    setLoadedPerson(intent.info, intent.listUUID, getState)
                }
                is Intent.OnAddUserClick -> if (state.canAddUser) changeUserList(state.usersInfoList + emptyUser())
                is Intent.OnRemoveUserClick -> changeUserList(state.usersInfoList.filter { it.listUUID != intent.listUUID })
                is Intent.OnCompanyClick -> publish(Label.ShowCompaniesPanel(params.courseUuid, intent.listUUID))
                is Intent.OnCompanySelected -> changeField(intent.listUUID) { fields ->
                    fields.mapValues { (type, field) ->
                        if (type == CourseRegistrationFieldType.COMPANY) field.copy(data = intent.company) else field
                    }
                }
                is Intent.OnApplyClick -> scope.launch { applyUsersClick(state, this@ExecutorImpl, getState) }
            }
        }

        /**
         * Заполнить строку участника [listUUID] данными загруженного человека [info].
         */
        fun setLoadedPerson(info: PersonRegistrationInfo, listUUID: UUID, getState: () -> State) {
            // The person's stored record, if present, decides which fields get locked; the fields'
            // data always comes from info.
            val loadedInfo = getState().loadedPersonInfoList.firstOrNull { it.id == info.id } ?: info
            // Only the row with the matching listUUID changes; it is bound to info.id, so a later
            // lookup of a different person on this row asks the user first.
            changeUserList(
                getState().usersInfoList.map { user ->
                    if (user.listUUID != listUUID) user else user.copy(
                        loadedUserId = info.id,
                        fields = user.fields.mapValues { it.value.updateFieldWithPersonInfo(info, loadedInfo) }
                    )
                }
            )
        }

        /**
         * Ошибка поля [field] участника [listUUID]: телефон или почта повторяют данные другого
         * участника или не проходят проверку; null, если ошибки нет.
         */
        suspend fun getFieldValidationByType(
            field: CourseRegistrationField,
            getState: () -> State,
            listUUID: UUID
        ): ValidError? {
            // A blank field never gets an error, so empty phone or email fields pass.
            if (field.data.isEmpty()) return null
            // The row itself is excluded, so a value does not count as a duplicate of itself.
            val others = getState().usersInfoList.filter { it.listUUID != listUUID }
            return when (field.type) {
                CourseRegistrationFieldType.PHONE -> when {
                    // The duplicate check comes before the format check. Numbers count as the same
                    // when they are equal, or have the same length and match after the first
                    // character, e.g. "71234" and "81234".
                    others.any { it.fields[field.type]?.data?.isTheSameNumber(field.data) == true } ->
                        ValidError.THE_SAME_PHONES
                    // A failed flow emits false and an empty flow gives null; anything but an
                    // explicit true is INCORRECT_PHONE.
                    interactor.validatePhone(field.data).catch { emit(false) }.firstOrNull() != true ->
                        ValidError.INCORRECT_PHONE
                    else -> null
                }
                CourseRegistrationFieldType.EMAIL -> when {
                    // Emails are compared case-insensitively; a row without an EMAIL field yields
                    // null, which never matches.
                    others.any { it.fields[field.type]?.data.equals(field.data, ignoreCase = true) } ->
                        ValidError.THE_SAME_EMAILS
                    interactor.validateEmail(field.data).catch { emit(false) }.firstOrNull() != true ->
                        ValidError.INCORRECT_EMAIL
                    else -> null
                }
                else -> null
            }
        }

        /**
         * Revalidates every field against the current state and writes the errors into the rows.
         */
        suspend fun updateValidationErrors(getState: () -> State) {
            updateUsersValidation(getState(), this, getState)
        }

        fun showValidFieldError(error: ValidError) {
            publish(Label.ShowValidFieldError(error))
        }

        /**
         * The only path from the executor to the reducer.
         */
        fun changeUserList(users: List<UserModel>) {
            callbacks.onMessage(Message.UsersChanged(users))
        }

        /**
         * Сохранить данные участников и вернуть их оформлению заказа.
         */
        suspend fun finish(state: State) {
            // Each row is built on its loaded record (matched by loadedUserId) or on a stub marked
            // as a new user, and every field overwrites the matching property. Rows are upserted
            // one after another.
            val persons = state.usersInfoList.map { user ->
                val person = user.fields.values.fold(
                    state.loadedPersonInfoList.firstOrNull { it.id == user.loadedUserId }
                        ?: PersonRegistrationInfo.stub().copy(newUser = true)
                ) { person, field -> person.withField(field) }
                // If the upsert fails or emits nothing, the locally built person is returned
                // instead.
                interactor.upsertInfoAboutPerson(person).catch { emit(person) }.firstOrNull() ?: person
            }
            // Rows come from the snapshot passed in; the loaded list is read from the current
            // state and copied.
            publish(Label.Finish(persons, getState().loadedPersonInfoList.toList()))
        }

        private fun changeField(
            listUUID: UUID,
            change: (Map<CourseRegistrationFieldType, CourseRegistrationField>) -> Map<CourseRegistrationFieldType, CourseRegistrationField>
        ) {
            // Applies change only to the fields of the row with the matching listUUID; other rows
            // are kept as they are.
            changeUserList(
                getState().usersInfoList.map { user ->
                    if (user.listUUID == listUUID) user.copy(fields = change(user.fields)) else user
                }
            )
        }
    }
}

/**
 * Человек с данными поля [field].
 */
private fun PersonRegistrationInfo.withField(field: CourseRegistrationField) = when (field.type) {
    // Field types without a matching property fall to else and leave the person unchanged.
    CourseRegistrationFieldType.LASTNAME -> copy(lastName = field.data)
    CourseRegistrationFieldType.FIRSTNAME -> copy(firstName = field.data)
    CourseRegistrationFieldType.PATRONYMIC -> copy(patronymic = field.data)
    CourseRegistrationFieldType.PHONE -> copy(phone = field.data)
    CourseRegistrationFieldType.EMAIL -> copy(email = field.data)
    CourseRegistrationFieldType.CITY -> copy(city = field.data)
    CourseRegistrationFieldType.COMPANY -> copy(company = field.data)
    CourseRegistrationFieldType.COMPANY_INN -> copy(companyInn = field.data)
    CourseRegistrationFieldType.POSITION -> copy(position = field.data)
    else -> this
}
