/*
 * Maps the JSON reply to a tag query, which Gson reads into a nested tree: a message digest beside
 * a result, which holds a list of groups and a name map; each group holds tags, and each tag holds
 * details. Each class sets empty lists, empty strings or an id of -1 in its no-argument
 * constructor, so a key missing from the JSON leaves those defaults instead of null. The getters
 * return the stored fields directly.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.tagging;

import android.text.TextUtils;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 取得標籤(tag)的 json response 轉換格式
 */

public final class TagTaskRequest extends GsonBaseResponse {

    /**
     * response 是 wrapped message
     * body 在 result 中
     */

    private final TaggingResult result = new TaggingResult();

    /**
     * The JSON key is the lower-case "messagedigest"; the empty string set in the constructor
     * stays when the key is absent.
     */
    @SerializedName("messagedigest")
    private final String messageDigest;

    public TagTaskRequest() {
        messageDigest = "";
    }

    public final TaggingResult getResult() {
        return result;
    }

    public final String getMessageDigest() {
        return messageDigest;
    }

    public static final class TaggingResult {

        /**
         * Filled from the JSON key "types" but exposed through getGroups; the empty list default
         * lets callers iterate without a null check when the key is missing.
         */
        private final List<TaggingGroup> types = Collections.emptyList();

        /**
         * Filled from the JSON key "info" and exposed through getTagNames.
         */
        private final TagNameMap info = new TagNameMap();

        TaggingResult() {
        }

        public final List<TaggingGroup> getGroups() {
            return types;
        }

        public final TagNameMap getTagNames() {
            return info;
        }

        public static final class TagNameMap {

            /**
             * Maps a name to an inner map of string attributes, of which only "subType" is read
             * here.
             */
            private final Map<String, Map<String, String>> items = Collections.emptyMap();

            TagNameMap() {
            }

            /**
             * Returns absent when items is null, the name has no entry, the entry has no
             * "subType", or its value is empty. Example: with items {"a": {"subType": "x"}}, "a"
             * gives Optional.of("x"), while "b" gives absent, and so would "a" if "subType" held
             * "".
             */
            public final Optional<String> getSubType(final String name) {
                final String subType;
                if (items != null) {
                    final Map<String, String> keyValue = items.get(name);
                    subType = keyValue != null ? keyValue.get("subType") : null;
                } else {
                    subType = null;
                }

                // TextUtils.isEmpty folds the empty string into null, so Optional.fromNullable
                // yields absent for both.
                return Optional.fromNullable(TextUtils.isEmpty(subType) ? null : subType);
            }

        }

        public static final class TaggingGroup {

            private final String type;

            /**
             * Filled from the JSON key "tagGroups" and exposed through getTags.
             */
            private final List<TaggingTag> tagGroups;

            private final List<String> guid3Ds;

            TaggingGroup() {
                type = "";
                tagGroups = Collections.emptyList();
                guid3Ds = Collections.emptyList();
            }

            public final String getType() {
                return type;
            }

            public final List<TaggingTag> getTags() {
                return tagGroups;
            }

            public final List<String> getGuid3Ds() {
                return guid3Ds;
            }

            public static final class TaggingTag {

                private final long id;

                private final String name;

                private final boolean isFreeTag;

                /**
                 * Filled from the JSON key "tags" and exposed through getDetails, not from a key
                 * named details.
                 */
                private final List<TaggingTagDetail> tags;

                TaggingTag() {
                    // Stays -1 when the JSON carries no id.
                    id = -1L;
                    name = "";
                    isFreeTag = false;
                    tags = Collections.emptyList();
                }

                public final long getId() {
                    return id;
                }

                public final String getName() {
                    return name;
                }

                public final boolean isFreeTag() {
                    return isFreeTag;
                }

                public final List<TaggingTagDetail> getDetails() {
                    return tags;
                }

                public static final class TaggingTagDetail {

                    private final long id;

                    private final String name;

                    private final List<String> guids;

                    private final String imgURL;

                    TaggingTagDetail() {
                        // Stays -1 when the JSON carries no id, like the tag id above.
                        id = -1L;
                        name = "";
                        guids = Collections.emptyList();
                        imgURL = "";
                    }

                    public final long getId() {
                        return id;
                    }

                    public final String getName() {
                        return name;
                    }

                    public final List<String> getGuids() {
                        return guids;
                    }

                    public final String getImgURL() {
                        return imgURL;
                    }
                }
            }
        }
    }

}
