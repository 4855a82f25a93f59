/*
 * A Consumer that captures a Modules.e owner and, for each JCTree.JCDirective it accepts, calls
 * the static Modules.e.h with that owner and directive. andThen uses the Consumer$_CC default, and
 * any argument that is not a directive fails the cast with ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.openjdk.tools.javac.comp.Modules;
import org.openjdk.tools.javac.tree.JCTree;

public final class ModuleDirectiveConsumer implements java.util.function.Consumer {
    public final Modules.e owner;

    public ModuleDirectiveConsumer(Modules.e owner) {
        this.owner = owner;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object directive) {
        Modules.e.h(this.owner, (JCTree.JCDirective) directive);
    }
}
