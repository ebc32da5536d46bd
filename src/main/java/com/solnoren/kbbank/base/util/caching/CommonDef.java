/*
 * Shared constants: -1 marks an invalid value, and a new empty String serves as both EMPTY and
 * DEFAULT_VALUE.
 */
package com.solnoren.kbbank.base.util.caching;

public interface CommonDef {

  int INVALID = -1;

  /**
   * new String() creates its own empty instance, so identity comparison with a literal "" is
   * false, although equals is true.
   */
  String EMPTY = new String();

  String DEFAULT_VALUE = EMPTY;

}
