/*
 * Assembles the web-view component: a Builder collects a common singleton component and a
 * UtilsCommandProvider, and build returns an implementation whose utilsCommandProvider method
 * returns the provider it was given. Both setters must be called before build. Each setter throws
 * NullPointerException on null. build throws IllegalStateException naming whichever required type
 * was never set, checking the singleton component first.
 */
package ru.obnera.webview.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.utils.UtilsCommandProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerWebViewComponent {

    public static WebViewComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements WebViewComponent.Builder {
        public UtilsCommandProvider provider;

        public CommonSingletonComponent singletonComponent;

        @Override
        public Builder commonSingletonComponent(final CommonSingletonComponent component) {
            this.singletonComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder utilsCommandProvider(final UtilsCommandProvider provider) {
            this.provider = Preconditions.checkNotNull(provider);
            return this;
        }

        @Override
        public WebViewComponent build() {
            Preconditions.checkBuilderRequirement(singletonComponent, CommonSingletonComponent.class);
            Preconditions.checkBuilderRequirement(provider, UtilsCommandProvider.class);
            // The provider instance passed to the builder is stored as is and returned on every
            // utilsCommandProvider call.
            return new WebViewComponentImpl(singletonComponent, this.provider);
        }
    }

    public static final class WebViewComponentImpl implements WebViewComponent {
        public final UtilsCommandProvider provider;

        public final WebViewComponentImpl self = this;

        public WebViewComponentImpl(final CommonSingletonComponent singletonComponent, final UtilsCommandProvider provider) {
            this.provider = provider;
        }

        @Override
        public UtilsCommandProvider utilsCommandProvider() {
            return provider;
        }
    }
}
