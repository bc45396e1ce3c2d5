/*
 * Runnable that captures a TemplateEntry and a String at creation and, when run, passes both to
 * ContentPreloader.access$32600.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.TemplateUtils;

final class ContentPreloaderLambda12 implements Runnable {
    /**
     * Both fields are set once in the constructor, so every run uses the same pair; create makes a
     * new instance for each pair.
     */
    private final TemplateUtils.TemplateEntry templateEntry;
    private final String str;

    private ContentPreloaderLambda12(TemplateUtils.TemplateEntry templateEntry, String str) {
        this.templateEntry = templateEntry;
        this.str = str;
    }

    public static Runnable create(TemplateUtils.TemplateEntry templateEntry, String str) {
        return new ContentPreloaderLambda12(templateEntry, str);
    }

    @Override
    public final void run() {
        ContentPreloader.access$32600(this.templateEntry, this.str);
    }
}
