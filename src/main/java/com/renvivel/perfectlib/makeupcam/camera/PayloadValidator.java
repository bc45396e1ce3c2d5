/*
 * Single-method contract by which a payload checks its own fields.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public interface PayloadValidator {
  void validate();
}
