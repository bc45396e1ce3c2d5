/*
 * Converts one parsed makeup item into template rows collected in a TemplateUtils.TemplateBuilder:
 * pattern templates, tattoo mask infos, color infos, per-guid pattern color lists and a single
 * PatternRecord. The nested classes are read-only holders whose constructors fill every field with
 * an empty string or an empty list, and both parse and parseDefault hand the item to
 * buildTemplate. buildTemplate maps each referenced resource name through the download targets to
 * a local path under the item's guid, checks that the files are usable, and stages the templates
 * in local lists. The staged pattern templates, tattoo infos and the record reach the builder only
 * when every checked mask file and the thumbnail are usable; otherwise addIdSystemIfAbsent is
 * called for the guid instead. Small helpers search a folder for the .obb and occluder files that
 * a pattern mask points to.
 */
package com.renvivel.perfectlib.ph.template.makeup;

import android.text.TextUtils;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskInfo;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.DownloadTarget;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.NetworkTaskConfig;
import com.renvivel.perfectlib.ph.template.PatternTemplate;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.renvivel.perfectlib.makeupcam.template.TemplateConsts.atoi;
import static com.renvivel.perfectlib.makeupcam.template.TemplatePaths.toJSONArray;
import static com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.DownloadTarget.buildLocalPath;
import static com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper.addIdSystemIfAbsent;
import static com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper.addIdSystemIfNotDownloaded;
import static com.renvivel.perfectlib.ph.template.TemplateUtils.generateId;
import static com.renvivel.perfectlib.ph.template.TemplateUtils.isFileUsable;

/**
 * Item record read by buildTemplate: top-level attributes plus lists of nested mask, mode and
 * palette groups. Every field is final, and nothing in this class assigns a field outside a
 * constructor.
 */
public class MakeupItem {

    /**
     * Shared instance that keeps the empty defaults set by the private constructor. Its lists are
     * empty, so parsing it walks no masks, modes or palettes.
     */
    public final static MakeupItem INSTANCE = new MakeupItem();

    /**
     * Gives each field an empty string or an immutable empty list. Code reading an item whose
     * source never set a field then sees "" or an empty list rather than null, which the
     * TextUtils.isEmpty checks and for-each loops in buildTemplate depend on.
     */
    private MakeupItem() {
        attr_guid = "";
        attr_patternGuid = "";
        attr_itemZIP = "";
        attr_thumbnail = "";
        attr_sku_guid = "";
        attr_supported_mode = "";
        attr_texture_supported_mode = "";
        name = Collections.emptyList();
        pattern_mask = Collections.emptyList();
        pattern_mask_cube_eyewear = Collections.emptyList();
        pattern_mask_real_3D = Collections.emptyList();
        tattoo_mask = Collections.emptyList();
        colored_mask = Collections.emptyList();
        eyebrow_mode = Collections.emptyList();
        eyebrow_mode_3d = Collections.emptyList();
        lipstick_profile = Collections.emptyList();
        attr_wig_model_mode = "";
        attr_wig_coloring_mode = "";
        attr_hidden_in_room = "";
        attr_face_art_layer2 = "";
        palettes = Collections.emptyList();
        attr_type = "";
        attr_ombre_range = "";
        attr_ombre_line_offset = "";
        attr_width_enlarge = "";
        attr_upper_enlarge = "";
        attr_lower_enlarge = "";
        attr_transparency = "";
        attr_light = "";
        attr_reflection = "";
        attr_contrast = "";
        attr_roughness = "";
        attr_finish_type = "";
        attr_texture_mode = "";
        attr_color = "";
        attr_tip_ratio_thumb = "";
        attr_tip_ratio_fore = "";
        attr_tip_ratio_middle = "";
        attr_tip_ratio_ring = "";
        attr_tip_ratio_little = "";
        attr_shimmer_opacity = "";
        attr_textured_granularity = "";
        attr_shimmer_granularity = "";
    }

    /**
     * One mask entry, shared by pattern, tattoo and colored masks. Each group in buildTemplate
     * reads a different subset of these fields, and fields ending in src, path or thumbnail are
     * keys into the download targets map, not file paths.
     */
    public final static class MaskItem {
        public final String attr_src;
        public final String attr_imagesrc;
        public final String attr_shapesrc;
        public final String attr_eyebottom;
        public final String attr_eyeleft;
        public final String attr_eyeright;
        public final String attr_eyetop;
        public final String attr_eyeshadowside;
        public final String attr_blend_mode;  // Tattoo only
        public final String attr_intensity;   // Tattoo only
        public final String attr_side;
        public final String attr_position;
        public final String attr_defaultcolorguid;
        public final String attr_modelanchorlefteye;
        public final String attr_modelanchorleftface;
        public final String attr_modelanchorrighteye;
        public final String attr_modelanchorrightface;
        public final String attr_wigshadowstrength;
        public final String attr_basicbrowhead;
        public final String attr_basicbrowtail;
        public final String attr_basicbrowtop;
        public final String attr_basiceyehead;
        public final String attr_basiceyetail;
        public final String attr_basiceyetop;
        public final String attr_browhead;
        public final String attr_browtail;
        public final String attr_browtop;
        public final String attr_modelanchorleft;
        public final String attr_modelanchorright;
        public final String attr_eyewearwidth;
        public final String attr_modelanchorlefttop;
        public final String attr_modelanchorleftbottom;
        public final String attr_modelanchorrighttop;
        public final String attr_modelanchorrightbottom;
        public final String attr_defaultcolor;
        public final String attr_secondsrc;
        public final String attr_thumbnail;
        /**
         * Raw color strings of a colored mask. Each one is trimmed and becomes one ColorInfo row,
         * and all rows of the same mask share one generated color guid.
         */
        public final List<String> color;
        public final String attr_hair_warping_strength;
        /**
         * Target key whose local path is used as a folder. findObbFile searches that folder, and
         * findOccluderFile does too when the occluder is not itself a target.
         */
        public final String attr_obb_path;
        /**
         * Either a key in the download targets or a path whose file name is looked up in the obb
         * folder; buildTemplate tries the targets first.
         */
        public final String attr_occluder_path;
        public final String attr_browpositionx;
        public final String attr_browpositiony;
        public final String attr_browthickness;
        public final String attr_browcurvature;
        public final String attr_browdefinition;
        public final String attr_shapesrc3d;
        public final String attr_browhead3d;
        public final String attr_browtop3d;
        public final String attr_browtail3d;
        public final String attr_basicbrowhead3d;
        public final String attr_basicbrowtop3d;
        public final String attr_basicbrowtail3d;
        public final String attr_basiceyehead3d;
        public final String attr_basiceyetop3d;
        public final String attr_basiceyetail3d;
        public final String attr_oversizedratio;
        public final String attr_upperhead3d;
        public final String attr_uppermiddle3d;
        public final String attr_uppertail3d;
        public final String attr_lowerhead3d;
        public final String attr_lowermiddle3d;
        public final String attr_lowertail3d;
        public final String attr_feathersrc3d;
        public final String attr_browgoldenratio;
        public final String attr_browmatchthickness;
        public final String attr_browheadlocation;
        public final String attr_browtaillocation;

