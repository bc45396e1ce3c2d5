package com.renvivel.perfectlib;

/**
 * Declares no methods, so it serves only as a type tag.
 */
public interface ApplierTarget {}
