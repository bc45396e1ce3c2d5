/*
 * Wraps one native makeup-engine object in a Java class. Each instance method forwards its
 * arguments, unchanged, to a matching static native entry point in UIMakeupJNI, putting the stored
 * native handle and this in front of them. The constructor gets the handle from the native factory
 * call and marks it as owned. delete releases the handle at most once and zeroes it, and finalize
 * calls delete as a fallback. No Java-side state is kept besides the handle and its ownership
 * flag, so argument checks, array sizes and any needed order of setup calls are left to the native
 * layer.
 */
package com.renvivel.perfectlib.jniproxy;

public class CUIMakeupLive {
   /**
    * Address of the native object, held as a long; zero means it has been released. It is marked
    * transient, so Java serialization leaves it out.
    */
   private transient long nativeHandle;
   /**
    * True while this wrapper is responsible for freeing the native object. delete clears it before
    * releasing, so the release is requested at most once.
    */
   private transient boolean ownsNativeHandle;

   /**
    * Used by the public constructor. It stores the handle and marks this instance as its owner,
    * which is what lets delete hand it to delete_CUIMakeupLive later.
    */
   private CUIMakeupLive(long cPtr, boolean cMemoryOwn) {
      this.ownsNativeHandle = true;
      this.nativeHandle = cPtr;
   }

   /**
    * Creates the native object from modelPath through new_CUIMakeupLive and takes ownership of it.
    * Call delete when the instance is no longer needed; otherwise the native object is only
    * released when finalization runs.
    */
   public CUIMakeupLive(String modelPath) {
      this(UIMakeupJNI.new_CUIMakeupLive(modelPath), true);
   }

   /**
    * Static, so it reaches the native side without a handle and can be called before any instance
    * exists. The count comes straight from the native call.
    */
   public static int GetMaxDetectedFaceCount() {
      return UIMakeupJNI.CUIMakeupLive_GetMaxDetectedFaceCount();
   }

   /**
    * Every instance method below has this shape: the native handle, then this, then the caller's
    * arguments in order. Passing this keeps the wrapper reachable for the length of the native
    * call, so finalize cannot free the handle in the middle of it. After delete the handle is
    * zero, and zero is what gets passed.
    */
   public boolean AnalyzeFrameYUV420Biplanar(byte[] frameData, int width, int height, int rotation, boolean mirrored) {
      return UIMakeupJNI.CUIMakeupLive_AnalyzeFrameYUV420Biplanar(this.nativeHandle, this, frameData, width, height, rotation, mirrored);
   }

   /**
    * Starts a decode for a caller-supplied decoderId. GetNextApngImage, ResetApngDecoder and
    * StopDecodeApng take the same kind of id. This wrapper keeps no table of ids, so matching them
    * across calls is left to the caller and the native side.
    */
   public boolean AsyncDecodeApng(int decoderId, String filePath, boolean loop, Object listener, Object userData) {
      return UIMakeupJNI.CUIMakeupLive_AsyncDecodeApng(this.nativeHandle, this, decoderId, filePath, loop, listener, userData);
   }

   /**
    * Object and Object[] arguments such as faceData and points go through untyped. The Java
    * compiler cannot check what is passed, so a type mismatch is not caught here.
    */
   public boolean Blush3DMakeupCoordinateTransform(Object faceData, float x, float y, int width, int height, Object[] points, int pointCount) {
      return UIMakeupJNI.CUIMakeupLive_Blush3DMakeupCoordinateTransform(this.nativeHandle, this, faceData, x, y, width, height, points, pointCount);
   }

   /**
    * Only the flag is forwarded. Its effect on the native object is what
    * GetTrafficLightCheckResult later reads back through its result argument.
    */
   public boolean EnableTrafficLightForEstimatingPD(boolean enable) {
      return UIMakeupJNI.CUIMakeupLive_EnableTrafficLightForEstimatingPD(this.nativeHandle, this, enable);
   }

   public boolean EyeMakeupCoordinateTransform(Object faceData, float x, float y, int eyeIndex, Object[] points) {
      return UIMakeupJNI.CUIMakeupLive_EyeMakeupCoordinateTransform(this.nativeHandle, this, faceData, x, y, eyeIndex, points);
   }

