// Data of the makeup SDK vendor's server stand-in (SdkServer): a few SKUs with their shades and
// products, and one look made of them. Everything the server answers is computed from these.
package sdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SdkCatalogue {
    /** One shade of a SKU: a palette with one colour. */
    public static final class Item {
        public final String guid;
        public final String name;
        public final String paletteGuid;
        public final String color;
        public final int intensity;

        public Item(String guid, String name, String paletteGuid, String color, int intensity) {
            this.guid = guid;
            this.name = name;
            this.paletteGuid = paletteGuid;
            this.color = color;
            this.intensity = intensity;
        }
    }

    /** One SKU: a product of one feature type (lipstick, blush, ...) in some shades. */
    public static final class Sku {
        public final String guid;
        public final String type;
        public final String name;
        public final String productGuid;
        public final long lastModified;
        public final List<Item> items;

        public Sku(String guid, String type, String name, String productGuid, long lastModified, List<Item> items) {
            this.guid = guid;
            this.type = type;
            this.name = name;
            this.productGuid = productGuid;
            this.lastModified = lastModified;
            this.items = items;
        }

        /** The SKU's metadata as getSkuByGuids gives it, status OK. */
        JsonObject toJson(String base) {
            JsonObject o = new JsonObject();
            o.addProperty("skuGUID", guid);
            o.addProperty("type", type);
            o.addProperty("subType", "");
            o.addProperty("skuName", name);
            o.addProperty("skuLongName", name);
            o.addProperty("vendor", "stand-in");
            o.addProperty("productId", productGuid);
            o.addProperty("startDate", 0L);
            o.addProperty("endDate", Long.MAX_VALUE);
            o.addProperty("lastModified", lastModified);
            o.addProperty("statusCode", 0);
            JsonArray items = new JsonArray();
            for (Item item : this.items) {
                JsonObject entry = new JsonObject();
                entry.addProperty("itemGUID", item.guid);
                entry.addProperty("shadeId", item.guid);
                JsonObject content = new JsonObject();
                content.add("text", array(attr("attr_name", "item_name", "attr_value", item.name, "attr_item_guid", item.guid)));
                content.add("color", array(attr("attr_sku_guid", guid, "attr_guid", item.paletteGuid,
                        "attr_color_number", "1", "attr_intensity", String.valueOf(item.intensity), "inner_text", item.color)));
                content.add("palette", array(palette(item)));
                JsonObject info = new JsonObject();
                info.add("itemContent", content);
                entry.add("info", info);
                items.add(entry);
            }
            o.add("items", items);
            byte[] zip = contentZip();
            o.addProperty("content_zip", base + "/download/" + guid + ".zip");
            o.addProperty("content_zip_md5", md5(zip));
            return o;
        }

        /**
         * The shade as the palette a try-on applies: the SDK reads a shade's GUID as its palette's, in the
         * SKU's colour, worn with the SKU's pattern (patternGuid(), served by the id system). An eye contact's
         * shade is a pattern instead (a lens, which the SDK reads by its GUID), in its own palette.
         */
        JsonObject palette(Item item) {
            boolean lens = "eye_contact".equals(type);
            JsonObject palette = attr("attr_guid", lens ? item.paletteGuid : item.guid, "attr_sku_guid", guid, "attr_color_number", "1",
                    "attr_color_intensities", String.valueOf(item.intensity));
            JsonObject colors = new JsonObject();
            JsonArray color = new JsonArray();
            color.add(item.color);
            colors.add("color", color);
            palette.add("colors", array(colors));
            JsonObject patterns = new JsonObject();
            patterns.add("pattern_guid", array(attr("inner_text", lens ? item.guid : patternGuid(),
                    "attr_color_intensities", String.valueOf(item.intensity))));
            palette.add("patterns", array(patterns));
            return palette;
        }

        /** The SKU's one pattern (mask-less, as a lipstick's or blush's default): its GUID. */
        String patternGuid() {
            return "pattern-" + guid;
        }

        /** A pattern of the SKU as getIDSystemData gives it, with the URL of its thumbnail. */
        JsonObject patternEntry(String patternGuid, String base) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", patternGuid);
            entry.addProperty("lastModified", lastModified);
            JsonObject payload = new JsonObject();
            payload.add("pattern", attr("attr_guid", patternGuid, "attr_sku_guid", guid,
                    "attr_thumbnail", base + "/download/" + patternGuid + ".png"));
            entry.add("payload", payload);
            return entry;
        }

        /** The answer for a GUID the catalogue doesn't hold. */
        static JsonObject notFound(String guid) {
            JsonObject o = new JsonObject();
            o.addProperty("skuGUID", guid);
            o.addProperty("statusCode", 1);
            return o;
        }

        /** The SKU's product mapping entry: the product and, per shade, its shade id. */
        JsonObject mapping() {
            JsonObject o = new JsonObject();
            o.addProperty("skuGUID", guid);
            o.addProperty("productId", productGuid);
            JsonArray shades = new JsonArray();
            for (Item item : items) shades.add(attr("skuItemGUID", item.guid, "shadetId", item.guid));
            o.add("items", shades);
            return o;
        }

        /** The SKU's content zip: one JSON file per shade with its palette colour. */
        byte[] contentZip() {
            Map<String, byte[]> entries = new LinkedHashMap<>();
            for (Item item : items) {
                entries.put(item.guid + ".json", attr("palette_guid", item.paletteGuid, "color", item.color,
                        "intensity", String.valueOf(item.intensity)).toString().getBytes(StandardCharsets.UTF_8));
            }
            return SdkServer.zip(entries);
        }
    }

    /** A look: a set of shades worn together. */
    public static final class Look {
        public final String guid;
        public final String name;
        public final long lastModified;
        public final List<String> itemGuids;

        public Look(String guid, String name, long lastModified, List<String> itemGuids) {
            this.guid = guid;
            this.name = name;
            this.lastModified = lastModified;
            this.itemGuids = itemGuids;
        }

        /** The look as getMakeupItemByGuids gives it, with the URL and checksum of its zip. */
        JsonObject toJson(String base, SdkCatalogue catalogue) {
            JsonObject o = new JsonObject();
            o.addProperty("guid", guid);
            o.addProperty("type", "Look");
            o.addProperty("name", name);
            o.addProperty("lastModified", lastModified);
            o.addProperty("downloadurl", base + "/download/" + guid + ".zip");
            o.addProperty("downloadchecksum", md5(zip(catalogue)));
            o.addProperty("statusCode", 0);
            return o;
        }

        /**
         * The look's zip: its template, makeup_template.xml, as the SDK's template parser reads it: the look
         * (a preset) and, per shade, an effect naming its type, SKU, palette, colour and intensity.
         */
        byte[] zip(SdkCatalogue catalogue) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<makeup>\n")
                    .append("  <preset guid=\"").append(guid).append("\">\n")
                    .append("    <name><def>").append(name).append("</def></name>\n");
            for (String itemGuid : itemGuids) {
                for (Sku sku : catalogue.skus) {
                    for (Item item : sku.items) {
                        if (item.guid.equals(itemGuid)) {
                            xml.append("    <effect>\n")
                                    .append("      <effect_type>").append(sku.type).append("</effect_type>\n")
                                    .append("      <sku_guid>").append(sku.guid).append("</sku_guid>\n")
                                    .append("      <palette_guid>").append(item.paletteGuid).append("</palette_guid>\n")
                                    .append("      <color>").append(item.color).append("</color>\n")
                                    .append("      <color_intensity>").append(item.intensity).append("</color_intensity>\n")
                                    .append("    </effect>\n");
                        }
                    }
                }
            }
            xml.append("  </preset>\n</makeup>\n");
            Map<String, byte[]> entries = new LinkedHashMap<>();
            entries.put("makeup_template.xml", xml.toString().getBytes(StandardCharsets.UTF_8));
            return SdkServer.zip(entries);
        }
    }

    final List<Sku> skus = new ArrayList<>();
    final List<Look> looks = new ArrayList<>();

    /**
     * The catalogue the tests and the start command use: a lipstick, a warm and a cool blush, a colour lens, and a
     * look of the lipstick and the warm blush. The app's makeup filters (res/values/makeup_filter.xml) name its shades.
     */
    public static SdkCatalogue standard() {
        SdkCatalogue c = new SdkCatalogue();
        c.skus.add(new Sku("sku-lipstick-1", "lipstick", "Velvet Lipstick", "product-lipstick-1", 1_700_000_000_000L,
                List.of(new Item("item-lipstick-red", "Red", "palette-lipstick-red", "D2143A", 80),
                        new Item("item-lipstick-rose", "Rose", "palette-lipstick-rose", "C76A7A", 70))));
        c.skus.add(new Sku("sku-blush-1", "blush", "Soft Blush", "product-blush-1", 1_700_000_000_000L,
                List.of(new Item("item-blush-peach", "Peach", "palette-blush-peach", "F4A07A", 50))));
        c.skus.add(new Sku("sku-blush-2", "blush", "Cool Blush", "product-blush-2", 1_700_000_000_000L,
                List.of(new Item("item-blush-pink", "Pink", "palette-blush-pink", "F28DB2", 50))));
        c.skus.add(new Sku("sku-lens-1", "eye_contact", "Color Lens", "product-lens-1", 1_700_000_000_000L,
                List.of(new Item("item-lens-hazel", "Hazel", "palette-lens-hazel", "A8743C", 60),
                        new Item("item-lens-grey", "Grey", "palette-lens-grey", "8C94A0", 60),
                        new Item("item-lens-brown", "Brown", "palette-lens-brown", "6B4226", 60),
                        new Item("item-lens-black", "Black", "palette-lens-black", "2A2A2E", 60))));
        c.looks.add(new Look("look-1", "Day Look", 1_700_000_000_000L, List.of("item-lipstick-rose", "item-blush-peach")));
        return c;
    }

    List<Sku> skusOfType(String type) {
        List<Sku> result = new ArrayList<>();
        for (Sku sku : skus) if (sku.type.equalsIgnoreCase(type)) result.add(sku);
        return result;
    }

    Sku sku(String guid) {
        for (Sku sku : skus) if (sku.guid.equals(guid)) return sku;
        return null;
    }

    /** The SKU that holds the shade, null for none. */
    Sku skuOfItem(String itemGuid) {
        for (Sku sku : skus) for (Item item : sku.items) if (item.guid.equals(itemGuid)) return sku;
        return null;
    }

    Sku skuOfProduct(String productGuid) {
        for (Sku sku : skus) if (sku.productGuid.equals(productGuid)) return sku;
        return null;
    }

    Look look(String guid) {
        for (Look look : looks) if (look.guid.equals(guid)) return look;
        return null;
    }

    /** The SKU whose pattern (or, for an eye contact, whose shade) has the GUID, null for none. */
    Sku skuOfPattern(String patternGuid) {
        for (Sku sku : skus) if (sku.patternGuid().equals(patternGuid)) return sku;
        Sku lens = skuOfItem(patternGuid);
        return lens != null && "eye_contact".equals(lens.type) ? lens : null;
    }

    /**
     * The generic tags getGenericTag gives for "sku" or "look": per SKU type a tag group "Products" with a tag per
     * SKU listing its shades (the SKU's pattern thumbnail as its image); for looks a tag group "Looks" with a tag per
     * look listing the look. Ids are the groups' and tags' places in the catalogue; no guid is a 3D one.
     */
    JsonObject tagging(String apiType, String base) {
        JsonArray types = new JsonArray();
        if ("sku".equals(apiType)) {
            List<String> skuTypes = new ArrayList<>();
            for (Sku sku : skus) if (!skuTypes.contains(sku.type)) skuTypes.add(sku.type);
            for (String skuType : skuTypes) {
                JsonArray tags = new JsonArray();
                for (Sku sku : skusOfType(skuType)) {
                    JsonArray guids = new JsonArray();
                    for (Item item : sku.items) guids.add(item.guid);
                    tags.add(tag(1000 + skus.indexOf(sku), sku.name, guids, base + "/download/" + sku.patternGuid() + ".png"));
                }
                types.add(tagGroup(skuType, 100 + skuTypes.indexOf(skuType), "Products", tags));
            }
        } else if ("look".equals(apiType)) {
            JsonArray tags = new JsonArray();
            for (Look look : looks) {
                JsonArray guids = new JsonArray();
                guids.add(look.guid);
                tags.add(tag(2000 + looks.indexOf(look), look.name, guids, ""));
            }
            types.add(tagGroup("look", 200, "Looks", tags));
        }
        JsonObject result = new JsonObject();
        result.add("types", types);
        return result;
    }

    private static JsonObject tagGroup(String type, long id, String name, JsonArray tags) {
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("name", name);
        group.addProperty("isFreeTag", false);
        group.add("tags", tags);
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        JsonArray groups = new JsonArray();
        groups.add(group);
        entry.add("tagGroups", groups);
        entry.add("guid3Ds", new JsonArray());
        return entry;
    }

    private static JsonObject tag(long id, String name, JsonArray guids, String imgURL) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("name", name);
        tag.add("guids", guids);
        tag.addProperty("imgURL", imgURL);
        return tag;
    }

    /** A 1x1 PNG: a pattern's thumbnail. */
    static final byte[] THUMBNAIL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** The file a download URL names (a SKU's content or a look as a zip, a pattern's thumbnail), null for none. */
    byte[] zip(String name) {
        if (name.endsWith(".png")) {
            return skuOfPattern(name.substring(0, name.length() - ".png".length())) != null ? THUMBNAIL : null;
        }
        if (!name.endsWith(".zip")) return null;
        String guid = name.substring(0, name.length() - ".zip".length());
        Sku sku = sku(guid);
        if (sku != null) return sku.contentZip();
        Look look = look(guid);
        return look != null ? look.zip(this) : null;
    }

    private static JsonObject attr(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static JsonArray array(JsonObject element) {
        JsonArray a = new JsonArray();
        a.add(element);
        return a;
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
