/*
 * Immutable record of a class, its element class and its TypeInfo, all fixed at construction.
 */
package app.reflect;

import meta.TypeInfo;

public final class TypedEntry {
  public final Class type;
  public final Class elementType;
  public final TypeInfo info;

  public TypedEntry(Class type, Class elementType, TypeInfo info) {
    this.type = type;
    this.elementType = elementType;
    this.info = info;
  }
}
