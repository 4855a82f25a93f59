/*
 * Consumer that adds each ParameterizedTypeName it accepts as a superinterface on one captured
 * TypeSpec.Builder, so repeated calls accumulate on that same builder.
 */
package unnamed;

import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeSpec;

import java.util.function.Consumer;

public final class SuperinterfaceConsumer implements Consumer<ParameterizedTypeName> {
    public final TypeSpec.Builder builder;

    public SuperinterfaceConsumer(TypeSpec.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(ParameterizedTypeName superinterface) {
        builder.addSuperinterface(superinterface);
    }
}