        // For eyewear 3d only
        public final String attr_front_src;
        public final String attr_front_left_anchor;
        public final String attr_front_right_anchor;
        public final String attr_front_scale;
        public final String attr_left_src;
        public final String attr_left_ear_anchor;
        public final String attr_left_front_anchor;
        public final String attr_left_side_degree;
        public final String attr_left_scale;
        public final String attr_right_src;
        public final String attr_right_ear_anchor;
        public final String attr_right_front_anchor;
        public final String attr_right_side_degree;
        public final String attr_right_scale;
        public final String attr_env_region_src;
        public final String attr_env_map_src;
        public final String attr_env_mode;
        public final String attr_env_tile;
        public final String attr_env_intensity;
        public final String attr_env_frame_src;
        public final String attr_env_frame_mode;
        public final String attr_env_frame_tile;
        public final String attr_env_frame_intensity;
        public final String attr_depth;

        public final String attr_eyewear_scale;
        public final String attr_frame_length; // eyewear only
        public final String attr_bridge_length; // eyewear only
        public final String attr_temple_length; // eyewear only
        public final String attr_frame_total_width; // eyewear only
        public final String attr_len_color_1;
        public final String attr_len_density_1;
        public final String attr_len_color_2;
        public final String attr_len_density_2;
        public final String attr_len_color_3;
        public final String attr_len_density_3;
        public final String attr_len_gradient_1;
        public final String attr_len_gradient_1_position;
        public final String attr_len_gradient_1_range;
        public final String attr_len_gradient_2;
        public final String attr_len_gradient_2_position;
        public final String attr_len_gradient_2_range;
        public final String attr_frame_opacity;
        public final String attr_enable_frame_opacity;
        public final String attr_left_anchor_position;
        public final String attr_right_anchor_position;

        public final String attr_object_distance_ratio;
        public final String attr_is_rigid_body;
        public final String attr_object_distance_ratio_back;
        public final String attr_object_distance_ratio_palm;
        public final String attr_adaptive_rotate;

        /**
         * Same empty defaults as the outer constructor, so an entry that lacks an attribute writes
         * "" into the extra JSON instead of failing on null.
         */
        private MaskItem() {
            attr_src = "";
            attr_imagesrc = "";
            attr_shapesrc = "";
            attr_eyebottom = "";
            attr_eyeleft = "";
            attr_eyeright = "";
            attr_eyetop = "";
            attr_eyeshadowside = "";
            attr_blend_mode = "";
            attr_intensity = "";
            attr_side = "";
            attr_position = "";
            attr_defaultcolorguid = "";
            attr_modelanchorlefteye = "";
            attr_modelanchorleftface = "";
            attr_modelanchorrighteye = "";
            attr_modelanchorrightface = "";
            attr_wigshadowstrength = "";
            attr_basicbrowhead = "";
            attr_basicbrowtail = "";
            attr_basicbrowtop = "";
            attr_basiceyehead = "";
            attr_basiceyetail = "";
            attr_basiceyetop = "";
            attr_browhead = "";
            attr_browtail = "";
            attr_browtop = "";
            attr_modelanchorleft = "";
            attr_modelanchorright = "";
            attr_eyewearwidth = "";
            attr_modelanchorlefttop = "";
            attr_modelanchorleftbottom = "";
            attr_modelanchorrighttop = "";
            attr_modelanchorrightbottom = "";
            attr_defaultcolor = "";
            attr_secondsrc = "";
            attr_thumbnail = "";
            color = Collections.emptyList();
            attr_hair_warping_strength = "";
            attr_obb_path = "";
            attr_occluder_path = "";
            attr_browpositionx = "";
            attr_browpositiony = "";
            attr_browthickness = "";
            attr_browcurvature = "";
            attr_browdefinition = "";
            attr_shapesrc3d = "";
            attr_browhead3d = "";
            attr_browtop3d = "";
            attr_browtail3d = "";
            attr_basicbrowhead3d = "";
            attr_basicbrowtop3d = "";
            attr_basicbrowtail3d = "";
            attr_basiceyehead3d = "";
            attr_basiceyetop3d = "";
            attr_basiceyetail3d = "";
            attr_oversizedratio = "";
            attr_upperhead3d = "";
            attr_uppermiddle3d = "";
            attr_uppertail3d = "";
            attr_lowerhead3d = "";
            attr_lowermiddle3d = "";
            attr_lowertail3d = "";
            attr_feathersrc3d = "";
            attr_browgoldenratio = "";
            attr_browmatchthickness = "";
            attr_browheadlocation = "";
            attr_browtaillocation = "";
            attr_front_src = "";
            attr_front_left_anchor = "";
            attr_front_right_anchor = "";
            attr_front_scale = "";
            attr_left_src = "";
            attr_left_ear_anchor = "";
            attr_left_front_anchor = "";
            attr_left_side_degree = "";
            attr_left_scale = "";
            attr_right_src = "";
            attr_right_ear_anchor = "";
            attr_right_front_anchor = "";
            attr_right_side_degree = "";
            attr_right_scale = "";
            attr_env_region_src = "";
            attr_env_map_src = "";
            attr_env_mode = "";
            attr_env_tile = "";
            attr_env_intensity = "";
            attr_env_frame_src = "";
            attr_env_frame_mode = "";
            attr_env_frame_tile = "";
            attr_env_frame_intensity = "";
            attr_depth = "";
            attr_eyewear_scale = "";
            attr_frame_length = "";
            attr_bridge_length = "";
            attr_temple_length = "";
            attr_frame_total_width = "";
            attr_len_color_1 = "";
            attr_len_density_1 = "";
            attr_len_color_2 = "";
            attr_len_density_2 = "";
            attr_len_color_3 = "";
            attr_len_density_3 = "";
            attr_len_gradient_1 = "";
            attr_len_gradient_1_position = "";
            attr_len_gradient_1_range = "";
            attr_len_gradient_2 = "";
            attr_len_gradient_2_position = "";
            attr_len_gradient_2_range = "";
            attr_frame_opacity = "";
            attr_enable_frame_opacity = "";
            attr_left_anchor_position = "";
            attr_right_anchor_position = "";
            attr_object_distance_ratio = "";
            attr_is_rigid_body = "";
            attr_object_distance_ratio_back = "";
            attr_object_distance_ratio_palm = "";
            attr_adaptive_rotate = "";
        }
    }

