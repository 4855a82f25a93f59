/*
 * SetType that holds a non-null javapoet TypeName and returns it from b. equals accepts any
 * SetType whose b() equals this TypeName, and hashCode XORs the TypeName hash with 1000003 so it
 * matches equals.
 */
package unnamed;

import com.squareup.javapoet.TypeName;

import dagger.internal.codegen.base.SetType;

public final class SetTypeValue extends SetType {

    public final TypeName typeName;

   public SetTypeValue(TypeName typeName) {
        if (typeName == null) {
            throw new NullPointerException("Null typeName");
        }
        this.typeName = typeName;
   }


   @Override
   public TypeName b() {
     return this.typeName;
   }

   @Override
   public boolean equals(Object object) {
      if (object == this) {
        return true;
     } else if (object instanceof SetType) {
               SetType that = (SetType) object;
               return this.typeName.equals(that.b());
     }

     return false;
   }

   @Override
   public int hashCode() {
      int h = 1000003;
      h = h ^ this.typeName.hashCode();
      return h;
   }

   @Override
   public String toString() {
      // For a String type name this prints SetType{typeName=java.lang.String}.
      return "SetType{typeName=" + this.typeName + "}";
   }
}
