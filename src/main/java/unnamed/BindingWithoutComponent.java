/*
 * Immutable value that describes a binding by its kind, key, optional element and optional
 * contributing module, with no component attached. The constructor rejects nulls, and equals and
 * hashCode cover all four fields, so equal descriptors collapse to one entry in sets and maps.
 */
package unnamed;

import dagger.internal.codegen.model.BindingKind;
import dagger.internal.codegen.model.Key;

import j$.util.Optional;

public final class BindingWithoutComponent extends BindingGroups.BindingDescriptor {
   public final BindingKind bindingKind;
   public final Key bindingKey;
   public final Optional bindingElement;
   public final Optional contributingModule;

   /**
    * Every argument must be non-null; an absent element or module is passed as an empty Optional.
    * The checks run in the order kind, key, element, module, so the exception message names the
    * first null found.
    */
   public BindingWithoutComponent(BindingKind bindingKind, Key bindingKey, Optional bindingElement, Optional contributingModule) {
      if (bindingKind != null) {
         this.bindingKind = bindingKind;
         if (bindingKey != null) {
            this.bindingKey = bindingKey;
            if (bindingElement != null) {
               this.bindingElement = bindingElement;
               if (contributingModule != null) {
                  this.contributingModule = contributingModule;
               } else {
                  throw new NullPointerException("Null contributingModule");
               }
            } else {
               throw new NullPointerException("Null bindingElement");
            }
         } else {
            throw new NullPointerException("Null bindingKey");
         }
      } else {
         throw new NullPointerException("Null bindingKind");
      }
   }

   @Override
   public Optional getBindingElement() {
      return this.bindingElement;
   }

   @Override
   public Key getBindingKey() {
      return this.bindingKey;
   }

   @Override
   public BindingKind getBindingKind() {
      return this.bindingKind;
   }

   @Override
   public boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      } else if (o instanceof BindingGroups.BindingDescriptor) {
         BindingGroups.BindingDescriptor other = (BindingGroups.BindingDescriptor)o;
         if (!this.bindingKind.equals(other.getBindingKind()) || !this.bindingKey.equals(other.getBindingKey()) || !this.bindingElement.equals(other.getBindingElement()) || !this.contributingModule.equals(other.getContributingModule())) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public Optional getContributingModule() {
      return this.contributingModule;
   }

   @Override
   public int hashCode() {
      int hash = 1;
      // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, in the
      // order kind, key, element, module, and int overflow simply wraps. For example, starting
      // from 1, the first step gives 1000003 ^ bindingKind.hashCode().
      hash = (hash * 1000003 ^ this.bindingKind.hashCode()) * 1000003 ^ this.bindingKey.hashCode();
      hash = (hash * 1000003 ^ this.bindingElement.hashCode()) * 1000003 ^ this.contributingModule.hashCode();
      return hash;
   }

   @Override
   public String toString() {
      return "BindingWithoutComponent{bindingKind=" + this.bindingKind + ", " + "bindingKey=" + this.bindingKey + ", " + "bindingElement=" + this.bindingElement + ", " + "contributingModule=" + this.contributingModule + "}";
   }
}
