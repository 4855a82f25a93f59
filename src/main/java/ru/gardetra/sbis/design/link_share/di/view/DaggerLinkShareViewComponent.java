/*
 * Wires the link-share screen. Factory.create checks its three inputs for null and builds
 * LinkShareViewComponentImpl, whose constructor links a chain of providers that inject later uses
 * to fill a LinkShareFragment. Context flows from the parent LinkShareComponent into
 * ResourceProvider, which joins the store factory in LinkShareStoreFactory; that and the router
 * feed the controller factory, which is then wrapped as a LinkShareControllerInjector. The store
 * factory, router and share adapter sit behind DoubleCheck, so each is made at most once per
 * component.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter;
import ru.gardetra.sbis.design.link_share.di.LinkShareComponent;
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter;
import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController_Factory;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment_MembersInjector;
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory;
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory_Factory;
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams;

@DaggerGenerated
public final class DaggerLinkShareViewComponent {
    private DaggerLinkShareViewComponent() {
    }

    public static LinkShareViewComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements LinkShareViewComponent.Factory {
        @Override
        public LinkShareViewComponent create(LinkShareComponent linkShareComponent,
            AndroidComponent androidComponent, SbisLinkShareParams sbisLinkShareParams) {
            Preconditions.checkNotNull(linkShareComponent);
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(sbisLinkShareParams);
            // A fresh LinkShareViewModule per component means two components never share the
            // objects their DoubleCheck providers hold.
            return new LinkShareViewComponentImpl(new LinkShareViewModule(), linkShareComponent, androidComponent, sbisLinkShareParams);
        }
    }

    public static final class LinkShareViewComponentImpl implements LinkShareViewComponent {
        private final LinkShareViewComponentImpl linkShareViewComponentImpl = this;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<Context> getContextProvider;

        private Provider<ResourceProvider> resourceProvider;

        private Provider<LinkShareStoreFactory> linkShareStoreFactoryProvider;

        private Provider<LinkShareRouter> provideRouterProvider;

        private LinkShareController_Factory linkShareControllerProvider;

        private Provider<LinkShareControllerInjector> linkShareControllerInjectorProvider;

        private Provider<LinkShareAdapter> provideShareAdapterProvider;

        private LinkShareViewComponentImpl(LinkShareViewModule linkShareViewModuleParam,
            LinkShareComponent linkShareComponentParam, AndroidComponent androidComponentParam,
            SbisLinkShareParams sbisLinkShareParamsParam) {

            initialize(linkShareViewModuleParam, linkShareComponentParam, androidComponentParam, sbisLinkShareParamsParam);

        }

        /**
         * Order matters: each line reads provider fields assigned on earlier lines, so moving one
         * above its inputs would hand a null field to that factory's create.
         */
        private void initialize(final LinkShareViewModule linkShareViewModuleParam,
            final LinkShareComponent linkShareComponentParam,
            final AndroidComponent androidComponentParam, final SbisLinkShareParams sbisLinkShareParamsParam) {
            // DoubleCheck defers the module call until the first get and then returns the same
            // StoreFactory for this component's life, also when several threads ask at once.
            this.provideStoreFactoryProvider = DoubleCheck.provider(LinkShareViewModule_ProvideStoreFactoryFactory.create(linkShareViewModuleParam));
            this.getContextProvider = new GetContextProvider(linkShareComponentParam);
            // Without DoubleCheck, Dagger's factory builds a new ResourceProvider on each get,
            // reading the context through GetContextProvider every time.
            this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
            this.linkShareStoreFactoryProvider = LinkShareStoreFactory_Factory.create(provideStoreFactoryProvider, resourceProvider);
            this.provideRouterProvider = DoubleCheck.provider(LinkShareViewModule_ProvideRouterFactory.create(linkShareViewModuleParam));
            this.linkShareControllerProvider = LinkShareController_Factory.create(linkShareStoreFactoryProvider, provideRouterProvider);
            // The fragment is handed this injector wrapping the controller factory, not a ready
            // controller.
            this.linkShareControllerInjectorProvider = LinkShareControllerInjector_Impl.createFactoryProvider(linkShareControllerProvider);
            this.provideShareAdapterProvider = DoubleCheck.provider(LinkShareViewModule_ProvideShareAdapterFactory.create(linkShareViewModuleParam));
        }

        @Override
        public void inject(LinkShareFragment linkShareFragment) {
            injectLinkShareFragment(linkShareFragment);
        }

        /**
         * Runs again on every inject call; the adapter comes from DoubleCheck, so repeated
         * injections receive the same LinkShareAdapter instance.
         */
        private LinkShareFragment injectLinkShareFragment(LinkShareFragment instance) {
            LinkShareFragment_MembersInjector.injectControllerInjector(instance, linkShareControllerInjectorProvider.get());
            LinkShareFragment_MembersInjector.injectShareAdapter(instance, provideShareAdapterProvider.get());
            return instance;
        }

        /**
         * Adapts the parent's getContext to the Provider interface so it can enter the chain; each
         * get asks the parent anew and throws if the parent returns null.
         */
        public static final class GetContextProvider implements Provider<Context> {
            private final LinkShareComponent linkShareComponent;

            public GetContextProvider(LinkShareComponent linkShareComponentParam) {
                this.linkShareComponent = linkShareComponentParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(linkShareComponent.getContext());
            }
        }
    }
}