   public boolean FaceContourMakeupCoordinateTransform(Object faceData, float x, float y, int width, int height, Object[] points) {
      return UIMakeupJNI.CUIMakeupLive_FaceContourMakeupCoordinateTransform(this.nativeHandle, this, faceData, x, y, width, height, points);
   }

   /**
    * The version getters take an Object[] instead of returning a value. The array is passed to
    * native code as is, and only the boolean result comes back here.
    */
   public boolean Get3DEyebrowModelVersion(Object[] version) {
      return UIMakeupJNI.CUIMakeupLive_Get3DEyebrowModelVersion(this.nativeHandle, this, version);
   }

   public boolean Get3DFaceartModelVersion(Object[] version) {
      return UIMakeupJNI.CUIMakeupLive_Get3DFaceartModelVersion(this.nativeHandle, this, version);
   }

   public boolean GetBackgroundMetadata(Object metadata) {
      return UIMakeupJNI.CUIMakeupLive_GetBackgroundMetadata(this.nativeHandle, this, metadata);
   }

   public boolean GetBackgroundModelVersion(Object[] version) {
      return UIMakeupJNI.CUIMakeupLive_GetBackgroundModelVersion(this.nativeHandle, this, version);
   }

   /**
    * faceIndex is passed through with no range check against the detected face count.
    * RestartEstimatingPupilDistance takes the same kind of index.
    */
   public boolean GetEstimatedPupilDistance(int faceIndex, Object distance) {
      return UIMakeupJNI.CUIMakeupLive_GetEstimatedPupilDistance(this.nativeHandle, this, faceIndex, distance);
   }

   /**
    * The three parameter objects are passed in a fixed order. Swapping firstParameters,
    * secondParameters and thirdParameters still compiles but hands the native side different
    * arguments.
    */
   public boolean GetEyeContactModelParameters(int width, int height, Object firstParameters, Object secondParameters, Object thirdParameters) {
      return UIMakeupJNI.CUIMakeupLive_GetEyeContactModelParameters(this.nativeHandle, this, width, height, firstParameters, secondParameters, thirdParameters);
   }

   public boolean GetFace3DPoseModelVersion(Object[] version) {
      return UIMakeupJNI.CUIMakeupLive_GetFace3DPoseModelVersion(this.nativeHandle, this, version);
   }

   public boolean GetFaceContourShimmerWithTemplateProfile(Object profile, Object shimmer, Object faceData, int width, int height, int index) {
      return UIMakeupJNI.CUIMakeupLive_GetFaceContourShimmerWithTemplateProfile(this.nativeHandle, this, profile, shimmer, faceData, width, height, index);
   }

   public boolean GetFaceContourTextureWithTemplateProfile(Object profile, Object texture, Object faceData, Object textureInfo, byte[] textureBuffer, byte[] maskBuffer, int width, int height) {
      return UIMakeupJNI.CUIMakeupLive_GetFaceContourTextureWithTemplateProfile(this.nativeHandle, this, profile, texture, faceData, textureInfo, textureBuffer, maskBuffer, width, height);
   }

   public boolean GetFaceData(Object[] faceData) {
      return UIMakeupJNI.CUIMakeupLive_GetFaceData(this.nativeHandle, this, faceData);
   }

   public boolean GetFaceDistortionIntermediateSize(Object size) {
      return UIMakeupJNI.CUIMakeupLive_GetFaceDistortionIntermediateSize(this.nativeHandle, this, size);
   }

   /**
    * rectangles and detected are two arrays forwarded together, and their lengths are not compared
    * here.
    */
   public boolean GetFaceRectangle(Object[] rectangles, boolean[] detected) {
      return UIMakeupJNI.CUIMakeupLive_GetFaceRectangle(this.nativeHandle, this, rectangles, detected);
   }

   public boolean GetHairColorModelVersion(Object[] version) {
      return UIMakeupJNI.CUIMakeupLive_GetHairColorModelVersion(this.nativeHandle, this, version);
   }

