/*
 * Ignores the download result it receives and hands the stored payload list and the removeOthers
 * flag to the template lookup's sync. The result it returns is used by flatMapCompletable, so it
 * must be a CompletableSource.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.perfectlib.ph.template.TemplateLookup;
import io.reactivex.functions.Function;

import java.util.List;

final class TemplateSyncFunction implements Function {

    private final List templateList;
    private final boolean removeOthers;

    private TemplateSyncFunction(List templateList, boolean removeOthers) {
        this.templateList = templateList;
        this.removeOthers = removeOthers;
    }

    public static Function create(List templateList, boolean removeOthers) {
        return new TemplateSyncFunction(templateList, removeOthers);
    }

    @Override
    public final Object apply(Object o) throws Exception {
        return TemplateLookup.lookup.syncTemplates(templateList, removeOthers);
    }

}
