/*
 * App-scoped Dagger component for Saby Clients authorization. Its factory binds the Application,
 * the external dependency, the API service provider, a @NeedProdHostOnLogout flag and the global
 * informer, and SabyClientsLoginModule builds the remaining objects. The getters expose these
 * objects to code outside the graph. Bindings marked @PerApp yield one instance per component, so
 * repeated getter calls return the same object.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.di.PerApp;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.di.NeedProdHostOnLogout;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface;

/**
 * Синглтон-компонент авторизации Saby Clients.
 */
@PerApp
@Component(modules = SabyClientsLoginModule.class)
public interface SabyClientsLoginComponent extends BaseLoginSingletonComponent {

    AuthenticationEventController getAuthenticationEventController();

    UnauthorizedEventController getUnauthorizedEventController();

    RestartAppController getRestartAppController();

    ClipboardManager getClipboardManager();

    /**
     * Returns the Application bound in the factory.
     */
    Application getContext();

    HostInteractor getHostInteractor();

    CookieManager getCookieManager();

    SessionStateController getSessionStateController();

    SabyClientsAuthDependency getDependency();

    Prefs getPrefs();

    ApiService.Provider getApiServiceProvider();

    /**
     * Returns the same PublishSubject the module passes to LoginInterfaceImpl, so events pushed
     * here reach observers of that implementation's host event observable.
     */
    Subject<HostEvent> getHostEventSubject();

    GlobalInformerInterface getGlobalInformerInterface();

    @Component.Factory
    interface Factory {

        SabyClientsLoginComponent create(
                @BindsInstance Application context,
                @BindsInstance SabyClientsAuthDependency dependency,
                @BindsInstance ApiService.Provider apiServiceProvider,
                @BindsInstance @NeedProdHostOnLogout boolean needProdHostOnLogout,
                @BindsInstance GlobalInformerInterface informerInterface
        );
    }
}
