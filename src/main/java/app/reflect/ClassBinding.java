/*
 * Immutable pairing of a Class with its Descriptor, both fixed at construction.
 */
package app.reflect;

import meta.Descriptor;

public final class ClassBinding {
  public final Class type;
  public final Descriptor descriptor;
  public ClassBinding(Class t, Descriptor d) { this.type = t; this.descriptor = d; }
}
