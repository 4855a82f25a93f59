/*
 * Builds a Dagger menu component that hands out MenuCommandWrapper instances. Callers get a
 * Builder from builder(), must supply a CommonSingletonComponent and then call build(). The
 * resulting component creates its own MenuModule, and on each getWrapper call it obtains a
 * repository from that module and passes it into the wrapper provider.
 */
package ru.gardetra.sbis.menu_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper;

@DaggerGenerated
public final class DaggerMenuComponent {
    private DaggerMenuComponent() {
    }

    public static MenuComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements MenuComponent.Builder {
        private CommonSingletonComponent commonSingletonComponent;

        private Builder() {
        }

        @Override // ru.gardetra.sbis.menu_domain.di.MenuComponent.Builder
        public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
            // checkNotNull throws NullPointerException on null, so a null dependency fails here
            // rather than later in build().
            this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
            return this;
        }

        @Override // ru.gardetra.sbis.menu_domain.di.MenuComponent.Builder
        public MenuComponent build() {
            // Throws IllegalStateException if commonSingletonComponent was never set, so the
            // setter must be called before build().
            Preconditions.checkBuilderRequirement(this.commonSingletonComponent, CommonSingletonComponent.class);
            return new MenuComponentImpl(new MenuModule(), this.commonSingletonComponent);
        }
    }

    public static final class MenuComponentImpl implements MenuComponent {
        private final MenuComponentImpl menuComponentImpl;
        private final MenuModule menuModule;

        private MenuComponentImpl(MenuModule menuModule, CommonSingletonComponent commonSingletonComponent) {
            this.menuComponentImpl = this;
            this.menuModule = menuModule;
        }

        @Override // ru.gardetra.sbis.menu_domain.di.MenuComponent
        public MenuCommandWrapper getWrapper() {
            // No field caches the wrapper or the repository, so every call runs both module
            // factory methods again, repository first because the wrapper needs it.
            return MenuModule_ProvideCommandWrapper$menu_domain_releaseFactory.provideCommandWrapper$menu_domain_release(this.menuModule, MenuModule_ProvideRepository$menu_domain_releaseFactory.provideRepository$menu_domain_release(this.menuModule));
        }
    }
}
