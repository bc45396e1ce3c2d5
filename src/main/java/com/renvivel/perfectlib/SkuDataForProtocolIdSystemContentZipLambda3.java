/*
 * Runnable that delays SkuDataForProtocol.IdSystemContentZip.access$30700 for a captured
 * IdSystemContentZip and TemplateUtils.TemplateEntry until run() is called. Both references are
 * fixed at creation, so each template entry needs its own instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.TemplateUtils;

final class SkuDataForProtocolIdSystemContentZipLambda3 implements Runnable {
    private final SkuDataForProtocol.IdSystemContentZip idSystemContentZip;
    private final TemplateUtils.TemplateEntry templateEntry;

    private SkuDataForProtocolIdSystemContentZipLambda3(SkuDataForProtocol.IdSystemContentZip idSystemContentZip, TemplateUtils.TemplateEntry templateEntry) {
        this.idSystemContentZip = idSystemContentZip;
        this.templateEntry = templateEntry;
    }

    public static Runnable create(SkuDataForProtocol.IdSystemContentZip idSystemContentZip, TemplateUtils.TemplateEntry templateEntry) {
        return new SkuDataForProtocolIdSystemContentZipLambda3(idSystemContentZip, templateEntry);
    }

    /**
     * Runnable.run declares no checked exceptions, so anything the accessor throws reaches whoever
     * calls run() as an unchecked exception.
     */
    @Override
    public final void run() {
        SkuDataForProtocol.IdSystemContentZip.access$30700(this.idSystemContentZip, this.templateEntry);
    }
}