   public boolean GetInternalModelVersion(Object[] version) {
      return UIMakeupJNI.CUIMakeupLive_GetInternalModelVersion(this.nativeHandle, this, version);
   }

   /**
    * Twenty-five Object[] slots and a boolean[] are forwarded strictly by position. Every argument
    * must be supplied in this exact order, and a null in any slot reaches native code as null.
    */
   public boolean GetMakeupMetadata(Object[] metadata1, Object[] metadata2, Object[] metadata3, Object[] metadata4, Object[] metadata5, Object[] metadata6, Object[] metadata7, Object[] metadata8, Object[] metadata9, Object[] metadata10, Object[] metadata11, Object[] metadata12, Object[] metadata13, Object[] metadata14, Object[] metadata15, Object[] metadata16, Object[] metadata17, Object[] metadata18, Object[] metadata19, Object[] metadata20, Object[] metadata21, Object[] metadata22, Object[] metadata23, Object[] metadata24, Object[] metadata25, boolean[] available) {
      return UIMakeupJNI.CUIMakeupLive_GetMakeupMetadata(this.nativeHandle, this, metadata1, metadata2, metadata3, metadata4, metadata5, metadata6, metadata7, metadata8, metadata9, metadata10, metadata11, metadata12, metadata13, metadata14, metadata15, metadata16, metadata17, metadata18, metadata19, metadata20, metadata21, metadata22, metadata23, metadata24, metadata25, available);
   }

   /**
    * frameIndex, delay and finished are plain Object references handed to native code along with
    * the decoderId and image.
    */
   public boolean GetNextApngImage(int decoderId, Object image, int width, int height, Object frameIndex, Object delay, Object finished) {
      return UIMakeupJNI.CUIMakeupLive_GetNextApngImage(this.nativeHandle, this, decoderId, image, width, height, frameIndex, delay, finished);
   }

   /**
    * Takes the same parameter list as GetProtectRegionBorderFromMask, except that the source is an
    * int[] image instead of a byte[] mask. Each enable flag comes before the size values passed
    * with it.
    */
   public boolean GetProtectRegionBorderFromImage(int[] image, byte[] border, boolean firstEnabled, int width, int height, int stride, int left, int top, boolean secondEnabled, int secondWidth, int secondHeight, boolean thirdEnabled, int thirdWidth, int thirdHeight) {
      return UIMakeupJNI.CUIMakeupLive_GetProtectRegionBorderFromImage(this.nativeHandle, this, image, border, firstEnabled, width, height, stride, left, top, secondEnabled, secondWidth, secondHeight, thirdEnabled, thirdWidth, thirdHeight);
   }

   public boolean GetProtectRegionBorderFromMask(byte[] mask, byte[] border, boolean firstEnabled, int width, int height, int stride, int left, int top, boolean secondEnabled, int secondWidth, int secondHeight, boolean thirdEnabled, int thirdWidth, int thirdHeight) {
      return UIMakeupJNI.CUIMakeupLive_GetProtectRegionBorderFromMask(this.nativeHandle, this, mask, border, firstEnabled, width, height, stride, left, top, secondEnabled, secondWidth, secondHeight, thirdEnabled, thirdWidth, thirdHeight);
   }

   public boolean GetTrafficLightCheckResult(Object result) {
      return UIMakeupJNI.CUIMakeupLive_GetTrafficLightCheckResult(this.nativeHandle, this, result);
   }

   /**
    * width and height are forwarded as given; this wrapper does not record them, so later calls
    * must pass matching sizes themselves.
    */
   public boolean InitFaceDistortionModelCommonInfo(int width, int height) {
      return UIMakeupJNI.CUIMakeupLive_InitFaceDistortionModelCommonInfo(this.nativeHandle, this, width, height);
   }

   public boolean InitialEyeContactModelCommonInfo(int width, int height) {
      return UIMakeupJNI.CUIMakeupLive_InitialEyeContactModelCommonInfo(this.nativeHandle, this, width, height);
   }

   /**
    * Unlike the other forwarding methods, this one returns nothing. Any native outcome is dropped,
    * so a caller cannot tell from here whether it succeeded.
    */
   public void InitialEyeModelCommonInfo(Object[] eyeInfo, int width, int height) {
      UIMakeupJNI.CUIMakeupLive_InitialEyeModelCommonInfo(this.nativeHandle, this, eyeInfo, width, height);
   }

