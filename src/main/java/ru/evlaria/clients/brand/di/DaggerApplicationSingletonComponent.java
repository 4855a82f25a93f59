/*
 * Builds the application-wide component. The static factory hands out a Factory whose create()
 * null-checks the Application, the login interface and the global preferences. It then wraps the
 * login interface and preferences in an implementation whose getters return them.
 */
package ru.evlaria.clients.brand.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationSingletonComponent {
  private DaggerApplicationSingletonComponent() {
  }

  // The private constructor leaves this as the only entry point; each call returns a new,
  // stateless Factory.
  public static ApplicationSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ApplicationSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public ApplicationSingletonComponent create(Application app, LoginInterface loginInterface,
        SharedPreferences globalPreferences) {
      // A null argument fails here with NullPointerException, so the getters of the returned
      // component can never yield null.
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(loginInterface);
      Preconditions.checkNotNull(globalPreferences);
      return new ApplicationSingletonComponentImpl(app, loginInterface, globalPreferences);
    }
  }

  public static final class ApplicationSingletonComponentImpl implements ApplicationSingletonComponent {
    private final LoginInterface loginInterface;

    private final SharedPreferences sharedPreferences;

    private final ApplicationSingletonComponentImpl applicationSingletonComponentImpl = this;

    private ApplicationSingletonComponentImpl(Application app, LoginInterface loginInterfaceParam,
        SharedPreferences globalPreferencesParam) {


      this.loginInterface = loginInterfaceParam;
      this.sharedPreferences = globalPreferencesParam;
    }

    @Override
    public LoginInterface getLoginInterface() {
      // Returns the loginInterface given to create(), the same instance on every call.
      return loginInterface;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      // Returns the globalPreferences object given to create(), stored under a different name, and
      // the same instance on every call.
      return sharedPreferences;
    }
  }
}