    /**
     * Group of pattern masks. Each mask becomes one PatternTemplate whose id is its 1-based index
     * inside this group, so a second group starts again at "1".
     */
    public final static class PatternMask {
        public final List<MaskItem> mask = Collections.emptyList();

        private PatternMask() {}
    }

    /**
     * Eyewear masks kept as raw JSON objects. They are read through JsonAttributes, which strips
     * the attr_ prefix from keys.
     */
    public final static class PatternMaskCubeEyewear {
        public final List<JsonObject> mask = Collections.emptyList();

        private PatternMaskCubeEyewear() {}

        /**
         * Returns a fresh copy of the mask at index on each call, so puts on the result leave the
         * stored JsonObject unchanged. An index outside the list makes List.get throw
         * IndexOutOfBoundsException.
         */
        public final JsonAttributes getFrame(int index) {
            return new JsonAttributes(mask.get(index));
        }
    }

    /**
     * Raw JSON masks, held the same way as the cube eyewear group.
     */
    public final static class PatternMaskReal3D {
        public final List<JsonObject> mask = Collections.emptyList();

        private PatternMaskReal3D() {}
    }

    /**
     * Tattoo masks become TattooMaskInfo rows rather than PatternTemplates, and only their src
     * file is checked for usability.
     */
    public final static class TattooMask {
        public final List<MaskItem> mask = Collections.emptyList();

        private TattooMask() {}
    }

    /**
     * Colored masks produce a PatternTemplate and also one ColorInfo per entry in the mask's color
     * list.
     */
    public final static class ColoredMask {
        public final List<MaskItem> mask = Collections.emptyList();

        private ColoredMask() {}
    }

    /**
     * When the item has several lipstick profiles, buildTemplate keeps the type of the last one;
     * with none it uses "".
     */
    public final static class LipstickProfile {
        public final String attr_type;

        private LipstickProfile() {
            attr_type = "";
        }
    }

    /**
     * As with lipstick profiles, the last entry's type wins and an empty list gives "".
     */
    public final static class EyebrowMode {
        public final String attr_type;

        private EyebrowMode() {
            attr_type = "";
        }
    }

    /**
     * The last entry's type is passed on as the 3D eyebrow mode; with no entries it is "".
     */
    public final static class Eyebrow3DMode {
        public final String attr_type;

        private Eyebrow3DMode() {
            attr_type = "";
        }
    }

    /**
     * inner_text holds the palette guid. attr_color_intensities is a comma-separated list whose
     * element count buildTemplate stores next to the raw text, and attr_radius is copied through
     * unchanged.
     */
    public final static class PaletteColor {
        public final String attr_color_intensities;
        public final String attr_radius;
        public final String inner_text;

        private PaletteColor() {
            attr_color_intensities = "";
            attr_radius = "";
            inner_text = "";
        }
    }

    /**
     * Palette group. Each PaletteColor becomes one PatternColorInfo under the item's guid.
     */
    public final static class Palette {
        public final List<PaletteColor> palette_guid = Collections.emptyList();

        private Palette() {}
    }

