/*
 * Holds one SKU's metadata in immutable public fields, created either by Gson from JSON through
 * fromJson or in code through Builder. Gson creates each object with the private no-argument
 * constructor, so its defaults remain for any key the JSON omits, and then it sets the fields that
 * are present, including those of nested types such as Info, SkuItem and ItemContent. ItemContent
 * answers attribute lookups by scanning its room-entry lists with this package's predicates and
 * returns "" when nothing matches.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.renvivel.perfectlib.ph.template.RoomJson;
import com.renvivel.perfectlib.ph.template.makeup.IdcEntry;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class SkuMetadata {
  /**
   * Status codes stored as plain ints in statusCode. fromCode scans every constant in turn, so
   * fromCode(2) gives NOT_SUPPORT, and an unlisted code such as 7 gives UNKNOWN, the same constant
   * the default -1 maps to.
   */
  public enum ResultCode {
    UNKNOWN(-1),
    OK(0),
    NOT_FOUND(1),
    NOT_SUPPORT(2);

    private final int code;

    ResultCode(int code) {
      this.code = code;
    }

    public static ResultCode fromCode(int code) {
      for (ResultCode value : ResultCode.all()) {
        if (value.code == code) return value;
      }
      return UNKNOWN;
    }

    public static ResultCode[] all() {
      // Returns a fresh array on each call, so callers may modify it without affecting each other.
      return values().clone();
    }

  }

  public final long skuId;
  public final String type;
  public final String subType;
  public final String skuName;
  public final String skuLongName;

  public final String skuGUID;
  public final String vendor;
  public final long startDate;
  public final long endDate;
  public final long lastModified;
  public final List<SkuItem> items;

  public final List<Object> subItems;

  /**
   * Holds a ResultCode code: -1 by default, which fromCode reads as UNKNOWN, and 0 once
   * Builder.setBackgroundInfo has run.
   */
  public final int statusCode;
  public final String sourceCustomerId;
  public final String sourceVendor;
  public final long customerId;
  public final String productId;
  public final Info info;
  public final boolean hide;
  public final ExtraInfo extraInfo;
  public final String content_zip;
  public final String sku_images_room_zip;
  public final String sku_images_dfp_zip;
  public final String content_zip_md5;
  public final String sku_images_room_zip_md5;
  public final String sku_images_dfp_zip_md5;
  public final BackgroundInfo backgroundInfo;
  public final String hidden;

  /**
   * The JSON key "default" is a Java keyword, so SerializedName binds the field to that key.
   */
  @SerializedName("default")
  public final boolean isDefault;

  /**
   * Copies the builder's values field by field; items and subItems keep the builder's list
   * references rather than copies.
   */
  private SkuMetadata(Builder builder) {
    skuId = builder.skuId;
    type = builder.type;
    subType = builder.subType;
    skuName = builder.skuName;
    skuLongName = builder.skuLongName;
    skuGUID = builder.skuGUID;
    vendor = builder.vendor;
    startDate = builder.startDate;
    endDate = builder.endDate;
    lastModified = builder.lastModified;
    items = builder.items;
    subItems = builder.subItems;
    statusCode = builder.statusCode;
    customerId = builder.customerId;
    sourceCustomerId = builder.sourceCustomerId;
    sourceVendor = builder.sourceVendor;
    productId = builder.productId;
    hide = false;
    info = builder.info;
    extraInfo = null;
    isDefault = false;
    content_zip = builder.content_zip;
    sku_images_room_zip = builder.sku_images_room_zip;
    sku_images_dfp_zip = builder.sku_images_dfp_zip;
    content_zip_md5 = builder.content_zip_md5;
    sku_images_room_zip_md5 = builder.sku_images_room_zip_md5;
    sku_images_dfp_zip_md5 = builder.sku_images_dfp_zip_md5;
    hidden = builder.hidden;
    backgroundInfo = builder.backgroundInfo;
  }

  /**
   * Gson returns null for a null argument and throws JsonSyntaxException for malformed JSON.
   * Fields absent from the JSON keep the no-argument constructor's defaults.
   */
  public static SkuMetadata fromJson(String json) {
    return GsonHelper.GSON.fromJson(json, SkuMetadata.class);
  }

  public final Sku toSku() {
    return new Sku(this);
  }

  /** The key of the SKU's download folders: its id and guid, as the download paths join them. */
  public final String getPathKey() {
    // Example: skuId 12 with skuGUID "g1" gives "12_g1".
    return skuId + "_" + skuGUID;
  }

  /**
   * Every field gets a non-null default here except extraInfo and backgroundInfo. JSON that lacks
   * the other keys therefore still yields empty strings, empty lists, -1 numbers and Info.DEFAULT.
   */
  private SkuMetadata() {
    skuId = -1;
    type = "";
    subType = "";
    skuName = "";
    skuLongName = "";
    skuGUID = "";
    vendor = "";
    startDate = -1;
    endDate = -1;
    lastModified = -1;
    items = Collections.emptyList();
    subItems = Collections.emptyList();
    statusCode = -1;
    customerId = -1;
    sourceCustomerId = "";
    sourceVendor = "";
    productId = "";
    hide = false;
    info = Info.DEFAULT;
    extraInfo = null;
    isDefault = false;
    content_zip = "";
    sku_images_room_zip = "";
    sku_images_dfp_zip = "";
    content_zip_md5 = "";
    sku_images_room_zip_md5 = "";
    sku_images_dfp_zip_md5 = "";
    hidden = "";
    backgroundInfo = null;
  }

  @Override
  public String toString() {
    // Prints only the guid, so log lines show the SKU's guid rather than its fields.
    return skuGUID;
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    public long skuId = -1;
    public String type = "";
    public String subType = "";
    public String skuName = "";
    public String skuLongName = "";
    public String skuGUID = "";
    public String vendor = "";
    public long startDate = -1;
    public long endDate = -1;
    public long lastModified = -1;
    public List<SkuItem> items = Collections.emptyList();
    public List<Object> subItems = Collections.emptyList();
    public int statusCode = -1;
    public long customerId = -1;
    public String sourceCustomerId = "";
    public String sourceVendor = "";
    public String productId = "";
    public boolean hide = false;
    public Info info = Info.DEFAULT;
    public ExtraInfo extraInfo = null;
    public boolean isDefault = false;
    public String content_zip = "";
    public String sku_images_room_zip = "";
    public String sku_images_dfp_zip = "";
    public String content_zip_md5 = "";
    public String sku_images_room_zip_md5 = "";
    public String sku_images_dfp_zip_md5 = "";
    /**
     * hidden is private, so it can only be changed from inside SkuMetadata, and through the builder it
     * normally stays "".
     */
    private String hidden = "";
    public BackgroundInfo backgroundInfo;

    public Builder(final String skuGuid) {
      skuGUID = skuGuid;
    }

    // Setting the background info also marks the result as OK.
    public final Builder setBackgroundInfo(BackgroundInfo backgroundInfo) {
      this.backgroundInfo = backgroundInfo;
      statusCode = ResultCode.OK.code;
      return this;
    }

    public final SkuMetadata build() {
      return new SkuMetadata(this);
    }
  }

  /**
   * Optional eyewear data. The extraInfo field holding it is null unless Gson fills it from JSON,
   * and eyewearInfo inside it is null unless the JSON has that key, so readers must null-check
   * both.
   */
  public static final class ExtraInfo {
    public final EyewearInfo eyewearInfo = null;

    ExtraInfo() {
    }

    public static final class EyewearInfo {
      public final List<EyewearItem> eyewear_items = Collections.emptyList();
      public final EyewearAttributes eyewear_attributes = new EyewearAttributes();

      EyewearInfo() {
      }

      public static final class EyewearItem {
        public final String item_guid;
        public final String frame_id;

        /**
         * The strings are assigned here rather than at their declarations. A final String
         * initialized with a literal where it is declared is a constant variable in Java, and
         * reads of it keep the literal even after Gson writes the field reflectively.
         */
        EyewearItem() {
          item_guid = "";
          frame_id = "";
        }
      }

      public static final class EyewearAttributes {
        public final List<EyewearFrame> frames = Collections.emptyList();

        EyewearAttributes() {
        }

        public static final class EyewearFrame {
          public final String frame_id;
          public final String frame_thumbnail;

          /**
           * Assigned in the constructor, not at declaration, for the constant-variable reason
           * given at EyewearItem.
           */
          EyewearFrame() {
            frame_id = "";
            frame_thumbnail = "";
          }
        }
      }
    }
  }

  public static final class Info {
    /**
     * Shared default instance used by the no-argument constructor and the builder, so several
     * SkuMetadata objects may refer to the same Info.
     */
    static final Info DEFAULT = new Info();
    public final RoomJson.Manifest room = RoomJson.Manifest.EMPTY;
    public final SkuModeFlags extraskuinfo = SkuModeFlags.DEFAULT;

    private Info() {
    }

    /**
     * The default flags, used when the JSON has no extraskuinfo, are editMode true and liveMode
     * false.
     */
    static final class SkuModeFlags {
      static final SkuModeFlags DEFAULT = new SkuModeFlags();
      public final boolean editMode;
      public final boolean liveMode;

      private SkuModeFlags() {
        editMode = true;
        liveMode = false;
      }
    }
  }

  /**
   * An SKU item as parsed from JSON. customerInfo stays a raw JsonElement, so any JSON shape is
   * kept unparsed, and it is null when the key is absent.
   */
  public static final class SkuItem {
    public final String itemGUID;
    public final String freeSampleURL;
    public final String shoppingURL;
    public final String moreInfoURL;
    public final boolean hot;
    public final String shadeId;
    public final ItemInfo info;
    public final String itemThumbnailURL;
    public final String itemDescription;

    public final JsonElement customerInfo;

    public SkuItem() {
      itemGUID = "";
      freeSampleURL = "";
      shoppingURL = "";
      moreInfoURL = "";
      hot = false;
      shadeId = "";
      info = ItemInfo.DEFAULT;
      itemThumbnailURL = "";
      itemDescription = "";
      customerInfo = null;
    }

    public static final class ItemInfo {
      /**
       * Shared default; every SkuItem built by its no-argument constructor starts with this same
       * instance.
       */
      public static final ItemInfo DEFAULT = new ItemInfo();
      public final ItemContent itemContent = ItemContent.DEFAULT;
      /**
       * Left as a raw JsonArray, and null when the JSON has no wearingStyle key.
       */
      public final JsonArray wearingStyle = null;
      public final List<String> pattern = Collections.emptyList();

      private ItemInfo() {
      }

      public static final class ItemPatternGroup {
        public final String guid;
        public final List<ItemNailPattern> pattern;

        private ItemPatternGroup() {
          guid = "";
          pattern = Collections.emptyList();
        }

        public static final class ItemNailPattern {
          public final String patternGUID;
          public final String side;
          public final int piercedPosition;
          public final String nailPosition;

          /**
           * Assigned in the constructor, not at declaration, for the constant-variable reason
           * given at EyewearItem; this covers the int as well.
           */
          private ItemNailPattern() {
            patternGUID = "";
            side = "";
            piercedPosition = 0;
            nailPosition = "";
          }
        }
      }

      public static final class ItemContent {
        static final ItemContent DEFAULT = new ItemContent();

        public final List<Object> button = Collections.emptyList();
        public final List<RoomJson.ImageEntry> image = Collections.emptyList();
        public final List<RoomJson.TextEntry> text = Collections.emptyList();
        public final List<RoomJson.ColorEntry> display_color = Collections.emptyList();
        public final List<RoomJson.ItemEntry> input = Collections.emptyList();

        /**
         * The JSON keys palette, color and pattern map to these plural field names; the other
         * lists use their JSON key names as they stand.
         */
        @SerializedName("palette")
        public final List<IdcPalette> palettes = Collections.emptyList();
        @SerializedName("color")
        public final List<IdcEntry> colors = Collections.emptyList();
        @SerializedName("pattern")
        public final List<MakeupItem> patterns = Collections.emptyList();

        private ItemContent() {
        }

        /**
         * Returns the attr_path of the first image entry whose attr_name equals imageAttrName, so
         * with duplicate names only the first one counts. Gives "" when nothing matches, and null
         * if the matching entry's attr_path is null. Any throwable from the scan, such as one
         * caused by a null entry, is logged at debug level and also gives "". Example: an image
         * list holding {item_thumbnail, "a.png"} makes getItemThumbnailPath return "a.png" and
         * getItemPaletteThumbnail return "".
         */
        private String findImagePath(String imageAttrName) {
          try {
            Optional<RoomJson.ImageEntry> first = FluentIterable.from(image)
                .filter(ImageAttrPredicate.create(imageAttrName))
                .first();
            if (first.isPresent()) {
              return first.get().attr_path;
            }
          } catch (Throwable t) {
            Log.d("SkuMetadata", "[getImagePath]", t);
          }
          return "";
        }

        /**
         * The same first-match scan over the text entries, returning attr_value, with the same ""
         * and null outcomes.
         */
        private String findTextValue(String textAttrName) {
          try {
            Optional<RoomJson.TextEntry> first = FluentIterable.from(text)
                .filter(TextAttrPredicate.create(textAttrName))
                .first();
            if (first.isPresent()) {
              return first.get().attr_value;
            }
          } catch (Throwable t) {
            Log.d("SkuMetadata", "[getTextValue]", t);
          }
          return "";
        }

        /**
         * The same scan over the input entries, returning attr_hidden as the raw string from the
         * JSON rather than a boolean.
         */
        private String findInputHidden(String itemAttrName) {
          try {
            Optional<RoomJson.ItemEntry> first = FluentIterable.from(input)
                .filter(InputAttrPredicate.create(itemAttrName))
                .first();
            if (first.isPresent()) {
              return first.get().attr_hidden;
            }
          } catch (Throwable t) {
            Log.d("SkuMetadata", "[getInputHidden]", t);
          }
          return "";
        }

        public final String getItemThumbnailPath() {
          return findImagePath("item_thumbnail");
        }

        public final String getItemThumbnailIndexedPath() {
          return findImagePath("item_thumbnail_indexed");
        }

        public final String getItemPaletteThumbnail() {
          return findImagePath("item_palette_thumbnail");
        }

        public final String getItemName() {
          return findTextValue("item_name");
        }

        public final String getItemLongName() {
          return findTextValue("item_long_name");
        }

        /**
         * Takes the first display_color entry without checking its name, so any later entries are
         * ignored; an empty list gives "".
         */
        public final String getDisplayColorList() {
          try {
            Optional<RoomJson.ColorEntry> first = FluentIterable.from(display_color).first();
            if (first.isPresent()) {
              return first.get().attr_color_list;
            }
          } catch (Throwable t) {
            Log.d("SkuMetadata", "[getDisplayColor]", t);
          }
          return "";
        }

        /**
         * Each slider getter looks up one fixed input attribute name; a slider with no input entry
         * gives "" rather than a hidden flag.
         */
        public final String getIntensitySliderHidden() {
          return findInputHidden("item_intensity_slider");
        }

        public final String getRadiusSliderHidden() {
          return findInputHidden("item_radius_slider");
        }

        public final String getHiddenIntensitySliderHidden() {
          return findInputHidden("item_hidden_intensity_slider");
        }

        public final String getShineIntensitySliderHidden() {
          return findInputHidden("item_shine_intensity_slider");
        }
      }
    }
  }
}