   /**
    * The texture and the two mask buffers travel with a single width and height pair, and their
    * lengths are not checked against it in Java.
    */
   public boolean InitializeBlushTexture(int width, int height, byte[] texture, byte[] leftMask, byte[] rightMask) {
      return UIMakeupJNI.CUIMakeupLive_InitializeBlushTexture(this.nativeHandle, this, width, height, texture, leftMask, rightMask);
   }

   public boolean InitializeEyebrowTexture(Object texture, Object templateInfo) {
      return UIMakeupJNI.CUIMakeupLive_InitializeEyebrowTexture(this.nativeHandle, this, texture, templateInfo);
   }

   public boolean InitializeFaceArtTexture(Object[] textures, Object templateInfo) {
      return UIMakeupJNI.CUIMakeupLive_InitializeFaceArtTexture(this.nativeHandle, this, textures, templateInfo);
   }

   public boolean InitializeFaceContour(Object contourTexture, Object highlightTexture, Object shimmerTexture, Object templateInfo) {
      return UIMakeupJNI.CUIMakeupLive_InitializeFaceContour(this.nativeHandle, this, contourTexture, highlightTexture, shimmerTexture, templateInfo);
   }

   public boolean IsModelLoaded() {
      return UIMakeupJNI.CUIMakeupLive_IsModelLoaded(this.nativeHandle, this);
   }

   public boolean LipstickMakeupCoordinateTransform(Object faceData, float x, float y, int width, int height, Object[] points) {
      return UIMakeupJNI.CUIMakeupLive_LipstickMakeupCoordinateTransform(this.nativeHandle, this, faceData, x, y, width, height, points);
   }

   /**
    * strokeBuffer and the left and right blush buffers share the one width and height pair passed
    * between them.
    */
   public boolean LoadBlush3DScreenWithStrokeBufferAndLeftRightBlushBuffer(Object faceData, byte[] strokeBuffer, int width, int height, byte[] leftBlushBuffer, byte[] rightBlushBuffer) {
      return UIMakeupJNI.CUIMakeupLive_LoadBlush3DScreenWithStrokeBufferAndLeftRightBlushBuffer(this.nativeHandle, this, faceData, strokeBuffer, width, height, leftBlushBuffer, rightBlushBuffer);
   }

   /**
    * Three sets of sizes travel with separate buffers: width, height and stride for the frame,
    * strokeSize for strokeBuffer, and maskWidth and maskHeight for maskBuffer. None of them are
    * checked against the array lengths in Java.
    */
   public boolean LoadBrushOnStrokeBuffer(Object faceData, int width, int height, int stride, float strength, int color, byte[] strokeBuffer, int strokeSize, byte[] maskBuffer, int maskWidth, int maskHeight, int brushType, boolean erase, byte[] outputBuffer) {
      return UIMakeupJNI.CUIMakeupLive_LoadBrushOnStrokeBuffer(this.nativeHandle, this, faceData, width, height, stride, strength, color, strokeBuffer, strokeSize, maskBuffer, maskWidth, maskHeight, brushType, erase, outputBuffer);
   }

   /**
    * Takes the same leading arguments as LoadBrushOnStrokeBuffer, with contourInfo inserted before
    * brushType and outputWidth and outputHeight added after outputBuffer.
    */
   public boolean LoadBrushOnStrokeBufferForFaceContour(Object faceData, int width, int height, int stride, float strength, int color, byte[] strokeBuffer, int strokeSize, byte[] maskBuffer, int maskWidth, int maskHeight, Object contourInfo, int brushType, boolean erase, byte[] outputBuffer, int outputWidth, int outputHeight) {
      return UIMakeupJNI.CUIMakeupLive_LoadBrushOnStrokeBufferForFaceContour(this.nativeHandle, this, faceData, width, height, stride, strength, color, strokeBuffer, strokeSize, maskBuffer, maskWidth, maskHeight, contourInfo, brushType, erase, outputBuffer, outputWidth, outputHeight);
   }

