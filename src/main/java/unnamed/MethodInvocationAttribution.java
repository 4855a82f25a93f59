/*
 * Function that captures an ArgumentAttr and one method-invocation tree. Each apply call casts its
 * argument to another JCMethodInvocation, passes all three to ArgumentAttr.h and returns that
 * result.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.openjdk.tools.javac.comp.ArgumentAttr;
import org.openjdk.tools.javac.tree.JCTree;

public final class MethodInvocationAttribution implements Function {
    public final ArgumentAttr attr;
    public final JCTree.JCMethodInvocation invocation;

    public MethodInvocationAttribution(ArgumentAttr attr, JCTree.JCMethodInvocation invocation) {
        this.attr = attr;
        this.invocation = invocation;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object argument) {
        // Input that is not a JCMethodInvocation fails here with ClassCastException.
        return ArgumentAttr.h(this.attr, this.invocation, (JCTree.JCMethodInvocation) argument);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
