/*
 * Empty package-private class with no members, state or behavior.
 */
package com.renvivel.perfectlib;

class ConfigurationClosure {
}
