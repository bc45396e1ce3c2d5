package com.renvivel.common;

import java.util.List;

/**
 * Called from the static initializer of the JNI proxies, so the JNI libraries handed to
 * PfCommons.init are loaded before their first native method runs.
 */
public final class JniLibraryLoader
{
    private static boolean initialized;

    private JniLibraryLoader()
    {
    }

    public static synchronized void initialize()
    {
        final List<String> libraries = PfCommons.jniLibraries;
        if (initialized || libraries == null) {
            return;
        }
        for (final String library : libraries) {
            System.loadLibrary(library);
        }
        initialized = true;
    }
}
