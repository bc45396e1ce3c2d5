/*
 * Decides when the class loads which optional modules are bundled: it tries to instantiate a known
 * provider class for each module and exposes the result as one SUPPORT flag per module. Static
 * field initializers run in source order, so every provider field is loaded before the static
 * block derives the flags and logs them. checkModuleVersion then compares each loaded provider's
 * version name against one expected string and fails fast on the first mismatch. Absent modules
 * are skipped.
 */
package com.renvivel.perfectlib.internal;

import android.text.TextUtils;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.VersionMismatchError;

import java.lang.reflect.Constructor;

public final class ModuleConfig
{
    public static final boolean SUPPORT_FACE_TRACKING;
    public static final boolean SUPPORT_MAKEUP;
    public static final boolean SUPPORT_SHADE_FINDER;
    public static final boolean SUPPORT_SKIN_CARE_3;
    // [effect profile]
    public static final boolean SUPPORT_EFFECT_PROFILE;
    public static final boolean SUPPORT_HANDLER_CORE;
    public static final boolean SUPPORT_PRODUCT_HANDLER;
    public static final boolean SUPPORT_RECOMMENDATION_HANDLER;

    public static final boolean SUPPORT_FACE_ATTRIBUTE;

    // Hand detection
    public static final boolean SUPPORT_HAND;
    public static final boolean SUPPORT_HAND_PROFILE;

    public static final boolean SUPPORT_TUTORIAL;
    public static final boolean SUPPORT_HAIR_STYLIST;

    /**
     * Implemented by each module's marker class, which loadProvider creates through its
     * no-argument constructor. getModuleName labels error messages, and getVersionName is compared
     * against the expected version.
     */
    interface Provider
    {
        String getModuleName();

        String getVersionName();
    }

    /**
     * Each provider stays null when its class is absent or cannot be constructed, and that turns
     * the matching flag off.
     */
    private static final Provider faceTrackingProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleFaceTracking");

    private static final Provider makeupProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleCosmetic");

    // [effect profile]
    private static final Provider effectProfileProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleEffectProfile");

    private static final Provider handlerCoreProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleHandlerCore");

    private static final Provider productHandlerProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleProductHandler");

    private static final Provider recommendationHandlerProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleRecommendationHandler");

    private static final Provider shadeFinderProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleShadeFinder");

    private static final Provider skinCareProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleSkinCare");

    private static final Provider faceAttributeProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleFaceAttribute");

    private static final Provider handProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleHand");

    private static final Provider handProfileProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleHandProfile");

    private static final Provider tutorialProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleTutorial");

    private static final Provider hairStylistProvider = loadProvider("com.renvivel.perfectlib.internal.ModuleHairStylist");

    /**
     * This block runs after the provider initializers above because static initialization follows
     * source order. Moved above them, it would see every provider as null and switch every flag
     * off.
     */
    static
    {
        SUPPORT_FACE_TRACKING = faceTrackingProvider != null;
        SUPPORT_MAKEUP = makeupProvider != null;
        SUPPORT_SHADE_FINDER = shadeFinderProvider != null;
        SUPPORT_SKIN_CARE_3 = skinCareProvider != null;
        // [effect profile]
        SUPPORT_EFFECT_PROFILE = effectProfileProvider != null;
        SUPPORT_HANDLER_CORE = handlerCoreProvider != null;
        SUPPORT_PRODUCT_HANDLER = productHandlerProvider != null;
        SUPPORT_RECOMMENDATION_HANDLER = recommendationHandlerProvider != null;
        SUPPORT_FACE_ATTRIBUTE = faceAttributeProvider != null;
        SUPPORT_HAND = handProvider != null;
        SUPPORT_HAND_PROFILE = handProfileProvider != null;
        SUPPORT_TUTORIAL = tutorialProvider != null;
        SUPPORT_HAIR_STYLIST = hairStylistProvider != null;
		
        Log.d("ModuleConfig", "SUPPORT_FACE_TRACKING=" + SUPPORT_FACE_TRACKING);
        Log.d("ModuleConfig", "SUPPORT_MAKEUP=" + SUPPORT_MAKEUP);
        Log.d("ModuleConfig", "SUPPORT_SHADE_FINDER=" + SUPPORT_SHADE_FINDER);
        Log.d("ModuleConfig", "SUPPORT_SKIN_CARE_3=" + SUPPORT_SKIN_CARE_3);
        Log.d("ModuleConfig", "SUPPORT_EFFECT_PROFILE=" + SUPPORT_EFFECT_PROFILE);
        Log.d("ModuleConfig", "SUPPORT_HANDLER_CORE=" + SUPPORT_HANDLER_CORE);
        Log.d("ModuleConfig", "SUPPORT_PRODUCT_HANDLER=" + SUPPORT_PRODUCT_HANDLER);
        Log.d("ModuleConfig", "SUPPORT_RECOMMENDATION_HANDLER=" + SUPPORT_RECOMMENDATION_HANDLER);
        Log.d("ModuleConfig", "SUPPORT_FACE_ATTRIBUTE=" + SUPPORT_FACE_ATTRIBUTE);
        Log.d("ModuleConfig", "SUPPORT_HAND=" + SUPPORT_HAND);
        Log.d("ModuleConfig", "SUPPORT_HAND_PROFILE=" + SUPPORT_HAND_PROFILE);
        Log.d("ModuleConfig", "SUPPORT_TUTORIAL=" + SUPPORT_TUTORIAL);
        Log.d("ModuleConfig", "HAIR_STYLIST_PROVIDER=" + hairStylistProvider);
    }

    private ModuleConfig()
    {
        // prevent instantiation
    }

    /**
     * Returns null on any failure instead of throwing, so a missing module never stops this class
     * from loading. A missing class is the expected case and is logged at debug level. A missing
     * constructor, or any other failure such as an exception from the constructor or a failed cast
     * to Provider, is logged as an error.
     */
    private static Provider loadProvider(String name)
    {
        String msg;
        try
        {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
            return (Provider) constructor.newInstance();
        }
        catch (ClassNotFoundException e)
        {
            msg = "[getProvider] No " + name + " definition found";
            Log.d("ModuleConfig", msg);
            return null;
        }
        catch (NoSuchMethodException e)
        {
            msg = "[getProvider] No default constructor for " + name;
        }
        catch (Throwable t)
        {
            msg = "[getProvider] Failed to invoke default constructor of " + name + " because of " + t.getClass().getSimpleName();
        }
        Log.e("ModuleConfig", msg);
        return null;
    }

    public static void checkModuleVersion()
    {
        // Lists the same thirteen providers as the flags, so the check covers every module that
        // was found.
        Provider[] providers = {
                faceTrackingProvider,
                makeupProvider,
                effectProfileProvider,
                handlerCoreProvider,
                productHandlerProvider,
                recommendationHandlerProvider,
                shadeFinderProvider,
                skinCareProvider,
                faceAttributeProvider,
                handProvider,
                handProfileProvider,
                tutorialProvider,
                hairStylistProvider
        };

        // TextUtils.equals treats null against text as unequal, so a provider returning a null
        // version fails the check. The loop throws on the first mismatch, raising a
        // VersionMismatchError that names the module and both versions.
        for (Provider provider : providers)
            if (provider != null
                    && !TextUtils.equals("5.8.2.88171902", provider.getVersionName()))
                throw new VersionMismatchError("Expected module version of '" + provider.getModuleName() + "' is "
                        + "5.8.2.88171902" + " but " + provider.getVersionName());
    }
}