    /**
     * Builds every row for one item and returns the builder that holds them. Resource names are
     * resolved with buildLocalPath(guid, tasks.targets.get(name)). Mask groups are walked in a
     * fixed order (pattern, cube eyewear, tattoo, colored), and the first unusable file stops all
     * later mask work. Color rows and palette rows go into the builder whatever the outcome;
     * templates, tattoo infos and the record go in only on success. Throws JSONException if
     * JSONObject.put rejects a value.
     */
    private static TemplateUtils.TemplateBuilder buildTemplate(MakeupItem item, final TemplateUtils.TemplateBuilder builder, final YMKPrimitiveData.SourceType sourceType, final String priority, final float expiration, NetworkTaskConfig tasks)
            throws JSONException {
        // Checks the calling thread before any file access; callers must invoke parse or
        // parseDefault off the UI thread.
        Threads.assertWorkerThread();

        final TemplateUtils.TemplateBuilder result;
        // With a caller's builder the rows accumulate into it and that same object is returned, so
        // one builder can gather several items.
        if (builder == null) {
            result = new TemplateUtils.TemplateBuilder();
        } else {
            result = builder;
        }

        // An empty SKU guid is skipped rather than added as "".
        if (!TextUtils.isEmpty(item.attr_sku_guid)) {
            result.skuGuids.add(item.attr_sku_guid);
        }

        final String guid = item.attr_guid;
        // An empty attribute defaults to EDIT. Otherwise the enum constant that fromString returns
        // is stored by its name.
        final String supportedMode = !TextUtils.isEmpty(item.attr_supported_mode)? TemplateLookup.SupportedMode.fromString(item.attr_supported_mode).name() : TemplateLookup.SupportedMode.EDIT.name();
        // Local thumbnail path. It is checked for usability only after the record is built.
        final String thumbPath = buildLocalPath(guid, tasks.targets.get(item.attr_thumbnail));
        final String textureSupportedMode = item.attr_texture_supported_mode;
        final String hiddenInRoom = item.attr_hidden_in_room;

        // Staging lists, merged into the builder only after the whole item has passed its file
        // checks.
        final List<PatternTemplate> patternTemplates = new ArrayList<>();
        final List<TattooMaskInfo> tattooMaskInfos = new ArrayList<>();

        // Overwritten by every pattern mask that passes its checks, so the last such mask decides
        // the record's default color and default color guid.
        String defaultColor = "";
        String defaultColorGuid = "";

        String name = "";
        // Only the first localized name is used, stored as its JSON text; an item without names
        // gets "".
        if (!MoreCollections.isEmpty(item.name)) {
            name = IdcMultiLangText.toLocalizedJson(item.name.get(0)).toString();
        }

        // OR of the position bits of every pattern mask reached, including one that then fails its
        // file check, because the OR comes before the checks.
        int maskPosition = 0;
        // One flag for all four mask groups. Once it is false, each later outer loop breaks at its
        // top, so the remaining groups produce nothing.
        boolean isAllMaskFileUsable = true;

        for (PatternMask patternMask : item.pattern_mask) {
            // Needed because the break inside the mask loop leaves only that inner loop.
            if (!isAllMaskFileUsable) {
                break;
            }
            for (int j = 0; j < patternMask.mask.size(); ++j) {

                final MaskItem mask = patternMask.mask.get(j);

                final String maskSrc = mask.attr_src;
                final String maskImageSrc = mask.attr_imagesrc;

                String maskSrcLocalPath = buildLocalPath(guid, tasks.targets.get(maskSrc));
                String maskImageLocalPath = buildLocalPath(guid, tasks.targets.get(maskImageSrc));
                // Finds the first .obb file in the obb target's folder whose name differs from the
                // occluder's name, or "" when there is no such folder or file.
                String maskOBBPath = findObbFile(buildLocalPath(guid, tasks.targets.get(mask.attr_obb_path)), mask.attr_occluder_path);
                String maskOccluderPath;

                // A directly downloaded occluder wins. Otherwise the occluder's file name is
                // searched in the same obb folder; for example, an occluder path "x/occ.obb" that
                // is not a key matches a file "OCC.obb" there, since the name match ignores case.
                if (tasks.targets.containsKey(mask.attr_occluder_path)) {
                    maskOccluderPath = buildLocalPath(guid, tasks.targets.get(mask.attr_occluder_path));
                } else {
                    maskOccluderPath = findOccluderFile(buildLocalPath(guid, tasks.targets.get(mask.attr_obb_path)), mask.attr_occluder_path);
                }

                maskPosition |= TemplateConsts.PatternPosition.of(mask.attr_position).getPosition();
                // A mask with no src or no image src skips that check; only referenced files must
                // be usable. The first failure leaves the remaining masks of the item unbuilt.
                if (!TextUtils.isEmpty(maskSrc) && !isFileUsable(maskSrcLocalPath)) {
                    isAllMaskFileUsable = false;
                    break;
                }
                if (!TextUtils.isEmpty(maskImageSrc) && !isFileUsable(maskImageLocalPath)) {
                    isAllMaskFileUsable = false;
                    break;
                }

                defaultColor = mask.attr_defaultcolor;
                defaultColorGuid = mask.attr_defaultcolorguid;
                int hairWarpingStrength = atoi(mask.attr_hair_warping_strength);

                // Raw attribute strings are copied as-is. File references (shapesrc, shapesrc3d,
                // feathersrc3d, imagesrc, secondsrc) are resolved to local paths and wrapped with
                // toJSONArray.
                JSONObject extraDataJson = new JSONObject();
                extraDataJson.put("position", mask.attr_position);
                extraDataJson.put("eyeleft", mask.attr_eyeleft);
                extraDataJson.put("eyetop", mask.attr_eyetop);
                extraDataJson.put("eyeright", mask.attr_eyeright);
                extraDataJson.put("eyebottom", mask.attr_eyebottom);
                extraDataJson.put("eyeshadowside", mask.attr_eyeshadowside);
                extraDataJson.put("shapesrc", toJSONArray(buildLocalPath(guid, tasks.targets.get(mask.attr_shapesrc))));
                //eyebrow's
                extraDataJson.put("browhead", mask.attr_browhead);
                extraDataJson.put("browtop", mask.attr_browtop);
                extraDataJson.put("browtail", mask.attr_browtail);
                extraDataJson.put("basicbrowhead", mask.attr_basicbrowhead);
                extraDataJson.put("basicbrowtop", mask.attr_basicbrowtop);
                extraDataJson.put("basicbrowtail", mask.attr_basicbrowtail);
                extraDataJson.put("basiceyehead", mask.attr_basiceyehead);
                extraDataJson.put("basiceyetop", mask.attr_basiceyetop);
                extraDataJson.put("basiceyetail", mask.attr_basiceyetail);
                // Eyebrow 3D Morphing
                extraDataJson.put("shapesrc3d", toJSONArray(buildLocalPath(guid, tasks.targets.get(mask.attr_shapesrc3d))));
                extraDataJson.put("browhead3d", mask.attr_browhead3d);
                extraDataJson.put("browtop3d", mask.attr_browtop3d);
                extraDataJson.put("browtail3d", mask.attr_browtail3d);
                extraDataJson.put("browpositionx", mask.attr_browpositionx);
                extraDataJson.put("browpositiony", mask.attr_browpositiony);
                extraDataJson.put("browthickness", mask.attr_browthickness);
                extraDataJson.put("browcurvature", mask.attr_browcurvature);
                extraDataJson.put("browdefinition", mask.attr_browdefinition);
                extraDataJson.put("oversizedratio", mask.attr_oversizedratio);
                extraDataJson.put("upperhead3d", mask.attr_upperhead3d);
                extraDataJson.put("uppermiddle3d", mask.attr_uppermiddle3d);
                extraDataJson.put("uppertail3d", mask.attr_uppertail3d);
                extraDataJson.put("lowerhead3d", mask.attr_lowerhead3d);
                extraDataJson.put("lowermiddle3d", mask.attr_lowermiddle3d);
                extraDataJson.put("lowertail3d", mask.attr_lowertail3d);

                extraDataJson.put("feathersrc3d", toJSONArray(buildLocalPath(guid, tasks.targets.get(mask.attr_feathersrc3d))));

                extraDataJson.put("browgoldenratio", mask.attr_browgoldenratio);
                extraDataJson.put("browmatchthickness", mask.attr_browmatchthickness);
                extraDataJson.put("browheadlocation", mask.attr_browheadlocation);
                extraDataJson.put("browtaillocation", mask.attr_browtaillocation);

                extraDataJson.put("imagesrc", toJSONArray(maskImageLocalPath));
                extraDataJson.put("modelanchorleft", mask.attr_modelanchorleft);
                extraDataJson.put("modelanchorright", mask.attr_modelanchorright);
                extraDataJson.put("modelanchorlefttop", mask.attr_modelanchorlefttop);
                extraDataJson.put("modelanchorleftbottom", mask.attr_modelanchorleftbottom);
                extraDataJson.put("modelanchorrighttop", mask.attr_modelanchorrighttop);
                extraDataJson.put("modelanchorrightbottom", mask.attr_modelanchorrightbottom);
                //For eyewear only
                extraDataJson.put("eyewearwidth", mask.attr_eyewearwidth);
                extraDataJson.put("secondsrc", toJSONArray((buildLocalPath(guid, tasks.targets.get(mask.attr_secondsrc)))));
                extraDataJson.put("modelanchorlefteye", mask.attr_modelanchorlefteye);
                extraDataJson.put("modelanchorrighteye", mask.attr_modelanchorrighteye);
                extraDataJson.put("modelanchorleftface", mask.attr_modelanchorleftface);
                extraDataJson.put("modelanchorrightface", mask.attr_modelanchorrightface);
                extraDataJson.put("wigshadowstrength", mask.attr_wigshadowstrength);

                extraDataJson.put("object_distance_ratio", mask.attr_object_distance_ratio);
                extraDataJson.put("is_rigid_body", mask.attr_is_rigid_body);
                extraDataJson.put("object_distance_ratio_back", mask.attr_object_distance_ratio_back);
                extraDataJson.put("object_distance_ratio_palm", mask.attr_object_distance_ratio_palm);
                extraDataJson.put("adaptive_rotate", mask.attr_adaptive_rotate);

                String maskExtra = extraDataJson.toString();
                // Main path, obb path and occluder path are single-element lists. The thumbnail
                // list holds one "" and the color guid is "", so pattern masks link to no
                // ColorInfo rows.
                patternTemplates.add(new PatternTemplate(guid, String.valueOf(j + 1), Collections.singletonList(maskSrcLocalPath),
                        maskExtra, Collections.singletonList(""), "", Collections.singletonList(maskOBBPath), Collections.singletonList(maskOccluderPath), hairWarpingStrength));
            }
        }

        for (PatternMaskCubeEyewear patternMaskCubeEyewear : item.pattern_mask_cube_eyewear) {
            if (!isAllMaskFileUsable) {
                break;
            }
            // No per-mask position or default color is taken from eyewear masks; each one only
            // adds a PatternTemplate.
            for (int j = 0; j < patternMaskCubeEyewear.mask.size(); ++j) {
                JsonAttributes jsonAttributes = patternMaskCubeEyewear.getFrame(j);
                // isResourceUsable returns true for a referenced but unusable file, so any one of
                // the six sources failing marks the whole item unusable.
                if (              isResourceUsable(guid, tasks.targets, jsonAttributes.getString("front_src"))
                        ||        isResourceUsable(guid, tasks.targets, jsonAttributes.getString("left_src"))
                        ||        isResourceUsable(guid, tasks.targets, jsonAttributes.getString("right_src"))
                        ||isResourceUsable(guid, tasks.targets, jsonAttributes.getString("env_region_src"))
                        ||     isResourceUsable(guid, tasks.targets, jsonAttributes.getString("env_map_src"))
                        ||   isResourceUsable(guid, tasks.targets, jsonAttributes.getString("env_frame_src"))) {
                    isAllMaskFileUsable = false;
                    break;
                }

                // Overwrites the six source keys in the copy with local paths before serializing.
                // The front path also serves as the template's main path.
                String front_src_local_path = buildLocalPath(guid, tasks.targets.get(jsonAttributes.getString("front_src")));
                jsonAttributes.put("front_src", front_src_local_path);
                jsonAttributes.put("left_src", buildLocalPath(guid, tasks.targets.get(jsonAttributes.getString("left_src"))));
                jsonAttributes.put("right_src", buildLocalPath(guid, tasks.targets.get(jsonAttributes.getString("right_src"))));
                jsonAttributes.put("env_region_src", buildLocalPath(guid, tasks.targets.get(jsonAttributes.getString("env_region_src"))));
                jsonAttributes.put("env_map_src", buildLocalPath(guid, tasks.targets.get(jsonAttributes.getString("env_map_src"))));
                jsonAttributes.put("env_frame_src", buildLocalPath(guid, tasks.targets.get(jsonAttributes.getString("env_frame_src"))));

                String dataJSONString = jsonAttributes.toString();
                // Eyewear templates carry -1 as hair warping strength and empty obb and occluder
                // lists.
                patternTemplates.add(new PatternTemplate(guid, String.valueOf(j + 1), Collections.singletonList(front_src_local_path),
                        dataJSONString, Collections.singletonList(""), "", Collections.emptyList(), Collections.emptyList(), -1));
            }
        }

        for (TattooMask tattooMask : item.tattoo_mask) {
            if (!isAllMaskFileUsable) {
                break;
            }

            for (int j = 0; j < tattooMask.mask.size(); ++j) {

                final MaskItem mask = tattooMask.mask.get(j);
                // Unlike pattern masks, the src file is checked even when attr_src is empty, so a
                // tattoo mask without a src fails the item.
                String maskSrcLocalPath = buildLocalPath(guid, tasks.targets.get(mask.attr_src));

                JSONObject extraDataJson = new JSONObject();
                extraDataJson.put("eyeleft", mask.attr_eyeleft);
                extraDataJson.put("eyetop", mask.attr_eyetop);
                extraDataJson.put("eyeright", mask.attr_eyeright);
                extraDataJson.put("eyebottom", mask.attr_eyebottom);
                extraDataJson.put("browhead", mask.attr_browhead);
                extraDataJson.put("browtop", mask.attr_browtop);
                extraDataJson.put("browtail", mask.attr_browtail);
                extraDataJson.put("side", mask.attr_side);
                extraDataJson.put("position", mask.attr_position);
                extraDataJson.put("blend_mode", mask.attr_blend_mode);
                extraDataJson.put("intensity", mask.attr_intensity);

                // The extra JSON is built before the check and dropped if the file turns out
                // unusable.
                String extraData = extraDataJson.toString();
                if (!isFileUsable(maskSrcLocalPath)) {
                    isAllMaskFileUsable = false;
                    break;
                }

                // Ids are the 1-based index inside this tattoo group, and both trailing fields are
                // "".
                tattooMaskInfos.add(new TattooMaskInfo(guid, String.valueOf(j + 1), Collections.singletonList(maskSrcLocalPath), extraData, "", ""));
            }
        }

        for (ColoredMask coloredMask : item.colored_mask) {
            if (!isAllMaskFileUsable) {
                break;
            }

            for (int j = 0; j < coloredMask.mask.size(); ++j) {
                final MaskItem mask = coloredMask.mask.get(j);

                String maskSrcLocalPath = buildLocalPath(guid, tasks.targets.get(mask.attr_src));
                String secondSrcLocalPath = buildLocalPath(guid, tasks.targets.get(mask.attr_secondsrc));
                String thumbLocalPath = buildLocalPath(guid, tasks.targets.get(mask.attr_thumbnail));
                // Used only by this mask's template; the colored path does not feed the
                // record-level default color.
                int hairWarpingStrength = atoi(mask.attr_hair_warping_strength);

                // Parsed as !srcUsable || (secondNamed && !secondUsable): the main src must always
                // be usable, the second src only when one is named.
                if (!isFileUsable(maskSrcLocalPath) || !TextUtils.isEmpty(mask.attr_secondsrc) && !isFileUsable(secondSrcLocalPath)) {
                    isAllMaskFileUsable = false;
                    break;
                }

                JSONObject extraDataJson = new JSONObject();
                extraDataJson.put("modelanchorleft", mask.attr_modelanchorleft);
                extraDataJson.put("modelanchorright", mask.attr_modelanchorright);
                extraDataJson.put("modelanchorlefttop", mask.attr_modelanchorlefttop);
                extraDataJson.put("modelanchorleftbottom", mask.attr_modelanchorleftbottom);
                extraDataJson.put("modelanchorrighttop", mask.attr_modelanchorrighttop);
                extraDataJson.put("modelanchorrightbottom", mask.attr_modelanchorrightbottom);
                //For eyewear only
                extraDataJson.put("eyewearwidth", mask.attr_eyewearwidth);
                // An absent second src is written as toJSONArray(""), not as a resolved path.
                extraDataJson.put("secondsrc", toJSONArray(TextUtils.isEmpty(mask.attr_secondsrc) ? "" : buildLocalPath(guid, tasks.targets.get(mask.attr_secondsrc))));

                extraDataJson.put("browpositionx", mask.attr_browpositionx);
                extraDataJson.put("browpositiony", mask.attr_browpositiony);
                extraDataJson.put("browthickness", mask.attr_browthickness);
                extraDataJson.put("browcurvature", mask.attr_browcurvature);
                extraDataJson.put("browdefinition", mask.attr_browdefinition);
                extraDataJson.put("oversizedratio", mask.attr_oversizedratio);
                extraDataJson.put("upperhead3d", mask.attr_upperhead3d);
                extraDataJson.put("uppermiddle3d", mask.attr_uppermiddle3d);
                extraDataJson.put("uppertail3d", mask.attr_uppertail3d);
                extraDataJson.put("lowerhead3d", mask.attr_lowerhead3d);
                extraDataJson.put("lowermiddle3d", mask.attr_lowermiddle3d);
                extraDataJson.put("lowertail3d", mask.attr_lowertail3d);
                extraDataJson.put("feathersrc3d", toJSONArray(buildLocalPath(guid, tasks.targets.get(mask.attr_feathersrc3d))));
                extraDataJson.put("browgoldenratio", mask.attr_browgoldenratio);
                extraDataJson.put("browmatchthickness", mask.attr_browmatchthickness);
                extraDataJson.put("browheadlocation", mask.attr_browheadlocation);
                extraDataJson.put("browtaillocation", mask.attr_browtaillocation);

                String maskExtra = extraDataJson.toString();

                // One guid per mask, shared by all of its colors, links the ColorInfo rows to this
                // mask's PatternTemplate.
                final String colorGuid = generateId();
                // Color rows go straight into result.colorInfos rather than the staging lists, so
                // they stay in the builder whatever the usability outcome. An empty color list
                // still leaves the template with a guid.
                for (String colorData : mask.color) {
                    // The same placeholder extra data is built for every color. Only the trimmed
                    // color text differs between rows.
                    final String extraData = YMKPrimitiveData.MakeupColor.ExtraData.toJSON("", "", "-1", "-1",
                            "", "-1", null, "", "", "").toString();
                    result.colorInfos.add(new ColorInfo(colorGuid, priority, colorData.trim(), "-1",
                            sourceType.name(), extraData, "", ""));
                }

                // Besides the color guid, colored templates carry the mask's own thumbnail, and
                // their obb and occluder lists each hold one "".
                patternTemplates.add(new PatternTemplate(guid, String.valueOf(j + 1),
                        Collections.singletonList(maskSrcLocalPath),
                        maskExtra,
                        Collections.singletonList(thumbLocalPath),
                        colorGuid,
                        Collections.singletonList(""),
                        Collections.singletonList(""),
                        hairWarpingStrength));
            }
        }

        // Last entry wins; an empty list leaves "".
        String lipstick = "";
        for (LipstickProfile profile : item.lipstick_profile) {
            lipstick = profile.attr_type;
        }

        String eyebrowMode = "";
        for (EyebrowMode mode : item.eyebrow_mode) {
            eyebrowMode = mode.attr_type;
        }

        String eyebrowMode3D = "";
        for (Eyebrow3DMode mode : item.eyebrow_mode_3d) {
            eyebrowMode3D = mode.attr_type;
        }

        // parsing palette color set
        result.patternColorInfos.put(guid, new ArrayList<PatternColorInfo>());
        for (Palette palette : item.palettes) {
            for (PaletteColor color : palette.palette_guid) {
                final String paletteGuid             = color.inner_text;
                final String colorIntensityCSVValue  = color.attr_color_intensities;
                // Counts comma-separated entries: "0.2,0.5,1" gives 3 and "" gives 0. String.split
                // drops trailing empty parts, so "0.2,0.5," gives 2 and "," gives 0.
                final int colorIntensitySetSize      = colorIntensityCSVValue.isEmpty() ? 0 : colorIntensityCSVValue.split(",").length;
                final String radius                  = color.attr_radius;

                final PatternColorInfo patternColorInfo = new PatternColorInfo(
                        guid,
                        paletteGuid,
                        sourceType.name(),
                        colorIntensitySetSize,
                        colorIntensityCSVValue,
                        radius,
                        "",
                        PatternColorInfo.EMPTY_EXTRA);
                // Rows are added whatever the outcome of the file checks.
                result.patternColorInfos.get(guid).add(patternColorInfo);
            }
        }

        // Item-level attributes are passed to the record's extra data unchanged; empty ones stay
        // "".
        PatternRecord.ExtraData extraData =
                        new PatternRecord.ExtraData.ExtraDataBuilder()
                                .setLipstickType(lipstick)
                                .setEyebrowMode(eyebrowMode)
                                .setEyebrowMode3D(eyebrowMode3D)
                                .setWigColoringMode(item.attr_wig_coloring_mode)
                                .setFaceArtLayer2(item.attr_face_art_layer2)
                                .setHairDyePatternType(item.attr_type)
                                .setOmbreRange(item.attr_ombre_range)
                                .setOmbreLineOffset(item.attr_ombre_line_offset)
                                .setWigModelMode(item.attr_wig_model_mode)
                                .setWidthEnlarge(item.attr_width_enlarge)
                                .setUpperEnlarge(item.attr_upper_enlarge)
                                .setLowerEnlarge(item.attr_lower_enlarge)
                                .setTransparency(item.attr_transparency)
                                .setLight(item.attr_light)
                                .setReflection(item.attr_reflection)
                                .setContrast(item.attr_contrast)
                                .setRoughness(item.attr_roughness)
                                .setFinishType(item.attr_finish_type)
                                .setTextureMode(item.attr_texture_mode)
                                .setColor(item.attr_color)
                                .setTipRatioThumb(item.attr_tip_ratio_thumb)
                                .setTipRatioFore(item.attr_tip_ratio_fore)
                                .setTipRatioMiddle(item.attr_tip_ratio_middle)
                                .setTipRatioRing(item.attr_tip_ratio_ring)
                                .setTipRatioLittle(item.attr_tip_ratio_little)
                                .setShimmerOpacity(item.attr_shimmer_opacity)
                                .setTexturedGranularity(item.attr_textured_granularity)
                                .setShimmerGranularity(item.attr_shimmer_granularity)
                                .build();
        // An empty thumbnail path is stored as "-_-" in the record's thumbnail list. The
        // downloaded flag is true only for SourceType.DOWNLOAD, and the default color is converted
        // only when one was set.
        final PatternRecord templateRecord = new PatternRecord(guid, priority, name, Collections.singletonList(TextUtils.isEmpty(thumbPath) ? "-_-" : thumbPath),
                sourceType.name(), supportedMode, expiration, sourceType == YMKPrimitiveData.SourceType.DOWNLOAD, item.attr_sku_guid,
                extraData,
                !TextUtils.isEmpty(defaultColor)? TemplateUtils.convertDefaultColor(defaultColor) : "", defaultColorGuid,
                TextUtils.isEmpty(textureSupportedMode)? "" : textureSupportedMode,
                !TextUtils.isEmpty(hiddenInRoom) ? hiddenInRoom : "", maskPosition);

        // A record with an empty thumbnail path counts as ready; otherwise the file must be
        // usable.
        final boolean isThumbReady = TextUtils.isEmpty(templateRecord.getThumbPath()) || isFileUsable(templateRecord.getThumbPath());
        // Plain & on two booleans that are already computed, so evaluation order has no effect
        // here.
        if (isAllMaskFileUsable & isThumbReady) {
            result.patternTemplates.addAll(patternTemplates);
            result.tattooMaskInfos.addAll(tattooMaskInfos);
            result.patterns.add(templateRecord);
        } else {
            // An unusable item adds no templates or record; only addIdSystemIfAbsent is called
            // with its guid, priority and source type.
            addIdSystemIfAbsent(result, guid, priority, sourceType);
        }

        // Walks every guid in the builder, not only this item's, so palettes from earlier items
        // parsed into the same builder are checked again.
        for (List<PatternColorInfo> values : result.patternColorInfos.values()) {
            for (PatternColorInfo value : values) {
                addIdSystemIfNotDownloaded(result, value.getPaletteGuid(), priority, sourceType);
            }
        }

        return result;
    }

