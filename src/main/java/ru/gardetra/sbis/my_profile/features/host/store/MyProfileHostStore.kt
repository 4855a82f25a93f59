package ru.gardetra.sbis.my_profile.features.host.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.my_profile.features.profile.store.DEFAULT_ENTRY_COUNT
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Стор хоста моего профиля: общие данные владельца профиля, глубина стека экранов хоста и
 * переходы из профиля на другие экраны (метки [Label]).
 */
interface MyProfileHostStore : Store<MyProfileHostStore.Intent, MyProfileHostStore.State, MyProfileHostStore.Label> {

    /**
     * @property backStackCount число экранов в стеке хоста
     * @property personId идентификатор владельца профиля
     * @property userName имя владельца профиля
     * @property userDepartment подразделение
     * @property userImageURL ссылка на фото
     * @property isDarkTheme тёмное ли фото
     */
    data class State(
        val backStackCount: Int = DEFAULT_ENTRY_COUNT,
        val personId: Long? = null,
        val userName: String? = null,
        val userDepartment: String? = null,
        val userImageURL: String? = null,
        val isDarkTheme: Boolean = false
    )

    /** Намерения хоста. */
    sealed interface Intent {

        /** Обновились общие данные владельца профиля. */
        data class CommonPersonDataUpdated(
            val personId: Long?,
            val userName: String?,
            val userDepartment: String?,
            val userImageURL: String?,
            val isDarkTheme: Boolean
        ) : Intent

        /** Изменилось число экранов в стеке хоста. */
        data class BackStackChanged(val count: Int) : Intent
    }

    /** Переходы из профиля: хост открывает соответствующий экран. */
    sealed interface Label {
        /** Открыть визитку [personUuid]. */
        data class OpenBusinessCard(val personUuid: UUID) : Label, Intent

        /** Открыть мотивацию. */
        object OpenMotivation : Label, Intent

        /** Открыть зарплату. */
        object OpenSalary : Label, Intent

        /** Открыть трудовую книжку. */
        object OpenRecordBook : Label, Intent

        /** Открыть подтверждение контакта [contact], результат придёт по ключам [resultKeys]. */
        data class OpenVerificationScreen(val contact: Contact, val resultKeys: VerificationResultKeys) : Label, Intent
    }

    fun getCommonPersonDataUpdatedIntent(
        personId: Long?,
        userName: String?,
        userDepartment: String?,
        userImageURL: String?,
        isDarkTheme: Boolean
    ): Intent = Intent.CommonPersonDataUpdated(personId, userName, userDepartment, userImageURL, isDarkTheme)

    fun getOpenBusinessCardIntent(personUuid: UUID): Intent = Label.OpenBusinessCard(personUuid)

    fun getOpenMotivationIntent(): Intent = Label.OpenMotivation

    fun getOpenSalaryIntent(): Intent = Label.OpenSalary

    fun getOpenRecordBookIntent(): Intent = Label.OpenRecordBook

    fun getOpenVerificationScreenIntent(contact: Contact, resultKeys: VerificationResultKeys): Intent =
        Label.OpenVerificationScreen(contact, resultKeys)
}

/**
 * Создатель [MyProfileHostStore]: данные и стек меняют состояние, переходы уходят метками.
 */
class MyProfileHostStoreFactory(private val storeFactory: StoreFactory) {

    fun create(backStackCount: Int = DEFAULT_ENTRY_COUNT): MyProfileHostStore = object : MyProfileHostStore,
        Store<MyProfileHostStore.Intent, MyProfileHostStore.State, MyProfileHostStore.Label> by storeFactory.create(
            name = "MyProfileHostStore",
            initialState = MyProfileHostStore.State(backStackCount = backStackCount),
            executorFactory = ::HostExecutor,
            reducer = HostReducer
        ) {}

    private class HostExecutor :
        CoroutineExecutor<MyProfileHostStore.Intent, Nothing, MyProfileHostStore.State, MyProfileHostStore.Intent, MyProfileHostStore.Label>() {
        override fun executeIntent(intent: MyProfileHostStore.Intent) {
            when (intent) {
                is MyProfileHostStore.Label -> publish(intent)
                else -> dispatch(intent)
            }
        }
    }

    private object HostReducer : Reducer<MyProfileHostStore.State, MyProfileHostStore.Intent> {
        override fun MyProfileHostStore.State.reduce(msg: MyProfileHostStore.Intent): MyProfileHostStore.State =
            when (msg) {
                is MyProfileHostStore.Intent.CommonPersonDataUpdated -> copy(
                    personId = msg.personId,
                    userName = msg.userName,
                    userDepartment = msg.userDepartment,
                    userImageURL = msg.userImageURL,
                    isDarkTheme = msg.isDarkTheme
                )
                is MyProfileHostStore.Intent.BackStackChanged -> copy(backStackCount = msg.count)
                else -> this
            }
    }
}
