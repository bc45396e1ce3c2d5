package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter.Object3DEyewearGlassInfo;
import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter.Object3DEyewearSetting;
import com.torletro.clgpuimage.cosmetic.CLShare3DRelatedClasses.Live3DHDRTextureData;
import com.torletro.clgpuimage.cosmetic.CLShare3DRelatedClasses.LiveObject3DModel;
import com.torletro.clgpuimage.cosmetic.CLShare3DRelatedClasses.MeshPart;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CLMakeupLiveFilter
        extends GPUImageFilter {

    private static final int smoothIndex = MakeupLiveFeatures.SMOOTH.ordinal();
    private CLMakeupLive3DFilter.Object3DEyewearSetting eyewearSetting;
    private CLMakeupLive3DFilter.Object3DEyewearGlassInfo eyewearGlassInfo;
    boolean needsUpdate;

    private CLMakeupLiveTeethWhitenFilter[] teethWhitenFilters;
    private CLMakeupLiveFoundationFilter[] foundationFilters;
    private LiveCosmeticEffect[] cosmeticEffects;

    /** Texture kinds a 3D model can reference. */
    static final class LiveStage {

        public static final int AMBIENT = 1;
        public static final int DIFFUSE = 2;
        public static final int SPECULAR = 3;
        public static final int ENVIRONMENT = 4;
        public static final int NORMAL_MAP = 5;
        public static final int ORM = 6;

        protected LiveStage() {
        }
    }

    public static final class LayerCodes {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;

        protected LayerCodes() {
        }
    }

    /** A bitmap texture and the indices of the models that use it. */
    final class TextureSlot {
        ArrayList<Integer> indices;
        Bitmap bitmap;
        int textureId;
        int type;

        TextureSlot(Bitmap bitmap, int type) {
            this.indices = new ArrayList<>();
            this.textureId = -1;
            this.bitmap = bitmap;
            this.type = type;
        }
    }

    private ArrayList<Integer> pendingTextureIds;
    private int pendingSlot;

    private boolean cacheDirty;
    private final Object cacheLock2;
    private final Object bundleLock;

    private boolean active;

    private boolean dirtyLive;
    private Map<String, TextureSlot> textureSlots;
    private Map<String, Live3DHDRTextureData> hdrTextureData;

    private List<MeshPart[]> earringModels;
    private List<Map<String, TextureSlot>> textureSlotMaps;
    private List<Map<String, Live3DHDRTextureData>> hdrTextureMaps;

    private ArrayList<Integer> textureIds;
    private ArrayList<Integer> hdrTextureIds;
    private ArrayList<Integer> indexPairs;
    private boolean hdrDirty;

    private boolean eyeContactSet;
    private boolean eyeContactValid;
    private MeshPart[] objects;
    private MeshPart[] secondaryObjects;

    public static final class LiveModelBundle {
        public List<LiveObject3DModel> models;
        public Map<String, Bitmap> bitmaps;
        public Map<String, Live3DHDRTextureData> hdrTextures;
    }

    /**
     * Replaces every stored bundle. The old GL ids go into the release queues first, because the
     * maps that hold them are cleared a few steps below.
     */
    public final void rebuildFromBundles(List<LiveModelBundle> models) {
        synchronized (this.bundleLock) {
            // Queue the GL resources of the previous bundles for release
            for (Map<String, TextureSlot> textureSlotMap : this.textureSlotMaps) {
                for (String key : textureSlotMap.keySet()) {
                    TextureSlot slot = textureSlotMap.get(key);
                    // A null slot is the marker left for an HDR key; its id lives in the matching
                    // HDR map, so it is skipped here.
                    int textureId = slot != null ? slot.textureId : -1;
                    if (textureId != -1) {
                        this.textureIds.add(Integer.valueOf(textureId));
                    }
                }
            }
            for (Map<String, Live3DHDRTextureData> hdrTextureMap : this.hdrTextureMaps) {
                for (String key : hdrTextureMap.keySet()) {
                    Live3DHDRTextureData hdrData = hdrTextureMap.get(key);
                    int textureId = hdrData != null ? hdrData.texture_id : -1;
                    if (textureId != -1) {
                        this.hdrTextureIds.add(Integer.valueOf(textureId));
                    }
                }
            }
            // A null entry is the placeholder for a bundle that had no models or no bitmaps.
            for (MeshPart[] meshParts : this.earringModels) {
                if (meshParts == null) {
                    continue;
                }
                for (MeshPart meshPart : meshParts) {
                    // Only the first VAO and VBO id of each mesh part is queued.
                    this.indexPairs.add(Integer.valueOf(meshPart.vaoIds[0]));
                    this.indexPairs.add(Integer.valueOf(meshPart.vboIds[0]));
                }
            }
            // These three lists are rebuilt in parallel, one entry per bundle that produced mesh
            // parts. A bundle missing models or bitmaps adds only a null to earringModels.
            this.earringModels.clear();
            this.textureSlotMaps.clear();
            this.hdrTextureMaps.clear();
            // Stays false unless at least one bundle yields valid mesh parts.
            this.hdrDirty = false;
            for (LiveModelBundle bundle : models) {
                List<LiveObject3DModel> bundleModels = bundle.models;
                Map<String, Bitmap> bitmaps = bundle.bitmaps;
                Map<String, Live3DHDRTextureData> hdrTextures = bundle.hdrTextures;
                // A bundle with an empty or all-invalid model list adds nothing to any of the
                // three lists.
                if (bundleModels != null && bitmaps != null) {
                    int count = bundleModels.size();
                    if (count != 0) {
                        // Positions of the usable models in the bundle. For example, models
                        // [valid, null, valid] give [0, 2].
                        ArrayList<Integer> validIndices = new ArrayList<>();
                        for (int j = 0; j < count; j++) {
                            LiveObject3DModel model = bundleModels.get(j);
                            if (model != null && model.IsValid()) {
                                validIndices.add(Integer.valueOf(j));
                            }
                        }
                        int validCount = validIndices.size();
                        if (validCount != 0) {
                            Map<String, TextureSlot> slotMap = new HashMap<>();
                            Map<String, Live3DHDRTextureData> hdrMap = new HashMap<>();
                            // Slot and HDR indices refer to positions in this compacted array, not
                            // to the bundle list. In the example above, model 2 becomes mesh part
                            // 1.
                            MeshPart[] meshParts = new MeshPart[validCount];
                            // Maps small_gem_id to the mesh part that other gems may reference.
                            HashMap smallGems = new HashMap<>();
                            for (int m = 0; m < validCount; m++) {
                                LiveObject3DModel model = bundleModels.get(validIndices.get(m).intValue());
                                if (model.IsUseAmbientTexture()) {
                                    String key = model.ambient_data.texture_image;
                                    // Models that share an image file share one slot. The slot's
                                    // stage comes from the first model that registered the key.
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.AMBIENT));
                                    }
                                    slotMap.get(key).indices.add(Integer.valueOf(m));
                                }
                                if (model.IsUseDiffuseTexture()) {
                                    String key = model.diffuse_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.DIFFUSE));
                                    }
                                    slotMap.get(key).indices.add(Integer.valueOf(m));
                                }
                                if (model.IsUseSpecularTexture()) {
                                    String key = model.specular_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.SPECULAR));
                                    }
                                    slotMap.get(key).indices.add(Integer.valueOf(m));
                                }
                                if (model.IsUseEnvironmentTexture()) {
                                    String key = model.environment_data.texture_image;
                                    if (key.endsWith(".hdr")) {
                                        // HDR maps are kept apart; the slot map only marks the key
                                        if (!hdrMap.containsKey(key)) {
                                            // The HDR data comes from the bundle's HDR map, not
                                            // from the bitmaps. Its object_indices list is
                                            // appended in place.
                                            Live3DHDRTextureData textureData = hdrTextures.get(key);
                                            slotMap.put(key, null);
                                            hdrMap.put(key, textureData);
                                        }
                                        hdrMap.get(key).object_indices.add(Integer.valueOf(m));
                                    } else {
                                        if (!slotMap.containsKey(key)) {
                                            slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ENVIRONMENT));
                                        }
                                        slotMap.get(key).indices.add(Integer.valueOf(m));
                                    }
                                }
                                if (model.IsUseNormalMapTexture()) {
                                    String key = model.normal_map_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.NORMAL_MAP));
                                    }
                                    slotMap.get(key).indices.add(Integer.valueOf(m));
                                }
                                if (model.IsUseOrmTexture()) {
                                    String key = model.orm_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ORM));
                                    }
                                    slotMap.get(key).indices.add(Integer.valueOf(m));
                                }
                                // Fills tangent_array, which the MeshPart constructor below reads.
                                model.SetTangentArray();
                                meshParts[m] = new MeshPart(model.vertex_array, model.normal_array,
                                        model.texcoord_array, model.tangent_array, model.ambient_data.color,
                                        model.diffuse_data.color, model.specular_data.color, model.dissolve,
                                        model.transmission_filter, model.environment_mode, model.environment_intensity,
                                        model.environment_tile_x, model.environment_tile_y, model.earring_matrix_index,
                                        model.isPBR, model.exposure, model.hori_orien, model.vert_orien,
                                        model.is_enable_mirror_hdr, model.isGem, model.gem_center_x, model.gem_center_y,
                                        model.gem_center_z, model.gem_pos_scale_x, model.gem_pos_scale_y,
                                        model.gem_pos_scale_z, model.gem_pos_shift_x, model.gem_pos_shift_y,
                                        model.gem_pos_shift_z, model.gem_absorption, model.gem_bounces,
                                        model.gem_color_x, model.gem_color_y, model.gem_color_z, model.gem_dispersion,
                                        model.gem_ior, model.fresnel_intensity, model.isSmallGem, model.bloom_scale,
                                        model.bloom_intensity, LiveObject3DModel.brdf_lut_width,
                                        LiveObject3DModel.brdf_lut_height,
                                        LiveObject3DModel.m_brdf_texture_buffer,
                                        model.small_gem_rotation_mat, model.is_referenced_small_gem);
                                if (model.is_referenced_small_gem) {
                                    smallGems.put(model.small_gem_id, meshParts[m]);
                                }
                            }
                            // This is a second pass, so a gem can reference another gem that
                            // appears later in the list. An unknown referencing id leaves
                            // referencedSmallGem null.
                            for (int j = 0; j < validCount; j++) {
                                LiveObject3DModel model = bundleModels.get(validIndices.get(j).intValue());
                                if (model.isSmallGem) {
                                    meshParts[j].referencedSmallGem = (MeshPart) smallGems.get(model.referencing_small_gem_id);
                                }
                            }
                            this.earringModels.add(meshParts);
                            this.textureSlotMaps.add(slotMap);
                            this.hdrTextureMaps.add(hdrMap);
                            // Empties the caller's bitmap map after use. The bitmaps stay
                            // reachable only through the slots.
                            bitmaps.clear();
                            this.hdrDirty = true;
                        }
                    }
                } else {
                    this.earringModels.add(null);
                }
            }
        }
    }

    /**
     * Replaces the single model set under cacheLock2. secondaryObjects must not be null, because
     * its size is read before any check.
     */
    public final void setModels(List<LiveObject3DModel> objects, Map<String, Bitmap> bitmaps, List<LiveObject3DModel> secondaryObjects,
                                Object3DEyewearGlassInfo glassInfo, Object3DEyewearSetting eyewear,
                                int pendingId, Map<String, Live3DHDRTextureData> hdrTextures) {
        // Nothing is changed when there are no objects or none of them is valid. The earlier
        // models, textures and eyewear settings stay in place.
        if (objects == null || objects.size() == 0) {
            return;
        }
        int n = objects.size();
        int m = secondaryObjects.size();
        ArrayList list = new ArrayList();
        for (int i = 0; i < n; i++) {
            LiveObject3DModel model = objects.get(i);
            if ((model != null) && (model.IsValid()))
                list.add(Integer.valueOf(i));
        }
        ArrayList secondary = new ArrayList();
        for (int i = 0; i < m; i++) {
            LiveObject3DModel model = secondaryObjects.get(i);
            if ((model != null) && (model.IsValid()))
                secondary.add(Integer.valueOf(i));
        }
        int size1 = list.size();
        int size2 = secondary.size();
        if (size1 == 0) {
            return;
        }

        synchronized (this.cacheLock2) {
            this.objects = new MeshPart[size1];
            // Reset so that a call with no valid secondary models leaves no stale array behind.
            this.secondaryObjects = null;
            if (size2 > 0) {
                this.secondaryObjects = new MeshPart[size2];
            }
            this.pendingSlot = pendingId;
            // Queue the textures of the previous models for release
            for (String texKey : this.textureSlots.keySet()) {
                if (texKey.endsWith(".hdr")) {
                    Live3DHDRTextureData hdrData = this.hdrTextureData.get(texKey);
                    int texId = hdrData.texture_id;
                    if (texId != -1) {
                        this.pendingTextureIds.add(Integer.valueOf(texId));
                    }
                } else {
                    int texId = textureSlots.get(texKey).textureId;
                    if (texId != -1) {
                        this.pendingTextureIds.add(Integer.valueOf(texId));
                    }
                }
            }
            // Cleared only after the old ids are queued. Clearing earlier would lose the ids
            // without releasing them.
            this.textureSlots.clear();
            this.hdrTextureData.clear();
            HashMap prevMeshParts = new HashMap();
            for (int k = 0; k < size1; k++) {
                // k is the position in the compacted objects array. The slot indices use k, so
                // they line up with this.objects.
                LiveObject3DModel model = objects.get(((Integer) list.get(k)).intValue());

                if (model.IsUseAmbientTexture()) {
                    String key = model.ambient_data.texture_image;
                    if (!this.textureSlots.containsKey(key))
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.AMBIENT));
                    this.textureSlots.get(key).indices.add(Integer.valueOf(k));
                }
                // Only the model that first registers a diffuse texture passes its bitmap on
                Bitmap diffuseBitmap;
                if (model.IsUseDiffuseTexture()) {
                    String key = model.diffuse_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        TextureSlot slot = new TextureSlot(bitmaps.get(key), LiveStage.DIFFUSE);
                        diffuseBitmap = slot.bitmap;
                        this.textureSlots.put(key, slot);
                    } else {
                        diffuseBitmap = null;
                    }
                    this.textureSlots.get(key).indices.add(Integer.valueOf(k));
                } else {
                    diffuseBitmap = null;
                }

                if (model.IsUseSpecularTexture()) {
                    String key = model.specular_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.SPECULAR));
                    }
                    this.textureSlots.get(key).indices.add(Integer.valueOf(k));
                }

                if (model.IsUseEnvironmentTexture()) {
                    String key = model.environment_data.texture_image;

                    if (key.endsWith(".hdr")) {
                        if (!this.hdrTextureData.containsKey(key)) {
                            Live3DHDRTextureData textureData = hdrTextures.get(key);
                            // The null entry marks the HDR key in textureSlots, so the release
                            // loop above finds it on the next call.
                            this.textureSlots.put(key, null);
                            this.hdrTextureData.put(key, textureData);
                        }
                        this.hdrTextureData.get(key).object_indices.add(Integer.valueOf(k));
                    } else {
                        if (!this.textureSlots.containsKey(key)) {
                            this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ENVIRONMENT));
                        }
                        this.textureSlots.get(key).indices.add(Integer.valueOf(k));
                    }
                }
                if (model.IsUseNormalMapTexture()) {
                    String key = model.normal_map_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.NORMAL_MAP));
                    }
                    this.textureSlots.get(key).indices.add(Integer.valueOf(k));
                }

                if (model.IsUseOrmTexture()) {
                    String key = model.orm_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ORM));
                    }
                    this.textureSlots.get(key).indices.add(k);
                }

                // Must run before MeshPart is built, since the constructor takes tangent_array.
                model.SetTangentArray();
                this.objects[k] = new MeshPart(model.vertex_array,
                        model.normal_array,
                        model.texcoord_array,
                        model.tangent_array,
                        model.ambient_data.color,
                        model.diffuse_data.color,
                        model.specular_data.color,
                        model.dissolve,
                        model.transmission_filter,
                        model.environment_mode,
                        model.environment_intensity,
                        model.environment_tile_x,
                        model.environment_tile_y,
                        model.is_lens,
                        diffuseBitmap,
                        model.isPBR,
                        model.exposure, model.hori_orien,
                        model.vert_orien, model.is_enable_mirror_hdr, model.isGem, model.gem_center_x, model.gem_center_y, model.gem_center_z, model.gem_pos_scale_x, model.gem_pos_scale_y, model.gem_pos_scale_z, model.gem_pos_shift_x, model.gem_pos_shift_y, model.gem_pos_shift_z, model.gem_absorption, model.gem_bounces, model.gem_color_x, model.gem_color_y, model.gem_color_z, model.gem_dispersion, model.gem_ior, model.fresnel_intensity, model.isSmallGem, model.bloom_scale, model.bloom_intensity, LiveObject3DModel.brdf_lut_width, LiveObject3DModel.brdf_lut_height, LiveObject3DModel.m_brdf_texture_buffer, model.small_gem_rotation_mat, model.is_referenced_small_gem);

                if (model.is_referenced_small_gem)
                    prevMeshParts.put(model.small_gem_id,
                            this.objects[k]);
            }
            // Linking happens after all parts exist, so the order of gems in the list does not
            // matter.
            for (int k = 0; k < size1; k++) {
                LiveObject3DModel model = objects.get(((Integer) list.get(k)).intValue());
                if (model.isSmallGem) {
                    this.objects[k].referencedSmallGem =
                            ((MeshPart) prevMeshParts.get(model.referencing_small_gem_id));
                }

            }
            // Secondary models use the shorter constructor. They get no tangents, texture slots or
            // gem data.
            for (int k = 0; k < size2; k++) {
                LiveObject3DModel model = secondaryObjects.get(((Integer) secondary.get(k)).intValue());

                this.secondaryObjects[k] =
                        new MeshPart(model.vertex_array,
                                model.normal_array, model.texcoord_array, model.ambient_data.color, model.diffuse_data.color, model.specular_data.color, model.dissolve, model.transmission_filter, model.environment_mode, model.environment_intensity, model.environment_tile_x, model.environment_tile_y);
            }

            // Together with dirtyLive, this marks the new mesh parts as not yet uploaded.
            this.cacheDirty = true;

            this.dirtyLive = true;

            // A null argument keeps the previous glass info and its flag rather than clearing
            // them.
            if (glassInfo != null) {
                this.eyewearGlassInfo = glassInfo;
                this.eyeContactValid = true;
            }
            if (eyewear != null) {
                this.eyewearSetting = eyewear;
                this.eyeContactSet = true;
            }
            // Empties the caller's map; the bitmaps are retained only by the slots.
            bitmaps.clear();
        }
    }


    public final void queueFaces(List<FlaggedImageFilter> faces, boolean cropped) {
        if (faces == null) {
            return;
        }
        // runOnDraw defers the work to the draw thread, so the list is read later, not during this
        // call.
        runOnDraw(new SetFiltersAndToggleTask(this, faces, false));
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Forwards the same array to the first three foundation filters. The array must hold at least
     * three entries.
     */
    public final void applyIndices(int[] indices) {
        for (int t = 0; t < 3; t++) {
            this.foundationFilters[t].applyIndices(indices);
        }
    }

}