    /**
     * Returns the absolute path of the first file that passes the filter, or "" for an empty
     * folder string, a path that is not a directory, or no match.
     */
    private static String findFirstFile(String folder, FilenameFilter filter) {
        if (TextUtils.isEmpty(folder)) {
            return "";
        }

        File folderFile = new File(folder);
        if (!folderFile.isDirectory()) {
            return "";
        }

        // listFiles returns null on an I/O error and gives no order guarantee, so with several
        // matches the chosen file is not fixed.
        File[] files = folderFile.listFiles(filter);
        return files != null && files.length > 0 ? files[0].getAbsolutePath() : "";
    }

    // True when the resource is referenced but its local file is not usable.
    private static boolean isResourceUsable(String guid, Map<String, DownloadTarget> targets, String decryptPath) {
        // An empty name counts as not referenced and returns false. A named resource returns true
        // when its local file is not usable.
        return !TextUtils.isEmpty(decryptPath) && !isFileUsable(buildLocalPath(guid, targets.get(decryptPath)));
    }

    // Picks an .obb file in the folder other than the occluder.
    private static String findObbFile(String folder, String filePath) {
        // filePath must be non-null, because new File(null) throws NullPointerException. An empty
        // path gives the name "", so any .obb file in the folder can match.
        File file = new File(filePath);
        final String occluderName = file.getName();
        return findFirstFile(folder, OtherNameFilter.create(occluderName));
    }

