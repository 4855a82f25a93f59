/*
 * Builds a LinkShareComponent on top of a CommonSingletonComponent. factory() hands out a Factory,
 * whose create rejects a null parent and wraps it. The resulting component answers getContext by
 * asking that parent on every call.
 */
package ru.gardetra.sbis.design.link_share.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerLinkShareComponent {
    private DaggerLinkShareComponent() {
    }

    public static LinkShareComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements LinkShareComponent.Factory {
        @Override
        public LinkShareComponent create(CommonSingletonComponent commonSingletonComponent) {
            // Fails at creation time with NullPointerException, not later on the first getContext
            // call.
            Preconditions.checkNotNull(commonSingletonComponent);
            return new LinkShareComponentImpl(commonSingletonComponent);
        }
    }

    public static final class LinkShareComponentImpl implements LinkShareComponent {
        private final CommonSingletonComponent commonSingletonComponent;

        private final LinkShareComponentImpl linkShareComponentImpl = this;

        private LinkShareComponentImpl(CommonSingletonComponent commonSingletonComponentParam) {

            this.commonSingletonComponent = commonSingletonComponentParam;
        }

        @Override
        public Context getContext() {
            // Nothing is cached, so each call reads the parent again; if the parent yields null,
            // checkNotNullFromComponent throws instead of passing null on.
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
        }
    }
}
