package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import com.torletro.clgpuimage.GPUImageFilter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CLMakeupLiveFilter extends GPUImageFilter {
    private static final int liplinerIndex = MakeupLiveFeatures.LIPLINER.ordinal();
    private static final int blushIndex = MakeupLiveFeatures.BLUSH.ordinal();
    private static final int blush3DIndex = MakeupLiveFeatures.BLUSH3D.ordinal();
    private static final int blush3DProtectMaskFeature = MakeupLiveFeatures.BLUSH3D_PROTECT_MASK.ordinal();
    private static final int eyelashIndex = MakeupLiveFeatures.EYELASH.ordinal();
    private static final int eyebrowWarpIndex = MakeupLiveFeatures.EYEBROW_WARP.ordinal();
    private static final int eyebrowIndex = MakeupLiveFeatures.EYEBROW.ordinal();
    private static final int faceContourIndex = MakeupLiveFeatures.FACE_CONTOUR.ordinal();
    private static final int faceContourProtectMaskIndex = MakeupLiveFeatures.FACE_CONTOUR_PROTECT_MASK.ordinal();
    private static final int concealerIndex = MakeupLiveFeatures.CONCEALER.ordinal();

    private LiveFilterSupport.Config supportConfig;

    private boolean[] maskDirty;
    private boolean blushDirty;


    private boolean hdrDirty;


    private int blushWidth;
    private int blushHeight;


    private ByteBuffer blushBuffer;

    private int[] highlightTextures;


    private byte[][] maskBytes;


    private boolean cacheDirty;


    private Bitmap blushBitmap;
    private Bitmap eyelinerBitmap;
    private Bitmap eyeshadowBitmap;
    private Bitmap eyeContourBitmap;
    private CLMakeupLive3DFilter[] filters3D;
    private Bitmap eyeBitmap;

    boolean active;


    /**
     * Holds one texture pending upload: a bitmap, its kind from LiveStage, and the object indices
     * that share it. textureId stays -1 until the upload fills it in.
     */
    final class TextureSlot {
        int type;
        int textureId;
        ArrayList<Integer> indices;
        Bitmap bitmap;

        TextureSlot(Bitmap bitmap, int type) {
            this.indices = new ArrayList<>();
            this.textureId = -1;
            this.bitmap = bitmap;
            this.type = type;
        }


    }

    private List<CLShare3DRelatedClasses.LiveObject3DRenderData[]> earringModels;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] objects;


    private ByteBuffer concealerBuffer;


    private boolean concealerReady;

    private Map<String, TextureSlot> textureSlots;
    private Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextureData;
    private int currentSlot;
    private int pendingSlot;
    private ArrayList<Integer> pendingTextureIds;

    // Texture kinds a TextureSlot can hold; each fills a different texture id of the render data.
    static final class LiveStage {
        public static final int AMBIENT = 1;
        public static final int DIFFUSE = 2;
        public static final int SPECULAR = 3;
        public static final int ENVIRONMENT = 4;
        public static final int NORMAL_MAP = 5;
        public static final int ORM = 6;
    }

    private List<Map<String, TextureSlot>> textureSlotMaps;
    private List<Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData>> hdrTextureMaps;
    private ArrayList<Integer> textureIds;
    private ArrayList<Integer> hdrTextureIds;
    private ArrayList<Integer> indexPairs;

    private CLMakeupLive3DEyebrowFilter[] eyebrow3DFilters;
    private CLMakeupLive3DFilter.Object3DEyewearSetting eyewearSetting;
    private CLMakeupLive3DFilter.Object3DEyewearGlassInfo eyewearGlassInfo;
    private boolean eyeContactSet;
    private boolean eyeContactValid;

    private CLMakeupLiveFaceArtFilter[] faceArtFilters;
    private CLMakeupLiveBlush3DFilter[] blush3DFilters;
    private ConcealerFilter[] concealerFilters;
    private EyeshadowFilter[] browFilters;
    private EyeshadowFilter[] browWarpFilters;
    private Object faceArtLock;

    private boolean eyeShadowReady;
    private int blurTexture;
    private Object eyelashLock;
    private int eyelashTextureId;
    private SkinToneFilter[] eyelashFilters;
    private boolean eyelashDirty;

    private CLMakeupLiveFaceContourFilter[] faceContourFilters;
    private Object faceContourLock;
    private int eyeshadowTextureId;
    private int eyelinerTextureId;
    private int eyeContourTextureId;
    private boolean eyeContourDirty;
    private Object highlightLock;
    private Object concealerLock;
    private int concealerTexture;
    private SkinToneMaskFilter[] contourLayers;
    private CosmeticBeautyFilter[] smooth2Filters;
    private Object blushLock2;
    private int blushTextureId;
    private final Object cacheLock2;
    private final Object bundleLock;




    private CLShare3DRelatedClasses.LiveObject3DRenderData[] secondaryObjects;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] blushObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyeShadowData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyelashObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] concealerData2;
    private CLMakeupLiveFaceContourFilter.ContourRenderParams[] eyeContourObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] maskObjects;

    /**
     * Runs on the GL thread under bundleLock. It rebuilds every earring texture from the pending
     * slot maps and HDR maps, then gives the result to the 3D filters. It returns true only when
     * an upload took place.
     */
    private boolean uploadHdrTextures() {
        synchronized (bundleLock) {
            boolean hasData = false;
            for (final CLShare3DRelatedClasses.LiveObject3DRenderData[] earringModel : this.earringModels) {
                if (earringModel != null) {
                    hasData = true;
                    break;
                }
            }
            // Old textures are deleted and new ones created only when something is marked dirty
            // and at least one earring model is non-null. If every model is null, the dirty flag
            // stays set and the upload waits for a later call.
            if (this.hdrDirty && hasData) {
                // All three id lists are deleted before new names are generated. Any render data
                // still holding these ids points at freed textures until the reassignment below.
                if (!this.textureIds.isEmpty()) {
                    final int[] textures = new int[this.textureIds.size()];
                    for (int j = 0; j < textures.length; ++j) {
                        textures[j] = this.textureIds.get(j);
                    }
                    GLES20.glDeleteTextures(textures.length, textures, 0);
                    this.textureIds.clear();
                }
                if (!this.hdrTextureIds.isEmpty()) {
                    final int[] hdrTexs = new int[this.hdrTextureIds.size()];
                    for (int j = 0; j < hdrTexs.length; ++j) {
                        hdrTexs[j] = this.hdrTextureIds.get(j);
                    }
                    GLES20.glDeleteTextures(hdrTexs.length, hdrTexs, 0);
                    this.hdrTextureIds.clear();
                }
                if (!this.indexPairs.isEmpty()) {
                    int[] array2;
                    for (int length2 = (array2 = new int[this.indexPairs.size()]).length, k = 0; k < length2; ++k) {
                        array2[k] = this.indexPairs.get(k);
                    }
                    GLES20.glDeleteTextures(array2.length, array2, 0);
                    this.indexPairs.clear();
                }
                // The index into textureSlotMaps and hdrTextureMaps moves in step with the earring
                // model, so all three lists must have the same order and length. A null model is
                // skipped, but its maps still use up that index.
                for (int index = 0, it = 0; it < this.earringModels.size(); ++it, ++index) {
                    final CLShare3DRelatedClasses.LiveObject3DRenderData[] textureArrays = this.earringModels.get(it);
                    final Map<String, TextureSlot> slots = this.textureSlotMaps.get(index);
                    final Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTexArrays = this.hdrTextureMaps.get(index);
                    if (!slots.isEmpty() && textureArrays != null) {
                        // One texture name is generated per slot key. The names are handed out in
                        // key iteration order, so j must go up exactly once per key, even when the
                        // key is served from HDR data rather than a bitmap.
                        final int[] tex = new int[slots.size()];
                        GLES20.glGenTextures(tex.length, tex, 0);
                        int j = 0;
                        for (final String key : slots.keySet()) {
                            final int textureId = tex[j];
                            final TextureSlot slot = slots.get(key);
                            final CLShare3DRelatedClasses.Live3DHDRTextureData texData = hdrTexArrays.get(key);
                            if (texData != null) {
                                // Four bytes per texel for RGBA with unsigned bytes, so a 256 x
                                // 128 texture needs 256 * 128 << 2 = 131072 bytes. put() throws if
                                // hdrBuffer holds more than that.
                                final ByteBuffer buffer = ByteBuffer.allocate(texData.width * texData.height << 2);
                                buffer.put(texData.hdrBuffer);
                                ((Buffer) buffer).position(0);
                                GLES20.glBindTexture(3553, tex[j]);
                                GLES20.glTexParameterf(3553, 10240, 9729.0f);
                                GLES20.glTexParameterf(3553, 10241, 9729.0f);
                                GLES20.glTexParameterf(3553, 10242, 33071.0f);
                                GLES20.glTexParameterf(3553, 10243, 33071.0f);
                                GLES20.glTexImage2D(3553, 0, 6408, texData.width, texData.height, 0, 6408, 5121, buffer);
                            } else {
                                GLES20.glBindTexture(3553, tex[j]);
                                GLES20.glTexParameterf(3553, 10240, 9729.0f);
                                GLES20.glTexParameterf(3553, 10241, 9729.0f);
                                GLES20.glTexParameterf(3553, 10242, 33071.0f);
                                GLES20.glTexParameterf(3553, 10243, 33071.0f);
                                GLUtils.texImage2D(3553, 0, slot.bitmap, 0);
                            }
                            // Mipmaps are generated only for power-of-two sizes
                            if (texData != null) {
                                // An HDR texture gets a trilinear min filter and a mipmap chain
                                // only when both sides are nonzero powers of two; n & (n - 1) is
                                // zero exactly then (256 & 255 = 0, but 300 & 299 = 296). Any
                                // other size keeps the plain linear filter set above.
                                if (texData.width != 0 && (texData.width & texData.width - 1) == 0x0 && texData.height != 0 && (texData.height & texData.height - 1) == 0x0) {
                                    GLES20.glTexParameteri(3553, 10241, 9987);
                                    GLES20.glGenerateMipmap(3553);
                                }
                            } else if (slot.type != LiveStage.ENVIRONMENT) {
                                GLES20.glTexParameteri(3553, 10241, 9729);
                            } else {
                                final int checkPowerOfTwoWidth = slot.bitmap.getWidth();
                                final int checkPowerOfTwoHeight = slot.bitmap.getHeight();
                                if (checkPowerOfTwoWidth != 0 && (checkPowerOfTwoWidth & checkPowerOfTwoWidth - 1) == 0x0 && checkPowerOfTwoHeight != 0 && (checkPowerOfTwoHeight & checkPowerOfTwoHeight - 1) == 0x0) {
                                    GLES20.glTexParameteri(3553, 10241, 9987);
                                    GLES20.glGenerateMipmap(3553);
                                }
                            }
                            GLES20.glBindTexture(3553, 0);
                            // HDR data always fills the environment texture of each object it
                            // lists. Its CPU buffer is dropped once it is uploaded, so a second
                            // upload of the same data needs a new buffer.
                            if (texData != null) {
                                texData.texture_id = textureId;
                                texData.hdrBuffer = null;
                                for (int k = 0; k < texData.object_indices.size(); ++k) {
                                    textureArrays[texData.object_indices.get(k)].environmentTextureId = textureId;
                                }
                            } else {
                                // The slot keeps the GL name and drops its bitmap after the
                                // upload. Each index in slot.indices must be a valid position in
                                // the model array, or the assignment below throws.
                                slot.textureId = textureId;
                                slot.bitmap = null;
                                if (slot.type == LiveStage.AMBIENT) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].ambientTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.DIFFUSE) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].diffuseTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.SPECULAR) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].specularTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.ENVIRONMENT) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].environmentTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.NORMAL_MAP) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].normalMapTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.ORM) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].ormTextureId = textureId;
                                    }
                                }
                            }
                            ++j;
                        }
                    }
                }
                // Every 3D filter gets the same list, which now carries the new texture ids.
                // Clearing hdrDirty only after this step means a failure earlier in the pass
                // leaves the work pending.
                for (int j = 0; j < this.filters3D.length; ++j) {
                    this.filters3D[j].setRenderDataList(this.earringModels);
                }
                this.hdrDirty = false;
                return true;
            }
            return false;
        }
    }

    /**
     * This is the single-object version of the HDR upload: the same per-slot texture creation,
     * targeting this.objects. It also pushes any pending eyewear setting or glass info once
     * objects exist. It returns true only when textures were rebuilt.
     */
    private boolean uploadCachedTextures() {
        boolean uploaded = false;
        synchronized (this.cacheLock2) {
            // Nothing is uploaded until objects is non-null. The dirty flag survives, so a later
            // call picks the work up.
            if (this.cacheDirty && this.objects != null) {
                if (!this.pendingTextureIds.isEmpty()) {
                    final int[] textures = new int[this.pendingTextureIds.size()];
                    for (int j = 0; j < textures.length; ++j) {
                        textures[j] = this.pendingTextureIds.get(j);
                    }
                    GLES20.glDeleteTextures(textures.length, textures, 0);
                    this.pendingTextureIds.clear();
                }
                if (!this.textureSlots.isEmpty()) {
                    final int[] tex = new int[this.textureSlots.size()];
                    GLES20.glGenTextures(tex.length, tex, 0);
                    int k = 0;
                    for (final String key : this.textureSlots.keySet()) {
                        final int textureId = tex[k];
                        final TextureSlot slot = this.textureSlots.get(key);
                        final CLShare3DRelatedClasses.Live3DHDRTextureData texData = this.hdrTextureData.get(key);
                        if (texData != null) {
                            final ByteBuffer buffer = ByteBuffer.allocate(texData.width * texData.height << 2);
                            buffer.put(texData.hdrBuffer);
                            ((Buffer) buffer).position(0);
                            GLES20.glBindTexture(3553, tex[k]);
                            GLES20.glTexParameterf(3553, 10240, 9729.0f);
                            GLES20.glTexParameterf(3553, 10241, 9729.0f);
                            GLES20.glTexParameterf(3553, 10242, 33071.0f);
                            GLES20.glTexParameterf(3553, 10243, 33071.0f);
                            GLES20.glTexImage2D(3553, 0, 6408, texData.width, texData.height, 0, 6408, 5121, buffer);
                        } else {
                            GLES20.glBindTexture(3553, tex[k]);
                            GLES20.glTexParameterf(3553, 10240, 9729.0f);
                            GLES20.glTexParameterf(3553, 10241, 9729.0f);
                            GLES20.glTexParameterf(3553, 10242, 33071.0f);
                            GLES20.glTexParameterf(3553, 10243, 33071.0f);
                            GLUtils.texImage2D(3553, 0, slot.bitmap, 0);
                        }
                        // Mipmaps are generated only for power-of-two sizes
                        if (texData != null) {
                            // The same power-of-two rule for mipmaps applies here as in the
                            // earring upload.
                            if (texData.width != 0 && (texData.width & texData.width - 1) == 0x0 && texData.height != 0 && (texData.height & texData.height - 1) == 0x0) {
                                GLES20.glTexParameteri(3553, 10241, 9987);
                                GLES20.glGenerateMipmap(3553);
                            }
                        } else if (slot.type != LiveStage.ENVIRONMENT) {
                            GLES20.glTexParameteri(3553, 10241, 9729);
                        } else {
                            final int checkPowerOfTwoWidth = slot.bitmap.getWidth();
                            final int checkPowerOfTwoHeight = slot.bitmap.getHeight();
                            if (checkPowerOfTwoWidth != 0 && (checkPowerOfTwoWidth & checkPowerOfTwoWidth - 1) == 0x0 && checkPowerOfTwoHeight != 0 && (checkPowerOfTwoHeight & checkPowerOfTwoHeight - 1) == 0x0) {
                                GLES20.glTexParameteri(3553, 10241, 9987);
                                GLES20.glGenerateMipmap(3553);
                            }
                        }
                        GLES20.glBindTexture(3553, 0);
                        if (texData != null) {
                            texData.texture_id = textureId;
                            texData.hdrBuffer = null;
                            for (int i = 0; i < texData.object_indices.size(); ++i) {
                                this.objects[texData.object_indices.get(i)].environmentTextureId = textureId;
                            }
                        } else {
                            slot.textureId = textureId;
                            slot.bitmap = null;
                            if (slot.type == LiveStage.AMBIENT) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].ambientTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.DIFFUSE) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].diffuseTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.SPECULAR) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].specularTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.ENVIRONMENT) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].environmentTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.NORMAL_MAP) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].normalMapTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.ORM) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].ormTextureId = textureId;
                                }
                            }
                        }
                        ++k;
                    }
                }
                for (int i = 0; i < this.filters3D.length; ++i) {
                    this.filters3D[i].setRenderData(this.objects, this.secondaryObjects);
                }
                uploaded = true;
                this.cacheDirty = false;
                // The pending slot becomes current only after a successful upload, so currentSlot
                // always describes what the filters are drawing.
                this.currentSlot = this.pendingSlot;
            }
            // The eyewear setting and glass info are applied only once render data exists. Until
            // then their flags stay set and they are applied on a later frame.
            if (this.eyeContactSet && this.objects != null) {
                for (int j = 0; j < this.filters3D.length; ++j) {
                    this.filters3D[j].setEyewearSetting(this.eyewearSetting);
                }
                this.eyeContactSet = false;
            }
            if (this.eyeContactValid && this.objects != null) {
                for (int j = 0; j < this.filters3D.length; ++j) {
                    this.filters3D[j].setEyewearGlassInfo(this.eyewearGlassInfo);
                }
                this.eyeContactValid = false;
            }
        }
        return uploaded;
    }

    /**
     * Returns a 16 x 16 single-channel bitmap filled with zero alpha. The buffer size comes from
     * getRowBytes, which may include row padding, so it is not simply 16 * 16.
     */
    private static Bitmap createEmptyBitmap() {
        final Bitmap emptyBitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ALPHA_8);
        final byte[] emptyBuffer = new byte[emptyBitmap.getRowBytes() * emptyBitmap.getHeight()];
        Arrays.fill(emptyBuffer, (byte) 0);
        emptyBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(emptyBuffer));
        return emptyBitmap;
    }

    private void updateBlush3DTexture() {
        synchronized (this.blushLock2) {
            if (this.blushDirty) {
                if (this.blushBuffer != null && this.blushTextureId != -1) {
                    final IntBuffer intbuffer = IntBuffer.allocate(1);
                    // The current unpack alignment is saved and set to 1, because luminance-alpha
                    // rows are 2 bytes per texel and may not be a multiple of 4. It is restored
                    // after the upload so other uploads are not affected.
                    GLES20.glGetIntegerv(3317, intbuffer);
                    GLES20.glPixelStorei(3317, 1);
                    GLES20.glBindTexture(3553, this.blushTextureId);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    // Two bytes per texel, so blushBuffer must hold at least blushWidth *
                    // blushHeight * 2 bytes.
                    GLES20.glTexImage2D(3553, 0, 6410, this.blushWidth, this.blushHeight, 0, 6410, 5121, this.blushBuffer);
                    GLES20.glBindTexture(3553, 0);
                    GLES20.glPixelStorei(3317, intbuffer.get(0));
                    // The buffer is dropped after upload, so later dirty passes only rebind render
                    // data until a new buffer arrives.
                    this.blushBuffer = null;
                }
                if (this.blushObjects != null) {
                    // Exactly three entries are read from blushObjects and eyebrow3DFilters, so
                    // both must have at least three elements.
                    for (int i = 0; i < 3; ++i) {
                        this.eyebrow3DFilters[i].setRenderData(this.blushObjects[i]);
                    }
                }
                this.blushDirty = false;
            }
        }
    }

    /**
     * Each of the three mask slots has its own dirty flag, so one slot can be refreshed without
     * re-uploading the others.
     */
    private void updateMaskTextures() {
        synchronized (this.highlightLock) {
            for (int i = 0; i < 3; ++i) {
                if (this.maskDirty[i]) {
                    if (this.maskBytes[i] != null && this.highlightTextures[i] != -1) {
                        final IntBuffer intbuffer = IntBuffer.allocate(1);
                        GLES20.glGetIntegerv(3317, intbuffer);
                        GLES20.glPixelStorei(3317, 1);
                        GLES20.glBindTexture(3553, this.highlightTextures[i]);
                        // Single-channel alpha upload with alignment 1. maskBytes[i] must hold at
                        // least 1080 * 1160 bytes.
                        GLES20.glTexImage2D(3553, 0, 6406, 1080, 1160, 0, 6406, 5121, ByteBuffer.wrap(this.maskBytes[i]));
                        GLES20.glBindTexture(3553, 0);
                        GLES20.glPixelStorei(3317, intbuffer.get(0));
                        this.maskBytes[i] = null;
                    }
                    if (this.maskObjects != null) {
                        // The render data is chosen through mapFaceIndex, so the filter index and
                        // the data index can differ.
                        int mapped = this.mapFaceIndex(i);
                        this.blush3DFilters[i].setRenderData(this.maskObjects[mapped]);
                    }
                    this.maskDirty[i] = false;
                }
            }
        }
    }

    /**
     * The bitmap is uploaded only when a texture id exists (not -1). The render data is refreshed
     * whenever eyeShadowData is present, then the ready flag is cleared.
     */
    private void updateFaceArtTexture() {
        synchronized (this.faceArtLock) {
            if (this.eyeShadowReady) {
                if (this.eyeBitmap != null && this.blurTexture != -1) {
                    GLES20.glBindTexture(3553, this.blurTexture);
                    GLUtils.texImage2D(3553, 0, this.eyeBitmap, 0);
                    GLES20.glBindTexture(3553, 0);
                    this.eyeBitmap = null;
                }
                if (this.eyeShadowData != null) {
                    for (int i = 0; i < this.faceArtFilters.length; ++i) {
                        int mapped = this.mapFaceIndex(i);
                        this.faceArtFilters[i].setRenderData(this.eyeShadowData[mapped]);
                    }
                }
                this.eyeShadowReady = false;
            }
        }
    }

    private void updateEyelashTexture() {
        synchronized (this.eyelashLock) {
            if (this.eyelashDirty) {
                // The blushBitmap field supplies the eyelash texture. It is cleared after upload,
                // so the same bitmap is never uploaded twice.
                if (this.blushBitmap != null && this.eyelashTextureId != -1) {
                    GLES20.glBindTexture(3553, this.eyelashTextureId);
                    GLUtils.texImage2D(3553, 0, this.blushBitmap, 0);
                    GLES20.glBindTexture(3553, 0);
                    this.blushBitmap = null;
                }
                if (this.eyelashObjects != null) {
                    for (int i = 0; i < this.eyelashFilters.length; ++i) {
                        int mapped = this.mapFaceIndex(i);
                        this.eyelashFilters[i].setRenderData(this.eyelashObjects[mapped]);
                    }
                }
                this.eyelashDirty = false;
            }
        }
    }

    private void updateEyeContourTextures() {
        synchronized (this.faceContourLock) {
            if (this.eyeContourDirty) {
                // Unpack alignment 1 is set once for all three bitmap uploads and restored after
                // them.
                final IntBuffer intbuffer = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(3317, intbuffer);
                GLES20.glPixelStorei(3317, 1);
                if (this.eyeshadowBitmap != null && this.eyeshadowTextureId != -1) {
                    GLES20.glBindTexture(3553, this.eyeshadowTextureId);
                    GLUtils.texImage2D(3553, 0, this.eyeshadowBitmap, 0);
                    GLES20.glBindTexture(3553, 0);
                    this.eyeshadowBitmap = null;
                }
                if (this.eyelinerBitmap != null && this.eyelinerTextureId != -1) {
                    GLES20.glBindTexture(3553, this.eyelinerTextureId);
                    GLUtils.texImage2D(3553, 0, this.eyelinerBitmap, 0);
                    GLES20.glBindTexture(3553, 0);
                    this.eyelinerBitmap = null;
                }
                // Each of the three textures is updated on its own; a missing bitmap or an id of
                // -1 skips only that one.
                if (this.eyeContourBitmap != null && this.eyeContourTextureId != -1) {
                    GLES20.glBindTexture(3553, this.eyeContourTextureId);
                    GLUtils.texImage2D(3553, 0, this.eyeContourBitmap, 0);
                    GLES20.glBindTexture(3553, 0);
                    this.eyeContourBitmap = null;
                }
                GLES20.glPixelStorei(3317, intbuffer.get(0));
                if (this.eyeContourObjects != null) {
                    for (int i = 0; i < this.faceContourFilters.length; ++i) {
                        final int mapped = this.mapFaceIndex(i);
                        this.faceContourFilters[i].setRenderParams(this.eyeContourObjects[mapped]);
                    }
                }
                this.eyeContourDirty = false;
            }
        }
    }

    private void updateLipTexture() {
        synchronized (this.concealerLock) {
            if (this.concealerReady) {
                final IntBuffer intbuffer = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(3317, intbuffer);
                GLES20.glPixelStorei(3317, 1);
                if (this.concealerBuffer != null && this.concealerTexture != -1) {
                    GLES20.glBindTexture(3553, this.concealerTexture);
                    // RGBA upload, so concealerBuffer must hold at least 1080 * 1160 * 4 bytes.
                    GLES20.glTexImage2D(3553, 0, 6408, 1080, 1160, 0, 6408, 5121, this.concealerBuffer);
                    GLES20.glBindTexture(3553, 0);
                    this.concealerBuffer = null;
                }
                GLES20.glPixelStorei(3317, intbuffer.get(0));
                if (this.concealerData2 != null) {
                    for (int i = 0; i < this.concealerFilters.length; ++i) {
                        final int mapped = this.mapFaceIndex(i);
                        this.concealerFilters[i].setRenderData(this.concealerData2[mapped]);
                    }
                }
                this.concealerReady = false;
            }
        }
    }

    /**
     * The first flag goes to browFilters and the second to browWarpFilters, for three entries
     * each.
     */
    public void EnableEyelinerProtectMask(final boolean enableHighlight, final boolean enableMultiply) {
        for (int i = 0; i < 3; ++i) {
            this.browFilters[i].setEyelinerProtectMaskEnabled(enableHighlight);
            this.browWarpFilters[i].setEyelinerProtectMaskEnabled(enableMultiply);
        }
    }

    /**
     * This uses the same split as the eyeliner version: the first flag to browFilters and the
     * second to browWarpFilters.
     */
    public void EnableEyeshadowProtectMask(final boolean enableHighlight, final boolean enableMultiply) {
        for (int i = 0; i < 3; ++i) {
            this.browFilters[i].setEyeshadowProtectMaskEnabled(enableHighlight);
            this.browWarpFilters[i].setEyeshadowProtectMaskEnabled(enableMultiply);
        }
    }

    /**
     * This touches every contour layer, so its effect does not depend on how many faces are
     * tracked.
     */
    public void EnableFaceContourProtectMaskHighlight(final boolean enable) {
        for (int i = 0; i < this.contourLayers.length; ++i) {
            this.contourLayers[i].setHighlightProtectMaskEnabled(enable);
        }
    }

    public void EnableFaceContourProtectMaskMultiply(final boolean enable) {
        for (int i = 0; i < this.contourLayers.length; ++i) {
            this.contourLayers[i].setMultiplyProtectMaskEnabled(enable);
        }
    }
}
