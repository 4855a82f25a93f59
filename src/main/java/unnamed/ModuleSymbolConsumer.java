/*
 * Consumer that feeds each javac ModuleSymbol, together with two fixed module sets, to the static
 * helper f on Modules.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

import org.openjdk.tools.javac.code.Symbol;
import org.openjdk.tools.javac.comp.Modules;

public final class ModuleSymbolConsumer implements Consumer {
    public final Set allModules;
    /**
     * Both sets are held by reference, so anything the helper adds to them is visible to the code
     * that supplied them.
     */
    public final Set rootModules;

    public ModuleSymbolConsumer(Set allModules, Set rootModules) {
        this.allModules = allModules;
        this.rootModules = rootModules;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object module) {
        // Non-ModuleSymbol elements fail the cast.
        Modules.f(this.allModules, this.rootModules, (Symbol.ModuleSymbol) module);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
