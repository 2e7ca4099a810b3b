/*
 * Holds one j0_2 field, and equality and hashing depend only on that field, with equals delegating
 * to b and hashCode delegating to c.
 */
package com.bumptech.glide;

import e3.p_2;

import r2.j0_2;

public final class a_2 implements Cloneable {
  public j0_2 i;

  @Override
  public final a_2 clone() {
    try {
      return (a_2) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }

  public final boolean b(Object obj) {
    if ((obj instanceof a_2)) {
      a_2 other = (a_2) obj;
      return p_2.b(i, other.i);
    } else {
      return false;
    }
  }

  public final int c() {
    j0_2 localObject = i;
    int hash;
    if (localObject != null) {
      hash = localObject.hashCode();
    } else hash = 0;
    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = other instanceof a_2 && b(other);
    return result;
  }

  @Override
  public final int hashCode() {
    return c();
  }
}
