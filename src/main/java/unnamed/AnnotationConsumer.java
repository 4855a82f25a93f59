/*
 * Consumer that adds each ClassName it receives as an annotation on one shared JavaPoet method
 * builder, so a forEach over annotation names applies them all to the same method.
 */
package unnamed;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.MethodSpec;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AnnotationConsumer implements Consumer {
   public final MethodSpec.Builder builder;

   public AnnotationConsumer(MethodSpec.Builder builder) {
      this.builder = builder;
   }

   @Override
   public final void accept(Object annotation) {
      // Any element that is not a ClassName fails the cast with ClassCastException.
      this.builder.addAnnotation((ClassName)annotation);
   }

   public Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
