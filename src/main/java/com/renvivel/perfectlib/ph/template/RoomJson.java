/*
 * Read-only models of a manifest. A Manifest holds a version and SkuList entries, each SkuList
 * holds SkuItems, and each SkuItem carries image, text, color, input and button lists. Every
 * constructor is private and fills in empty strings and empty lists; in the code here, instances
 * come only from the EMPTY constants. Only SkuItem has behaviour: it finds an image entry by name
 * and turns that entry's path into a full path for a given Sku.
 */
package com.renvivel.perfectlib.ph.template;

import android.text.TextUtils;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuPathResolver;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;

import java.util.Collections;
import java.util.List;

public final class RoomJson {

    /**
     * EMPTY has a blank attr_guid and empty lists, so each of its path getters returns "".
     */
    public final static class SkuItem {
        public final static SkuItem EMPTY = new SkuItem();

        public final String attr_guid;
        public final List<Object> button;
        public final List<ImageEntry> image;
        public final List<TextEntry> text;
        public final List<ColorEntry> display_color;
        public final List<ItemEntry> input;

        private SkuItem() {
            attr_guid = "";
            button = Collections.emptyList();
            image = Collections.emptyList();
            text = Collections.emptyList();
            display_color = Collections.emptyList();
            input = Collections.emptyList();
        }

        /**
         * A null or empty path gives "". A path starting with "http", which includes "https",
         * passes through unchanged. Any other path is joined to the Sku's IMAGE_ZIP folder, so
         * "menu.png" becomes that folder plus "/menu.png". If resolving throws, the error is
         * logged with attr_guid and the relative path is returned unchanged.
         */
        private String resolveImagePath(Sku sku, String path) {
            if (TextUtils.isEmpty(path)) {
                return "";
            } else if (path.startsWith("http")) {
                return path;
            } else {
                try {
                    return SkuPathResolver.resolvePath(sku, SkuPathResolver.PathType.IMAGE_ZIP) + "/" + path;
                } catch (Throwable e) {
                    Log.e("RoomJsonParser", "[fillFolderPathIfNotHttp] failed, skuGuid=" + attr_guid);
                    return path;
                }
            }
        }

        /**
         * Returns the attr_path of the first ImageEntry whose attr_name equals attrName, or ""
         * when none does. Any exception, such as one from a null image list or a null entry, is
         * logged at debug level and also yields "".
         */
        private String findImagePath(String attrName) {
            try {
                final Optional<ImageEntry> image = FluentIterable.from(this.image).filter(ImageNamePredicate.create(attrName)).first();
                if (image.isPresent()) {
                    return image.get().attr_path;
                }
            } catch (Throwable e) {
                Log.d("RoomJsonParser", "[getImagePath]", e);
            }
            return "";
        }

        /**
         * Each path getter looks up one fixed image name and then resolves it. A missing entry
         * gives "" rather than a bare folder path, because resolveImagePath maps an empty path to
         * "".
         */
        public String getMenuPopupPath(Sku sku) {
            final String path = findImagePath("menu_popup_n");
            return resolveImagePath(sku, path);
        }

        public String getThumbnailPath(Sku sku) {
            final String path = findImagePath("sku_thumbnail");
            return resolveImagePath(sku, path);
        }

        public String getMenuPath(Sku sku) {
            final String path = findImagePath("menu");
            return resolveImagePath(sku, path);
        }
    }

    public final static class SkuList {
        public final List<SkuItem> sku;

        private SkuList() {
            sku = Collections.emptyList();
        }
    }

    public final static class Manifest {
        public final static Manifest EMPTY = new Manifest();

        public final String attr_version;
        public final List<SkuList> skus;

        private Manifest() {
            attr_version = "";
            skus = Collections.emptyList();
        }
    }

    public final static class TextEntry {
        public final String attr_item_guid;
        public final String attr_subitem_guid;
        public final String attr_name;
        public final String attr_path;
        public final String attr_value;

        private TextEntry() {
            attr_item_guid = "";
            attr_subitem_guid = "";
            attr_name = "";
            attr_path = "";
            attr_value = "";
        }
    }

    public final static class ImageEntry {
        public final String attr_item_guid;
        public final String attr_name;
        public final String attr_path;

        private ImageEntry() {
            attr_item_guid = "";
            attr_name = "";
            attr_path = "";
        }
    }

    public final static class ColorEntry {
        public final String attr_item_guid;
        public final String attr_color_list;

        private ColorEntry() {
            attr_item_guid = "";
            attr_color_list = "";
        }
    }

    public final static class ItemEntry {
        public final String attr_item_guid;
        public final String attr_name;
        public final String attr_hidden;

        private ItemEntry() {
            attr_item_guid = "";
            attr_name = "";
            attr_hidden = "";
        }
    }

}