    // An .obb file whose name is not the occluder's (compared without case).
    static boolean matchesOtherName(String occluderName, String fileName) {
        // With occluderName "occ.obb": "model.obb" matches, "OCC.obb" does not, and "model.OBB"
        // does not either, because the extension test is case-sensitive.
        return fileName.endsWith(".obb") && !fileName.equalsIgnoreCase(occluderName);
    }

    // Picks the file in the folder named like the occluder.
    private static String findOccluderFile(String folder, String filePath) {
        // An empty occluder path means there is nothing to search for and returns "".
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        File file = new File(filePath);
        final String occluderName = file.getName();
        return findFirstFile(folder, NameFilter.create(occluderName));
    }

    // A file named like the occluder (compared without case).
    static boolean matchesName(String occluderName, String fileName) {
        // Whole-name comparison ignoring case: "Occ.obb" matches "occ.OBB", while "occ.obb.bak"
        // does not.
        return fileName.equalsIgnoreCase(occluderName);
    }

    /**
     * The builder argument is not passed on; a fresh builder is created, and resources are
     * resolved against NetworkTaskConfig.EMPTY.
     */
    public final TemplateUtils.TemplateBuilder parseDefault(TemplateUtils.TemplateBuilder builder, YMKPrimitiveData.SourceType sourceType, String priority, float expiration)
            throws JSONException {
        return buildTemplate(this, null, sourceType, priority, expiration, NetworkTaskConfig.EMPTY);
    }

