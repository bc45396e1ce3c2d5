/*
 * Collects the string names used as HTTP request parameters and JSON response fields for the SDK's
 * server calls, grouped by nested interface per call, with Parameter for what is sent and Response
 * for what is read back. All members are implicitly public static final and nested interfaces are
 * implicitly static, so the values are compile-time constants inlined into callers. The top-level
 * keys are the identity parameters that NetworkManager stamps onto requests.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager;

public interface Key {

    /**
     * PLATFORM, PRODUCT, VERSION, VERSION_TYPE and PACKAGE_NAME are written by NetworkManager's
     * append methods; changing a value changes the wire name of that parameter on every stamped
     * request.
     */
    String API_KEY = "apikey";
    String PLATFORM = "platform";
    String VERSION = "version";
    String VERSION_TYPE = "versiontype";
    String PRODUCT = "product";
    String PACKAGE_NAME = "packagename";
    /**
     * Same string as Init.Parameter.COUNTRY and several per-call COUNTRY keys; they are separate
     * constants, so changing one leaves the others as they were.
     */
    String COUNTRY = "country";

    interface Base {
        interface Response {
            String STATUS = "status";
        }
    }

    interface Init {
        interface Parameter {
            /**
             * LANGUAGE is the key appendHeaderInfos passes to SettingHelper.setupLanguage, so
             * every request stamped that way carries the language as "lang".
             */
            String LANGUAGE = "lang";
            String MODE = "mode";
            String COUNTRY = "country";
        }

        /**
         * Casing varies even within this group ("productiondomain" beside "aiApiDomain"), so each
         * key must be copied exactly rather than derived from a pattern; API_KEY repeats the
         * top-level value as an independent constant.
         */
        interface Response {
            String API_KEY = "apikey";
            String PRODUCTION_DOMAIN = "productiondomain";
            String TESTBED_DOMAIN = "testbeddomain";
            String EXPIRED_DATE = "expiredDate";
            String SDK_SETTING = "sdkSetting";
            String AI_API_DOMAIN = "aiApiDomain";
            String HE_SERVER_DOMAIN = "heServerDomain";
            String AI_TEST_API_DOMAIN = "aiTestApiDomain";

            /**
             * Sits inside Response alongside SDK_SETTING; its inner interfaces are named after
             * SERVICE_LIST, GENERAL_SETTING and SKINCARE_ADV_SETTING.
             */
            interface SdkSetting {
                String PERIOD = "period";
                String SERVICE_LIST = "serviceList";
                String GENERAL_SETTING = "generalSetting";
                String ADV_SETTING = "advSetting";
                String SKINCARE_ADV_SETTING = "skincareAdvSetting";

                interface Service {
                    String SERVICE_NAME = "serviceName";
                    String SERVICE_NAME_SKINCARE = "skincare";
                    String FEATURE_LIST = "featureList";

                    /**
                     * Mixes two kinds of string: VALUE_-prefixed names alongside VALUE_LIST,
                     * FEATURE_NAME and FEATURE_NAME_TYPE, plus "EnableFunction", the only
                     * capitalized value in this group.
                     */
                    interface FEATURE {
                        String VALUE_SPOT_REMOVAL = "spotRemoval";
                        String VALUE_EYEBAG_REMOVAL = "eyebagRemoval";
                        String VALUE_WRINKLE_REMOVAL = "wrinkleRemoval";
                        String VALUE_DARK_CIRCLE_REMOVAL = "darkCircleRemoval";
                        String VALUE_REDNESS_REMOVAL = "rednessRemoval";
                        String VALUE_PORE_REMOVAL = "poreRemoval";
                        String VALUE_TEXTURE_REMOVAL = "textureRemoval";
                        String VALUE_EMULATION = "emulation";
                        String VALUE_LIST = "valueList";
                        String FEATURE_NAME = "featureName";
                        String FEATURE_NAME_ENABLE_FUNCTION = "EnableFunction";
                        String FEATURE_NAME_TYPE = "type";
                    }
                }

                /**
                 * HAIR_COLOR and MAKEUP read "hairColor" and "makeup", unlike the folder names in
                 * DownloadFolderHelper.Folder ("hair_color", "makeup"), so the two sets cannot
                 * stand in for each other.
                 */
                interface GeneralSetting {
                    String IS_ENABLE_TEETH_WHITENING = "isEnableTeethWhitening";
                    String IS_ENABLE_ENLARGE_EYE = "isEnableEnlargeEye";
                    String IS_ENABLE_SHARPENFACE = "isEnableSharpenface";
                    String RING = "ring";
                    String NAIL = "nail";
                    String WATCH = "watch";
                    String EARRING = "earring";
                    String EYEWEAR = "eyewear";
                    String EYEWEAR_3D = "eyewear3D";
                    String FUN_STICKER = "funSticker";
                    String RESHAPE = "reshape";
                    String AI_FACE_CONDITION = "aiFaceCondition";
                    String HAIR_COLOR = "hairColor";
                    String MAKEUP = "makeup";
                    String BRACELET = "bracelet";
                    String BACKGROUND = "background";
                }

                interface SkincareAdvSetting {
                    String SKIN_TYPE_DETECTION = "skinTypeDetection";
                    String SENSITIVE_SKIN_DETECTION = "sensitiveSkinDetection";
                }
            }
        }
    }

    /**
     * SKU_MAKEUP_VERSION and MAKEUP_VERSION differ only by prefix ("skumakeupver" versus
     * "makeupver"); sending the wrong one fills a different parameter.
     */
    interface GetStatus {
        interface Parameter {
            String MAKEUP_VERSION = "makeupver";
            String SKU_MAKEUP_VERSION = "skumakeupver";
            String SKU_FORMAT_VERSION = "skuformatver";
            String COUNTRY = "country";
        }

        interface Response {
            String SKU_STATUS = "skuStatus";
            String LOOK_LIST_LAST_MODIFIED = "lookListLastModified";

            interface SkuStatus {
                String TYPE = "type";
                String LAST_MODIFIED = "lastModified";
            }

        }
    }

    interface MakeupItemList {
        interface Parameter {
            String CATEGORY_MAKEUP_VER = "makeupver";
        }

        interface Response {
            String ITEM_LIST = "itemList";
        }

        /**
         * Key casing here is irregular: "previewImgURL" and "downloadURL" end in upper-case URL
         * while "mkId" uses camel case, so lookups must match exactly.
         */
        interface ItemList {
            String GUID = "guid";
            String TYPE = "type";
            String NAME = "name";
            String PREVIEW_IMG_URL = "previewImgURL";
            String VENDOR = "vendor";
            String DESCRIPTION = "description";
            String PUBLISH_DATE = "publishDate";
            String EXPIRED_DATE = "expiredDate";
            String DOWNLOAD_URL = "downloadURL";
            String THUMBNAIL_URL = "thumbnailURL";
            String IN_ZIP_URL = "inZipURL";
            String DOWNLOAD_FILE_SIZE = "downloadFileSize";
            String LIVE_MODE = "liveMode";
            String ZIP_INFO = "zipInfo";
            String INFO = "info";
            String EDIT_MODE = "editMode";
            String STATUS_CODE = "statusCode";
            String LAST_MODIFIED = "lastModified";
            String MKID = "mkId";
        }

        interface Info {
            String FILTER_GUID = "filterGUID";
            String BACKGROUND_GUID = "backgroundGUID";
        }

        /**
         * REFERENCE_ELEMENT is the only snake_case value in Key ("reference_elements").
         */
        interface Element {
            String REFERENCE_ELEMENT = "reference_elements";
            String GUID = "guid";
            String SIZE = "size";
        }
    }

    /**
     * MESSAGE_DIGEST has the same "messagedigest" spelling here and in GetLookList,
     * GetNailLookList and GetGenericTag.
     */
    interface GetSkus {
        interface Parameter {
            String TYPE = "type";
            String MAKEUP_VER = "makeupver";
            String COUNTRY = "country";
            String SKU_FORMAT_VERSION = "skuformatver";
            String MESSAGE_DIGEST = "messagedigest";
        }

        interface Response {
            String SKUS = "skus";
        }
    }

    /**
     * Content-version spelling differs by call: "contentver" here and in GenericStoreItemList,
     * GenericStoreItemByGuid, GetSkincareRecommendInfoV2 and both SkinCare3 groups, but
     * "contentVer" in GetNailLookList, GetMakeupItemByGuids, GetShadeFinderRecommendInfo and
     * GetTemplateByGuid.
     */
    interface GetLookList {
        interface Parameter {
            String MESSAGE_DIGEST = "messagedigest";
            String CONTENT_VER = "contentver";
        }
    }

    interface GetNailLookList {
        interface Parameter {
            String CONTENT_VER = "contentVer";
            String TYPE = "type";
            String ORDER = "order";
            String MESSAGE_DIGEST = "messagedigest";
        }
    }

    interface GetMakeupItemByGuids {
        interface Parameter {
            String ZIP_JSON = "zipJSON";
            String CONTENT_VER = "contentVer";
            String GUIDS = "guids";
            String COUNTRY = "country";
            String MAIN_BODY = "mainBody";
        }
    }

    interface GetProductMapping {
        interface Parameter {
            String TYPE = "type";
        }
    }

    /**
     * Same values as GetProductGuidBySkuGuid except that the id list is "guids" here and
     * "skuguids" there, even though the constant names differ (MAKEUP_VER versus MAKEUP_VERSION).
     */
    interface GetSkuByGuids {
        interface Parameter {
            String MAKEUP_VER = "makeupver";
            String COUNTRY = "country";
            String GUIDS = "guids";
            String SKU_FORMAT_VERSION = "skuformatver";
        }
    }

    interface GetIdSystemData {
        interface Parameter {
            String IDS = "ids";
        }
    }

    interface GetShadeFinderRecommendInfo {
        interface Parameter {
            String CONTENT_VER = "contentVer";
        }
    }

    interface GenericStoreItemList {
        interface Parameter {
            String COUNTRY = "country";
            String TYPE = "type";
            String CONTENT_VER = "contentver";
        }
    }

    interface GenericStoreItemByGuid {
        interface Parameter {
            String GUIDS = "guids";
            String COUNTRY = "country";
            String TYPE = "type";
            String BRAND_ID = "brandId";
            String FILTER_TYPE = "filterType";
            String CONTENT_VER = "contentver";

        }
    }

    interface GetProductGuidBySkuGuid {
        interface Parameter {
            String SKU_GUIDS = "skuguids";
            String MAKEUP_VERSION = "makeupver";
            String COUNTRY = "country";
            String SKU_FORMAT_VERSION = "skuformatver";
        }
    }

    interface GetProductMaskList {
        interface Parameter {
            String PRODUCT_TYPE = "producttype";
            String COUNTRY = "country";
        }
    }

    /**
     * PRODUCT_GUIDS is all lower case ("productguids") while GetSkincareProductV2 uses camel case
     * "productIds".
     */
    interface GetProductMaskByProductGUIDs {
        interface Parameter {
            String PRODUCT_GUIDS = "productguids";
            String COUNTRY = "country";
        }
    }

    interface GetGenericTag {
        interface Parameter {
            String TYPE = "type";
            String MESSAGE_DIGEST = "messagedigest";
            String COUNTRY = "country";
        }
    }

    interface GetSkincareRecommendInfoV2 {
        interface Parameter {
            String TYPE = "type";
            String CONTENT_VER = "contentver";
        }
    }

    interface GetSkincareProductV2 {
        interface Parameter {
            String PRODUCT_IDS = "productIds";
        }
    }

    /**
     * This group and GetSkinCare3DetectionMode hold identical keys but are separate constants, so
     * editing one does not change the other.
     */
    interface GetSkinCare3DetectionFeatures {
        interface Parameter {
            String TYPE = "type";
            String CONTENT_VER = "contentver";
        }
    }

    interface GetSkinCare3DetectionMode {
        interface Parameter {
            String TYPE = "type";
            String CONTENT_VER = "contentver";
        }
    }

    /**
     * GUIDS here and in GetTemplateByGuid is the same "guids" string used by the other GUID-list
     * calls.
     */
    interface GetConditionalInfo {
        interface Parameter {
            String TYPE = "type";
            String GUIDS = "guids";
        }
    }

    interface GetTemplateByGuid {
        interface Parameter {
            String CONTENT_VER = "contentVer";
            String GUIDS = "guids";
        }
    }
}