   /**
    * Matches LoadBrushOnStrokeBuffer up to brushType but has no erase flag and no output buffer.
    */
   public boolean LoadBrushOnStrokeBufferForLipstick(Object faceData, int width, int height, int stride, float strength, int color, byte[] strokeBuffer, int strokeSize, byte[] maskBuffer, int maskWidth, int maskHeight, int brushType) {
      return UIMakeupJNI.CUIMakeupLive_LoadBrushOnStrokeBufferForLipstick(this.nativeHandle, this, faceData, width, height, stride, strength, color, strokeBuffer, strokeSize, maskBuffer, maskWidth, maskHeight, brushType);
   }

   /**
    * The thirteen Object slots after modelPath are forwarded by position only, so their order must
    * match what the native side expects.
    */
   public boolean LoadEarringModel(String modelPath, Object modelData1, Object modelData2, Object modelData3, Object modelData4, Object modelData5, Object modelData6, Object modelData7, Object modelData8, Object modelData9, Object modelData10, Object modelData11, Object modelData12, Object modelData13) {
      return UIMakeupJNI.CUIMakeupLive_LoadEarringModel(this.nativeHandle, this, modelPath, modelData1, modelData2, modelData3, modelData4, modelData5, modelData6, modelData7, modelData8, modelData9, modelData10, modelData11, modelData12, modelData13);
   }

   public boolean LoadEyelinerScreenWithStrokeBufferAndEyelinerBuffers(Object faceData, byte[] strokeBuffer, int width, int[] eyelinerBuffers) {
      return UIMakeupJNI.CUIMakeupLive_LoadEyelinerScreenWithStrokeBufferAndEyelinerBuffers(this.nativeHandle, this, faceData, strokeBuffer, width, eyelinerBuffers);
   }

   /**
    * layerIndex and layerCount are forwarded with the left and right buffer arrays. Whether they
    * are consistent with the array lengths is left to native code.
    */
   public boolean LoadEyeshadowScreenWithStrokeBufferAndEyeshadowBuffers(Object faceData, byte[] strokeBuffer, int width, int height, int layerIndex, int layerCount, int[] leftBuffers, int[] rightBuffers, byte[] leftShimmer, byte[] rightShimmer) {
      return UIMakeupJNI.CUIMakeupLive_LoadEyeshadowScreenWithStrokeBufferAndEyeshadowBuffers(this.nativeHandle, this, faceData, strokeBuffer, width, height, layerIndex, layerCount, leftBuffers, rightBuffers, leftShimmer, rightShimmer);
   }

   public boolean LoadFaceContourScreenWithStrokeBufferAndFaceContourBuffer(Object faceData, byte[] strokeBuffer, int width, int height, byte[] contourBuffer) {
      return UIMakeupJNI.CUIMakeupLive_LoadFaceContourScreenWithStrokeBufferAndFaceContourBuffer(this.nativeHandle, this, faceData, strokeBuffer, width, height, contourBuffer);
   }

   public boolean LoadObject3DHDR(String path, Object hdrInfo) {
      return UIMakeupJNI.CUIMakeupLive_LoadObject3DHDR(this.nativeHandle, this, path, hdrInfo);
   }

   /**
    * The flipped flag and the result object are forwarded along with the path and modelInfo.
    * Nothing from result is read on the Java side.
    */
   public boolean LoadObject3DModel(String path, Object modelInfo, boolean flipped, Object result) {
      return UIMakeupJNI.CUIMakeupLive_LoadObject3DModel(this.nativeHandle, this, path, modelInfo, flipped, result);
   }

   public boolean PrepareEyelinerCombinedTemplate(Object templateInfo, Object[] templates, int width, int height, byte[] output) {
      return UIMakeupJNI.CUIMakeupLive_PrepareEyelinerCombinedTemplate(this.nativeHandle, this, templateInfo, templates, width, height, output);
   }