    /**
     * Passes the caller's builder, or null for a fresh one, and the task config through, so
     * resource names resolve against these targets.
     */
    public final TemplateUtils.TemplateBuilder parse(TemplateUtils.TemplateBuilder builder, YMKPrimitiveData.SourceType sourceType, String priority, float expiration, NetworkTaskConfig tasks)
            throws JSONException {
        return buildTemplate(this, builder, sourceType, priority, expiration, tasks);
    }

    /**
     * Mutable key-value view of one eyewear mask, keyed without the attr_ prefix.
     */
    public static final class JsonAttributes {
        private final JsonObject json = new JsonObject();

        /**
         * Deep copies keep later puts out of the source object. "attr_front_src" is stored as
         * "front_src"; if the source has both "attr_x" and "x", the one iterated later replaces
         * the other.
         */
        public JsonAttributes(JsonObject json) {
            for (Map.Entry<String,JsonElement> entry : json.entrySet()) {
                if (entry.getKey().startsWith("attr_")) {
                    this.json.add(entry.getKey().substring("attr_".length()), entry.getValue().deepCopy());
                } else {
                    this.json.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
        }

        /**
         * A missing key gives "". A present value goes to Gson's getAsString, which returns the
         * text of primitives and throws for objects and JSON null.
         */
        public final String getString(String key) {
            final JsonElement element = json.get(key);
            if (element == null) {
                return "";
            }
            return element.getAsString();
        }

        /**
         * addProperty replaces any existing value under the key, which is how buildTemplate swaps
         * resource names for local paths.
         */
        public final void put(String key, String value) {
            json.addProperty(key, value);
        }

        @Override
        public final String toString() {
            // Serialized with the shared GsonHelper instance rather than JsonObject.toString.
            return GsonHelper.GSON_NO_EMPTY_STRING.toJson(json);
        }
    }

    /**
     * Key for the local paths of all resources and for every row built from this item, including
     * the palette map entry.
     */
    public final String attr_guid;
    public final String attr_patternGuid;
    public final String attr_itemZIP;
    /**
     * Key into the download targets. The resolved local path becomes the record's thumbnail and
     * decides isThumbReady.
     */
    public final String attr_thumbnail;
    /**
     * Added to the builder's SKU guids only when non-empty; passed to the record as-is either way.
     */
    public final String attr_sku_guid;
    /**
     * Parsed through TemplateLookup.SupportedMode.fromString; an empty value selects EDIT.
     */
    public final String attr_supported_mode;
    public final String attr_texture_supported_mode;
    /**
     * Only the first element is read.
     */
    public final List<IdcMultiLangText> name;
    public final List<PatternMask> pattern_mask;
    public final List<PatternMaskCubeEyewear> pattern_mask_cube_eyewear;
    public final List<PatternMaskReal3D> pattern_mask_real_3D;
    public final List<TattooMask> tattoo_mask;
    public final List<ColoredMask> colored_mask;
    public final List<EyebrowMode> eyebrow_mode;
    public final List<Eyebrow3DMode> eyebrow_mode_3d;
    public final List<LipstickProfile> lipstick_profile;
    public final String attr_wig_model_mode;
    public final String attr_wig_coloring_mode;
    /**
     * Passed to the record as-is, with "" when empty.
     */
    public final String attr_hidden_in_room;
    public final String attr_face_art_layer2;
    public final List<Palette> palettes;

    /**
     * Passed to the extra data as the hair dye pattern type.
     */
    public final String attr_type;
    public final String attr_ombre_range;
    public final String attr_ombre_line_offset;

    public final String attr_width_enlarge;
    public final String attr_upper_enlarge;
    public final String attr_lower_enlarge;

    public final String attr_transparency;
    public final String attr_light;
    public final String attr_reflection;
    public final String attr_contrast;
    public final String attr_roughness;
    public final String attr_finish_type;
    public final String attr_texture_mode;
    public final String attr_color;
    public final String attr_tip_ratio_thumb;
    public final String attr_tip_ratio_fore;
    public final String attr_tip_ratio_middle;
    public final String attr_tip_ratio_ring;
    public final String attr_tip_ratio_little;
    public final String attr_shimmer_opacity;
    public final String attr_textured_granularity;
    public final String attr_shimmer_granularity;
}
