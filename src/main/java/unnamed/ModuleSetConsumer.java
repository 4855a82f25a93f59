/*
 * Consumer that passes each Set it receives, together with the captured Modules instance, to
 * Modules.v. andThen chains through the j$ Consumer$_CC default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

import org.openjdk.tools.javac.comp.Modules;

public final class ModuleSetConsumer implements Consumer {
    public final Modules modules;

    public ModuleSetConsumer(Modules modules) {
        this.modules = modules;
    }

    @Override
    public final void accept(Object obj) {
        Modules.v(this.modules, (Set) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