   /**
    * width and height belong to the templates, and shimmerWidth and shimmerHeight to the two
    * shimmer buffers. layerCount is passed next to the colors and is not compared with the array
    * lengths here.
    */
   public boolean PrepareEyeshadowShimmerModel(Object templateInfo, Object[] templates, int width, int height, int[] colors, int layerCount, int shimmerWidth, int shimmerHeight, int[] intensities, byte[] leftShimmer, byte[] rightShimmer) {
      return UIMakeupJNI.CUIMakeupLive_PrepareEyeshadowShimmerModel(this.nativeHandle, this, templateInfo, templates, width, height, colors, layerCount, shimmerWidth, shimmerHeight, intensities, leftShimmer, rightShimmer);
   }

   public boolean PreprocessEyeContactModel(int[] image, byte[] mask, Object[] models, int[] colors, int width, int height, int modelWidth, int modelHeight, int eyeCount, int index) {
      return UIMakeupJNI.CUIMakeupLive_PreprocessEyeContactModel(this.nativeHandle, this, image, mask, models, colors, width, height, modelWidth, modelHeight, eyeCount, index);
   }

   public boolean PreprocessEyelashModel(byte[] image, Object[] models, int width, int height, int modelWidth, int modelHeight) {
      return UIMakeupJNI.CUIMakeupLive_PreprocessEyelashModel(this.nativeHandle, this, image, models, width, height, modelWidth, modelHeight);
   }

   /**
    * count is passed alongside the models, colors and intensities arrays and is not compared with
    * their lengths here.
    */
   public boolean PreprocessEyelinerModel(int[] image, Object[] models, int[] colors, int[] intensities, int width, int height, int count) {
      return UIMakeupJNI.CUIMakeupLive_PreprocessEyelinerModel(this.nativeHandle, this, image, models, colors, intensities, width, height, count);
   }

   public boolean PreprocessEyeshadowModel(int[] image, Object[] models, int[] colors, int[] intensities, int width, int height, int modelWidth, int modelHeight, int count, int[] shimmerColors, int shimmerCount, byte[] leftShimmer, byte[] rightShimmer) {
      return UIMakeupJNI.CUIMakeupLive_PreprocessEyeshadowModel(this.nativeHandle, this, image, models, colors, intensities, width, height, modelWidth, modelHeight, count, shimmerColors, shimmerCount, leftShimmer, rightShimmer);
   }

   /**
    * Forwards only the id. Any decoder state lives on the native side, because this class holds
    * none.
    */
   public boolean ResetApngDecoder(int decoderId) {
      return UIMakeupJNI.CUIMakeupLive_ResetApngDecoder(this.nativeHandle, this, decoderId);
   }

   public boolean RestartEstimatingPupilDistance(int faceIndex) {
      return UIMakeupJNI.CUIMakeupLive_RestartEstimatingPupilDistance(this.nativeHandle, this, faceIndex);
   }

   /**
    * Each path setter forwards only the string. The boolean it returns is the only feedback the
    * caller gets.
    */
   public boolean Set3DEyebrowModelPath(String path) {
      return UIMakeupJNI.CUIMakeupLive_Set3DEyebrowModelPath(this.nativeHandle, this, path);
   }

   public boolean Set3DFaceartModelPath(String path) {
      return UIMakeupJNI.CUIMakeupLive_Set3DFaceartModelPath(this.nativeHandle, this, path);
   }

   public boolean SetBackgroundModelPath(String path) {
      return UIMakeupJNI.CUIMakeupLive_SetBackgroundModelPath(this.nativeHandle, this, path);
   }

   /**
    * The shimmer wrapper is passed twice. UIShimmer.getCPtr extracts its native pointer, and the
    * object itself follows, so the native side receives both the pointer and the Java reference.
    */
   public boolean SetClassicLipstick(Object faceData, int width, int height, Object[] lipModels, boolean enabled, int color, int intensity, UIShimmer shimmer, int shimmerColor, int shimmerIntensity, int glossiness) {
      return UIMakeupJNI.CUIMakeupLive_SetClassicLipstick(this.nativeHandle, this, faceData, width, height, lipModels, enabled, color, intensity, UIShimmer.getCPtr(shimmer), shimmer, shimmerColor, shimmerIntensity, glossiness);
   }

