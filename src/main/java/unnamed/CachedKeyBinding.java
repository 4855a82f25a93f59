/*
 * AbstractKeyBinding subclass that computes the superclass hashCode once, keeps it, and uses it in
 * equals as a cheap reject before the full superclass comparison.
 */
package unnamed;

import dagger.internal.codegen.model.Key;

import j$.util.Optional;

public final class CachedKeyBinding extends AbstractKeyBinding {
  public transient volatile int hash;
  public transient volatile boolean hashComputed;

  public CachedKeyBinding(Optional optional, Optional optional2, Key key) {
    super(optional, optional2, key);
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    // Different hashes rule out equality immediately; only equal hashes fall through to
    // super.equals.
    return this == obj || (obj instanceof CachedKeyBinding && hashCode() == obj.hashCode() && super.equals(obj));
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Double-checked locking: the volatile flag is written after hash, so a reader that sees it
    // true also sees the stored value.
    if (!hashComputed) {
      synchronized (this) {
        if (!hashComputed) {
          hash = super.hashCode();
          hashComputed = true;
        }
      }
    }
    return hash;
  }
}
