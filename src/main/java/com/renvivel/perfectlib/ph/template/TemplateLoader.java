package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;

/**
 * Loads the templates of installed id-system content. A fun sticker is installed, like the other
 * id-system components, in its own folder of the id-system data folder, its template being
 * {@link #FUN_STICKER_TEMPLATE} there.
 */
public final class TemplateLoader {
    /** The fun sticker's template file in its folder. */
    public static final String FUN_STICKER_TEMPLATE = "fun_sticker_template.json";

    private TemplateLoader() {
    }

    /**
     * Parses the template of the installed fun sticker, for as many faces as the engine tracks. With
     * validate, a template that fails its checks (guid, version, sticker file names, face counts)
     * throws; without it the caller checks what it needs. A missing or unreadable template throws.
     */
    public static FunStickerTemplate loadFunStickerTemplate(String guid, boolean validate) {
        final FunStickerTemplate template = FunStickerTemplate.parseTemplate(
                IdSystemDataHelper.getIdSystemFile(guid).getAbsolutePath(), FUN_STICKER_TEMPLATE,
                CUIMakeupLive.GetMaxDetectedFaceCount());
        if (validate && !template.isValid()) {
            throw new IllegalStateException("invalid fun sticker template, guid=" + guid);
        }
        return template;
    }
}