   public boolean SetEnableEyebrowGoldenRatio(boolean enable) {
      return UIMakeupJNI.CUIMakeupLive_SetEnableEyebrowGoldenRatio(this.nativeHandle, this, enable);
   }

   public boolean SetEventInfo(int eventType, int eventValue) {
      return UIMakeupJNI.CUIMakeupLive_SetEventInfo(this.nativeHandle, this, eventType, eventValue);
   }

   public boolean SetEyebrowMatchOriginalThickness(boolean match) {
      return UIMakeupJNI.CUIMakeupLive_SetEyebrowMatchOriginalThickness(this.nativeHandle, this, match);
   }

   public boolean SetFace3DPoseModelPath(String path) {
      return UIMakeupJNI.CUIMakeupLive_SetFace3DPoseModelPath(this.nativeHandle, this, path);
   }

   public boolean SetFaceDistortionModel(Object model, byte[] data, int size) {
      return UIMakeupJNI.CUIMakeupLive_SetFaceDistortionModel(this.nativeHandle, this, model, data, size);
   }

   public boolean SetHairColorModelPath(String path) {
      return UIMakeupJNI.CUIMakeupLive_SetHairColorModelPath(this.nativeHandle, this, path);
   }

   /**
    * colorCount travels with five int arrays, and blend and strength come last. None of the array
    * lengths are checked against colorCount here.
    */
   public boolean SetHairDyeParameter(int[] colors, int[] intensities, int[] shines, int[] coverages, int[] positions, int colorCount, int mode, float blend, float strength) {
      return UIMakeupJNI.CUIMakeupLive_SetHairDyeParameter(this.nativeHandle, this, colors, intensities, shines, coverages, positions, colorCount, mode, blend, strength);
   }

   public boolean SetInternalModelPaths(String firstPath, String secondPath, String thirdPath) {
      return UIMakeupJNI.CUIMakeupLive_SetInternalModelPaths(this.nativeHandle, this, firstPath, secondPath, thirdPath);
   }

   public boolean SetLipliner(int color, int intensity, int thickness, int smoothness, int patternIndex, int width, int height, int offsetX, int offsetY) {
      return UIMakeupJNI.CUIMakeupLive_SetLipliner(this.nativeHandle, this, color, intensity, thickness, smoothness, patternIndex, width, height, offsetX, offsetY);
   }

   /**
    * eyebrowMode is turned into its int code with swigValue before the native call. A null
    * eyebrowMode therefore throws NullPointerException in Java, and the native method is never
    * reached. All other arguments are forwarded strictly by position.
    */
   public boolean SetMakeupParameters(boolean enableMakeup, int faceIndex, VN_EyebrowMode eyebrowMode, int setting1, int setting2, int setting3, int setting4, int setting5, int setting6, int setting7, int setting8, boolean option1, int setting9, boolean option2, boolean[] flags1, int setting10, int setting11, int setting12, int setting13, Object settings, boolean[] flags2, int[] values1, int setting14, boolean[] flags3, Object[] objects1, boolean option3, boolean option4, boolean option5, boolean option6, boolean option7, boolean option8, boolean option9, boolean option10, boolean option11, boolean option12, Object[] objects2, Object[] objects3, int[] values2, int[] values3, int[] values4, float[] weights1, Object[] objects4, Object[] objects5, Object[] objects6, float[] weights2, float[] weights3, Object[] objects7, int setting15, boolean option14, int setting16, float strength, boolean option15, boolean option16) {
      return UIMakeupJNI.CUIMakeupLive_SetMakeupParameters(this.nativeHandle, this, enableMakeup, faceIndex, eyebrowMode.swigValue(), setting1, setting2, setting3, setting4, setting5, setting6, setting7, setting8, option1, setting9, option2, flags1, setting10, setting11, setting12, setting13, settings, flags2, values1, setting14, flags3, objects1, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12, objects2, objects3, values2, values3, values4, weights1, objects4, objects5, objects6, weights2, weights3, objects7, setting15, option14, setting16, strength, option15, option16);
   }

   public boolean SetMaxDetectedFaceNumber(int count) {
      return UIMakeupJNI.CUIMakeupLive_SetMaxDetectedFaceNumber(this.nativeHandle, this, count);
   }

