/*
 * Appends each CodeBlock it receives to one MethodSpec.Builder, so a stream of code blocks lands
 * in the method body in encounter order.
 */
package unnamed;

import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.MethodSpec;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CodeBlockConsumer implements Consumer {
    public final MethodSpec.Builder methodBuilder;

    public CodeBlockConsumer(MethodSpec.Builder methodBuilder) {
        this.methodBuilder = methodBuilder;
    }

    /**
     * An element that is not a CodeBlock fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object codeBlock) {
        methodBuilder.addCode((CodeBlock) codeBlock);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
