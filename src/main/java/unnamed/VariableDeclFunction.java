/*
 * Function over javac JCVariableDecl trees that passes each tree, with the held DeferredAttr.j.c
 * context, to the static DeferredAttr.j.c.f and returns its result; andThen and compose use the
 * desugared Function$_CC defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.openjdk.tools.javac.comp.DeferredAttr;
import org.openjdk.tools.javac.tree.JCTree;

public final class VariableDeclFunction implements Function {

    public final DeferredAttr.j.c deferredContext;

    public VariableDeclFunction(DeferredAttr.j.c deferredContext) {
        this.deferredContext = deferredContext;
    }

    @Override
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object tree) {
        // Trees that are not JCVariableDecl fail the cast with ClassCastException.
        return DeferredAttr.j.c.f(deferredContext, (JCTree.JCVariableDecl) tree);
    }

    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
