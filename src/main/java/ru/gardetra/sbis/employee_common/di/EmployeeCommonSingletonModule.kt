package ru.gardetra.sbis.employee_common.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent

/**
 * Синглтон модуль, включающий в себя зависимости, которые необходимо переиспользовать в рамках всего проекта.
 */
@Module
internal class EmployeeCommonSingletonModule {

    /**
     * Поставщик объектов для подписки на изменения сотрудника в информационной панели.
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun provideContactEventsSubject(): Subject<ContactChangedEvent> {
        // PublishSubject does not replay, so a contact change emitted before a subscriber attaches
        // is lost to it. The scope makes every injector share this one subject.
        return PublishSubject.create()
    }

    /**
     * Поставщик объектов для отправки изменения залогиненного сотрудника.
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun provideBadgesIsExistSubject(): Subject<Boolean> {
        // BehaviorSubject replays the latest value to each new subscriber. Before the first
        // onNext, subscribers receive nothing.
        return BehaviorSubject.create()
    }

    /**
     * Поставщик объектов для отправки идентификатор залогиненного сотрудника.
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonIdSubject(): Subject<EmployeeId> {
        return BehaviorSubject.create()
    }

    /**
     * Поставщик объектов для отправки полного имени и ссылки на фото залогиненного сотрудника.
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonFullNameAndPhotoSubject(): Subject<Pair<String, String>> {
        // The pair is full name first, then photo url.
        return BehaviorSubject.create()
    }

    /**
     * Поставщик объектов для подписки на разрешения скрытия данных карточки сотрудника.
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonCardPermissionSubject(): Subject<PersonPermissionResult> {
        // Like the contact subject, permission results are not replayed, so subscribers see only
        // results emitted after they subscribe.
        return PublishSubject.create()
    }

    @Provides
    @EmployeeCommonSingletonScope
    fun provideBaseItemMapper() = BaseItemMapper()

    /**
     * Возвращает контроллер реестра карточек сотрудника, создающийся "лениво", при первом обращении к провайдеру.
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonCardController(): DependencyProvider<PersonCardController> {
        // The provider is scoped, so all callers share one DependencyProvider and thus one lazily
        // obtained controller.
        return DependencyProvider.create { PersonCardController.instance() }
    }
}