   public boolean SetSkinSmoothFilterStatus(boolean enabled, float strength, float radius) {
      return UIMakeupJNI.CUIMakeupLive_SetSkinSmoothFilterStatus(this.nativeHandle, this, enabled, strength, radius);
   }

   public boolean SetSkinSmoothV2FilterStatus(boolean enabled, float strength, float radius, int mode) {
      return UIMakeupJNI.CUIMakeupLive_SetSkinSmoothV2FilterStatus(this.nativeHandle, this, enabled, strength, radius, mode);
   }

   /**
    * The argument order is eight Object[] arrays, then seven int[] arrays, then stickerCount. The
    * count is not compared with any array length here.
    */
   public boolean SetStickerInfo(Object[] stickerData1, Object[] stickerData2, Object[] stickerData3, Object[] stickerData4, Object[] stickerData5, Object[] stickerData6, Object[] stickerData7, Object[] stickerData8, int[] stickerValues1, int[] stickerValues2, int[] stickerValues3, int[] stickerValues4, int[] stickerValues5, int[] stickerValues6, int[] stickerValues7, int stickerCount) {
      return UIMakeupJNI.CUIMakeupLive_SetStickerInfo(this.nativeHandle, this, stickerData1, stickerData2, stickerData3, stickerData4, stickerData5, stickerData6, stickerData7, stickerData8, stickerValues1, stickerValues2, stickerValues3, stickerValues4, stickerValues5, stickerValues6, stickerValues7, stickerCount);
   }

   public boolean SetTrackingMode(boolean tracking) {
      return UIMakeupJNI.CUIMakeupLive_SetTrackingMode(this.nativeHandle, this, tracking);
   }

   public boolean SetupDesignBlush3DForReplayFromTemplates(Object faceData, byte[] leftTemplate, byte[] rightTemplate, int width, int height) {
      return UIMakeupJNI.CUIMakeupLive_SetupDesignBlush3DForReplayFromTemplates(this.nativeHandle, this, faceData, leftTemplate, rightTemplate, width, height);
   }

   public boolean StopDecodeApng(int decoderId) {
      return UIMakeupJNI.CUIMakeupLive_StopDecodeApng(this.nativeHandle, this, decoderId);
   }

   /**
    * Takes the same frame arguments as AnalyzeFrameYUV420Biplanar, with forceDetect and tracking
    * appended.
    */
   public boolean TrackYUV420Biplanar(byte[] frameData, int width, int height, int rotation, boolean mirrored, boolean forceDetect, boolean tracking) {
      return UIMakeupJNI.CUIMakeupLive_TrackYUV420Biplanar(this.nativeHandle, this, frameData, width, height, rotation, mirrored, forceDetect, tracking);
   }

   public boolean UpdateBlush3DTextureForReplay(Object faceData, int width, int height, byte[] texture, byte[] leftMask, byte[] rightMask) {
      return UIMakeupJNI.CUIMakeupLive_UpdateBlush3DTextureForReplay(this.nativeHandle, this, faceData, width, height, texture, leftMask, rightMask);
   }

   /**
    * Synchronized, so two concurrent calls, including the one from finalize, cannot both reach the
    * native release. A second call finds a zero handle and returns without any native call.
    */
   public synchronized void delete() {
      if(this.nativeHandle != 0L) {
         // A handle this wrapper does not own is only forgotten here, not freed.
         if(this.ownsNativeHandle) {
            // Cleared before the native release. If delete_CUIMakeupLive throws, the flag stays
            // false, and a later delete only zeroes the handle instead of releasing it again.
            this.ownsNativeHandle = false;
            UIMakeupJNI.delete_CUIMakeupLive(this.nativeHandle);
         }

         // Zeroed whether or not it was owned, so later forwarding calls pass zero instead of the
         // old address.
         this.nativeHandle = 0L;
      }

   }

   /**
    * Fallback release for when the caller never calls delete. After an explicit delete this finds
    * a zero handle and does nothing. When it runs is up to the garbage collector.
    */
   @Override
   protected void finalize() {
      this.delete();
   }
}
