package ru.gardetra.sbis.login.common.di;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Синглтон-компонент модулей авторизации: общие для них объекты.
 * Java-интерфейс, чтобы потребители читали его и как свойства, и как методы.
 */
public interface BaseLoginSingletonComponent extends Feature {

    @NonNull
    LoginInterface getLoginInterface();

    @NonNull
    AuthCommonDependency getBaseDependency();

    @NonNull
    SessionInteractor getSessionInteractor();
}
