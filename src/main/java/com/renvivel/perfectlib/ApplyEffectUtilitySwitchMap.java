/*
 * Builds two lookup tables at class load that translate enum ordinals into fixed small numbers.
 * Three DownloadCacheStrategy constants map to 1, 2 and 3, and six BeautyMode constants map to 1
 * through 6. Any constant not listed keeps the array default of 0.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.model.BeautyMode;

class ApplyEffectUtilitySwitchMap {
    /**
     * Sized from values().length so that every ordinal is a valid index; for example, the slot at
     * CACHE_FIRST.ordinal() receives 1 and the slot at UPDATE_FIRST.ordinal() receives 2.
     */
    static final int[] $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy = new int[DownloadCacheStrategy.values().length];
    static final int[] $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode;

    static {
        // Each assignment is wrapped so that, if a named constant is absent from the enum at run
        // time, the NoSuchFieldError is swallowed and that slot stays 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy[DownloadCacheStrategy.CACHE_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy[DownloadCacheStrategy.UPDATE_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$DownloadCacheStrategy[DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Filled the same way as the strategy table, e.g. SKIN_TONER's slot gets 1 and EARRINGS's
        // slot gets 6; the two tables do not depend on each other.
        $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode = new int[BeautyMode.values().length];
        try {
            $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode[BeautyMode.SKIN_TONER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode[BeautyMode.HAIR_DYE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode[BeautyMode.EYE_WEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode[BeautyMode.HAIR_BAND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode[BeautyMode.NECKLACE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$ymk$model$BeautyMode[BeautyMode.EARRINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
