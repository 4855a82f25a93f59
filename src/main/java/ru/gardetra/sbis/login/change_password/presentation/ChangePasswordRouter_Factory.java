/*
 * Builds ChangePasswordRouter for the screen graph. Each get() reads the command runner, fragment
 * and context from their providers and passes them to the router's constructor. With the module's
 * unscoped bindings, each router gets a new FragmentCommandRunner and a context fetched from the
 * fragment at that moment.
 */
package ru.gardetra.sbis.login.change_password.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordRouter_Factory implements Factory<ChangePasswordRouter> {
  private final Provider<FragmentCommandRunner<ChangePasswordFragment>> commandRunnerProvider;

  private final Provider<ChangePasswordFragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  public ChangePasswordRouter_Factory(Provider<FragmentCommandRunner<ChangePasswordFragment>> commandRunnerProvider, Provider<ChangePasswordFragment> fragmentProvider, Provider<Context> contextProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordRouter get() {
    // Provider order matches the constructor: runner, fragment, context. Reading the context
    // provider throws if the fragment is not attached.
    return newInstance(commandRunnerProvider.get(), fragmentProvider.get(), contextProvider.get());
  }

  public static ChangePasswordRouter_Factory create(Provider<FragmentCommandRunner<ChangePasswordFragment>> commandRunnerProvider, Provider<ChangePasswordFragment> fragmentProvider, Provider<Context> contextProvider) {
    return new ChangePasswordRouter_Factory(commandRunnerProvider, fragmentProvider, contextProvider);
  }

  // The router keeps the fragment it is given and checks isAdded before closing, so a router built
  // for a fragment that is later detached does not pop the back stack.
  public static ChangePasswordRouter newInstance(FragmentCommandRunner<ChangePasswordFragment> commandRunner, ChangePasswordFragment fragment, Context context) {
    return new ChangePasswordRouter(commandRunner, fragment, context);
  }
}
