/*
 * Marker annotation for types; subclasses inherit it, and it is kept in class files but cannot be
 * read by reflection at run time.
 */
package com.renvivel.common.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target (ElementType.TYPE)
@Retention (RetentionPolicy.CLASS)
@Inherited
public @interface Gsonlizable
{
}
