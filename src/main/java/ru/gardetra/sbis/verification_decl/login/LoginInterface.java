package ru.gardetra.sbis.verification_decl.login;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

/**
 * Доступ к авторизации пользователя: состояние сессии, токен, события входа и выхода.
 * Java-интерфейс, чтобы потребители могли читать события и как свойство, и как метод.
 */
public interface LoginInterface extends CurrentAccount, CurrentPersonalAccount, LoadCurrentPersonalAccount,
        PersonalAccounts, PersonalAccountsExcludePrivate {

    /** Подготовить модуль авторизации к работе. */
    void initialize(@NonNull Application application);

    /** Есть ли авторизованный пользователь. */
    boolean isAuthorized();

    /** Токен текущей сессии, null без авторизации. */
    @Nullable
    String getToken();

    /** Идентификатор персоны текущего пользователя. */
    @Nullable
    String getCurrentPersonId();

    /** События входа и выхода. */
    @NonNull
    Observable<AuthEvent> getEventsObservable();

    /** События смены хоста. */
    @NonNull
    Observable<HostEvent> getHostEventObservable();

    /** Activity экрана входа. */
    @NonNull
    Class<? extends Activity> getLoginActivityClass();

    /** Открыть экран входа. */
    void startLoginActivity(boolean force);

    /** Показать экран блокировки, если подошло его время. */
    void runLockScreenIfTime(@NonNull Activity activity);

    /** Обновить данные текущего пользователя. */
    void syncCurrentAccount();

    /** Выйти из текущей сессии. */
    void logout();

    /** Поставщик [LoginInterface]. */
    interface Provider extends Feature {

        @NonNull
        LoginInterface getLoginInterface();
    }
}
