package com.renvivel.perfectlib.ymk;

/**
 * Save the built-in template's version
 */
public final class TemplateMeta {

    /**
     * Version of the bundled content, kept as a string.
     */
    public static final String BUILT_IN_CONTENT_VERSION = "5.8.1";

    public static final String BUILT_IN_TEMPLATE_VERSION = "68.0";
}
