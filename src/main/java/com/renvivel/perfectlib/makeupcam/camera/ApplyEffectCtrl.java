package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.jniproxy.VN_BlushType;
import com.renvivel.perfectlib.jniproxy.VN_Lipliner_Type;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;

/**
 * Applies effects to the engine. Calls that change the engine's state (sticker setup, photo
 * rendering) hold VENUS_WRITE_LOCK so they do not interleave with a frame being processed.
 */
public final class ApplyEffectCtrl {

    private static final String TAG = "ApplyEffectCtrl";

    private static final ReentrantReadWriteLock VENUS_LOCK = new ReentrantReadWriteLock();

    public static final ReentrantReadWriteLock.WriteLock VENUS_WRITE_LOCK = VENUS_LOCK.writeLock();

    /** The accessories drawn as 3D objects (the filter's object and earring layers). */
    public static final ImmutableSet<BeautyMode> OBJECT_3D_MODES = ImmutableSet.of(
            BeautyMode.EYE_WEAR, BeautyMode.REAL_3D_EYEWEAR, BeautyMode.EARRINGS,
            BeautyMode.HAIR_BAND, BeautyMode.NECKLACE);

    /** The effects a photo carries (PhotoMakeup): the face makeup, skin and background modes. */
    public static final ImmutableSet<BeautyMode> ALL_PHOTO_EFFECTS = ImmutableSet.of(
            BeautyMode.EYE_SHADOW, BeautyMode.EYE_LASHES, BeautyMode.EYE_LINES, BeautyMode.BLUSH,
            BeautyMode.SKIN_TONER, BeautyMode.LIP_STICK, BeautyMode.HAIR_DYE, BeautyMode.EYE_CONTACT,
            BeautyMode.EYE_BROW, BeautyMode.FACE_ART, BeautyMode.FACE_CONTOUR, BeautyMode.LIP_LINER,
            BeautyMode.BRONZER, BeautyMode.CONCEALER, BeautyMode.SKIN_SMOOTHER, BeautyMode.TEETH_WHITENER,
            BeautyMode.BACKGROUND);

    /** The live settings the applied effects are kept in, read by the engine calls of each frame. */
    private final LiveSettingCtrl liveSettingCtrl;

    /** The makeup filter the 3D eyewear layers are drawn by (the live camera's or the photo's). */
    private final Supplier<CLMakeupLiveFilter> filter;

    /** The effects this controller carries: all on the live camera, a photo's on a photo. */
    private final Set<BeautyMode> effects;

    ApplyEffectCtrl(LiveSettingCtrl liveSettingCtrl, CLMakeupLiveFilter filter) {
        this(liveSettingCtrl, () -> filter, EnumSet.allOf(BeautyMode.class));
    }

    private ApplyEffectCtrl(LiveSettingCtrl liveSettingCtrl, Supplier<CLMakeupLiveFilter> filter,
            Set<BeautyMode> effects) {
        this.liveSettingCtrl = liveSettingCtrl;
        this.filter = filter;
        this.effects = ImmutableSet.copyOf(effects);
    }

    /**
     * A controller over a photo's makeup controller; the face count, the effects it carries and the
     * engine parameters are those of the photo (PhotoMakeup).
     */
    public ApplyEffectCtrl(LiveMakeupCtrlInterface liveMakeupCtrl, int maxFaceCount, Set<BeautyMode> effects,
            ApplyEffectParams params) {
        this(liveMakeupCtrl.getLiveSettingCtrl(), liveMakeupCtrl::getFilter, effects);
    }

    /** Whether this controller carries the effect. */
    boolean matchesBeautyMode(BeautyMode mode) {
        return effects.contains(mode);
    }

    /**
     * A look replaces what is in force: each effect it carries with the look's effects of that
     * mode as its colour sets (an eye shadow's layers, say), the other effects in force taken out,
     * and the look's id kept.
     */
    public ListenableFuture<ConfigurationWrapper> decodeLook(YMKPrimitiveData.Look look) {
        @SuppressWarnings("unchecked")
        ImmutableListMultimap<BeautyMode, YMKPrimitiveData.Effect> byMode = Multimaps.index(TemplateLookup.getEffects(look),
                (com.google.common.base.Function<YMKPrimitiveData.Effect, BeautyMode>) ApplyEffectCtrlLambda2.lambdaFactory$());
        @SuppressWarnings("unchecked")
        Set<BeautyMode> carried = Sets.filter(byMode.keySet(),
                (com.google.common.base.Predicate<BeautyMode>) ApplyEffectCtrlLambda1.lambdaFactory$(this));
        Map<BeautyMode, ConfigurationBuilder> builders = new EnumMap<>(BeautyMode.class);
        for (BeautyMode mode : carried) {
            List<YMKPrimitiveData.Effect> modeEffects = byMode.get(mode);
            YMKPrimitiveData.Effect first = modeEffects.get(0);
            ConfigurationBuilder builder = builder(mode, false);
            builder.skuSetGuid = "";
            builder.skuGuid = "";
            builder.skuItemGuid = first.getItemGuid();
            builder.paletteGuid = first.getPaletteGUID();
            builder.patternGuid = first.getPatternGUID();
            for (int setId = 0; setId < modeEffects.size(); setId++) {
                YMKPrimitiveData.Effect effect = modeEffects.get(setId);
                builder.setColors(setId, effect.getPatternGUID(), effect.getPaletteGUID(), effect.getColors());
            }
            builders.put(mode, builder);
        }
        Deque<BeautyMode> toTakeOut = new ArrayDeque<>(liveSettingCtrl.getEnabledEffects());
        Collection<BeautyMode> putInForce = EnumSet.noneOf(BeautyMode.class);
        @SuppressWarnings("unchecked")
        Configuration lookEffects = (Configuration) Observable.fromIterable(builders.entrySet())
                .concatMapSingle(ApplyEffectCtrlLambda3.lambdaFactory$(toTakeOut, putInForce))
                .toList()
                .map(ApplyEffectCtrlLambda4.lambdaFactory$())
                .blockingGet();
        List<Configuration> configurations = new ArrayList<>();
        for (BeautyMode mode : toTakeOut) {
            configurations.add(buildInvalidConfiguration(mode));
        }
        configurations.add(lookEffects);
        final String lookId = new ApplyEffectCtrlClosure2().apply(look);
        Log.d(TAG, "[decodeLook] " + lookId + ": " + putInForce + " put in force, " + toTakeOut + " taken out");
        configurations.add(new Configuration() {
            @Override
            public void configure() {
                liveSettingCtrl.setLookID(lookId);
            }
        });
        return Futures.immediateFuture(new ConfigurationWrapper(configurations));
    }

    /** Builds one mode of a look when the entry's turn comes. */
    static Single<Configuration> buildLookModeSingle(Deque<BeautyMode> toTakeOut, Collection<BeautyMode> putInForce,
            Map.Entry<BeautyMode, ConfigurationBuilder> entry) {
        @SuppressWarnings("unchecked")
        Callable<Configuration> build = ApplyEffectCtrlLambda5.lambdaFactory$(toTakeOut, entry, putInForce);
        return Single.fromCallable(build);
    }

    /** The look's effects, in order, as one change. */
    static Configuration wrapLookConfigurations(List<Configuration> configurations) {
        return new ConfigurationWrapper(configurations);
    }

    /** One mode of a look: its configuration; the mode is put in force, so it need not be taken out first. */
    static Configuration buildLookMode(Deque<BeautyMode> toTakeOut, Map.Entry<BeautyMode, ConfigurationBuilder> entry,
            Collection<BeautyMode> putInForce) {
        toTakeOut.remove(entry.getKey());
        putInForce.add(entry.getKey());
        return entry.getValue().build();
    }

    /**
     * Puts one effect in force: the mode is enabled and its SKU, SKU item, SKU set, palette,
     * pattern and colours are kept in the live settings the engine reads.
     */
    public Configuration buildEffectConfiguration(BeautyMode mode, String skuSetGuid, String skuGuid,
            String skuItemGuid, String paletteGuid, String patternGuid, List<YMKPrimitiveData.MakeupColor> colors) {
        ConfigurationBuilder builder = builder(mode, false);
        builder.skuSetGuid = skuSetGuid;
        builder.skuGuid = skuGuid;
        builder.skuItemGuid = skuItemGuid;
        builder.paletteGuid = paletteGuid;
        builder.patternGuid = patternGuid;
        builder.setColors(0, patternGuid, paletteGuid, colors);
        return builder.build();
    }

    /** Takes an effect out of force: the mode is disabled and its payload dropped. */
    public Configuration buildInvalidConfiguration(BeautyMode mode) {
        return new Configuration() {
            @Override
            public void configure() {
                liveSettingCtrl.disable(mode);
                liveSettingCtrl.setPayload(mode, null);
                if (mode == BeautyMode.CUBE_EYEWEAR || mode == BeautyMode.REAL_3D_EYEWEAR) {
                    applyEffect();
                }
            }
        };
    }

    /** Sets the reshape intensities by mode; each reshaped mode is enabled. */
    public Configuration buildReshapeConfiguration(Map<BeautyMode, Integer> intensities) {
        List<Configuration> configurations = new ArrayList<>();
        for (Map.Entry<BeautyMode, Integer> entry : intensities.entrySet()) {
            configurations.add(new ReshapeConfiguration(entry.getKey(), entry.getValue()));
        }
        return new ConfigurationWrapper(configurations);
    }

    /**
     * Hands the 3D eyewear in force to the filter: each eyewear layer is drawn at its colour's
     * intensity while its effect is in force, and not at all otherwise.
     */
    void applyEffect() {
        CLMakeupLiveFilter liveFilter = filter.get();
        if (liveFilter == null) {
            return;
        }
        liveFilter.setCubeEyewearIntensity(eyewearIntensity(BeautyMode.CUBE_EYEWEAR));
        liveFilter.set3DIntensity(eyewearIntensity(BeautyMode.REAL_3D_EYEWEAR));
    }

    private float eyewearIntensity(BeautyMode mode) {
        if (!liveSettingCtrl.isEnabled(mode)) {
            return 0f;
        }
        YMKPrimitiveData.MakeupColor color = liveSettingCtrl.getMakeupColor(mode);
        int intensity = color != null && color.getIntensity() >= 0 ? color.getIntensity()
                : LiveSettingCtrl.getDefaultIntensity(mode);
        return intensity / 100f;
    }

    /** A change of the effect in force: its colours and settings as they are now (for new intensities). */
    public ConfigurationBuilder builder(BeautyMode mode) {
        return builder(mode, true);
    }

    /**
     * A change of one effect. From the current setting, the builder starts from the effect in force
     * (its ids, payload and colours as the live settings hold them) and its configuration fails if
     * another effect has replaced that one by the time it is carried out; otherwise it puts a new
     * effect in force.
     */
    public ConfigurationBuilder builder(BeautyMode mode, boolean fromCurrentSetting) {
        ConfigurationBuilder builder = new ConfigurationBuilder(mode, fromCurrentSetting);
        if (fromCurrentSetting) {
            builder.skuSetGuid = liveSettingCtrl.getSkuSetId(mode);
            builder.skuGuid = liveSettingCtrl.getSkuGuid(mode);
            builder.skuItemGuid = liveSettingCtrl.getSkuItemGuid(mode);
            builder.paletteGuid = liveSettingCtrl.getPaletteGuid(mode);
            builder.patternGuid = liveSettingCtrl.getPatternGuid(mode);
            builder.payload = liveSettingCtrl.getPayload(mode);
            builder.setColors(0, builder.patternGuid, builder.paletteGuid, liveSettingCtrl.getMakeupColors(mode));
        }
        return builder;
    }

    /** The configuration of a mode, by the effect it is: each keeps its settings as the engine reads them. */
    private FeatureConfiguration newConfiguration(ConfigurationBuilder builder) {
        switch (builder.mode) {
            case BLUSH:
                return new BlushConfiguration(this, builder);
            case BRONZER:
                return new BronzerConfiguration(this, builder);
            case CONCEALER:
                return new ConcealerConfiguration(this, builder);
            case CUBE_EYEWEAR:
                return new CubeEyewearConfiguration(this, builder);
            case REAL_3D_EYEWEAR:
                return new Real3DEyewearConfiguration(this, builder);
            case EYE_CONTACT:
                return new EyeContactConfiguration(this, builder);
            case EYE_LASHES:
                return new EyeLashesConfiguration(this, builder);
            case EYE_LINES:
                return new EyeLinerConfiguration(this, builder);
            case EYE_SHADOW:
                return new EyeShadowConfiguration(this, builder);
            case SKIN_TONER:
                return new FoundationConfiguration(this, builder);
            case HAIR_DYE:
                return new HairDyeConfiguration(this, builder);
            case LIP_LINER:
                return new LipLinerConfiguration(this, builder);
            case LIP_STICK:
                return new LipStickConfiguration(this, builder);
            default:
                return new FeatureConfiguration(this, builder);
        }
    }

    /**
     * One set of an effect's colours (a palette on a pattern; an eye shadow or lip liner has one per
     * layer), with the eye colour's size.
     */
    public static final class Setting {
        String patternGuid;
        String paletteGuid;
        List<YMKPrimitiveData.MakeupColor> colors;
        int sizeIntensity = LiveSettingCtrl.DEFAULT_EYE_COLOR_SIZE_INTENSITY;
    }

    /** Builds the change of one effect: its ids, payload, colour sets and new intensities. */
    public final class ConfigurationBuilder {
        final BeautyMode mode;
        final boolean fromCurrentSetting;
        String skuSetGuid;
        String skuGuid;
        String skuItemGuid;
        String paletteGuid;
        String patternGuid;
        Object payload;
        private int[] intensities;
        private final LoadingCache<Integer, Setting> settings = CacheBuilder.newBuilder()
                .build(new ApplyEffectCtrlConfigurationBuilderClosure(this));
        private final SortedSet<Integer> setIds = new TreeSet<>();

        ConfigurationBuilder(BeautyMode mode, boolean fromCurrentSetting) {
            this.mode = mode;
            this.fromCurrentSetting = fromCurrentSetting;
        }

        /** The colour set of the id; a set not given yet starts empty. */
        Setting getSetting(int setId) {
            return settings.getUnchecked(setId);
        }

        /** The ids of the colour sets given, in order. */
        List<Integer> getSetIds() {
            return new ArrayList<>(setIds);
        }

        /** Gives a colour set; null colours leave the effect without colours. */
        ConfigurationBuilder setColors(int setId, String patternGuid, String paletteGuid,
                List<YMKPrimitiveData.MakeupColor> colors) {
            Setting setting = getSetting(setId);
            setting.patternGuid = patternGuid;
            setting.paletteGuid = paletteGuid;
            setting.colors = colors;
            setting.sizeIntensity = liveSettingCtrl.getSizeIntensity();
            setIds.add(setId);
            return this;
        }

        public ConfigurationBuilder setIntensities(int[] intensities) {
            this.intensities = intensities.clone();
            return this;
        }

        /**
         * The colour at the index (over all sets, in order) with its new intensity if one was set;
         * colours beyond the intensities keep theirs.
         */
        YMKPrimitiveData.MakeupColor colorAt(int index, YMKPrimitiveData.MakeupColor color) {
            if (intensities == null || index >= intensities.length) {
                return color;
            }
            YMKPrimitiveData.MakeupColor changed = new YMKPrimitiveData.MakeupColor(color);
            changed.setIntensity(intensities[index]);
            return changed;
        }

        /** The configuration of the effect, carried out on the thread that owns the engine. */
        public Configuration build() {
            FeatureConfiguration configuration = newConfiguration(this);
            configuration.prepare();
            return configuration;
        }
    }

    /**
     * Puts one effect in force (or changes the one in force): its ids and payload, then its colour
     * sets one by one, kept in the live settings the engine reads; the mode is enabled last.
     */
    public static class FeatureConfiguration extends Configuration {
        final ApplyEffectCtrl ctrl;
        /** The settings the engine's filters read each frame. */
        final LiveSettingCtrl liveSettings;
        final BeautyMode mode;
        final ConfigurationBuilder builder;
        private final List<Runnable> tasks = new ArrayList<>();
        private List<YMKPrimitiveData.MakeupColor> colors;

        FeatureConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            this.ctrl = ctrl;
            this.liveSettings = ctrl.liveSettingCtrl;
            this.mode = builder.mode;
            this.builder = builder;
        }

        static void putIdsOf(FeatureConfiguration configuration, String skuSetGuid, String skuGuid,
                String skuItemGuid, String paletteGuid, String patternGuid, Object payload) {
            configuration.putIds(skuSetGuid, skuGuid, skuItemGuid, paletteGuid, patternGuid, payload);
        }

        static void checkInForceOf(FeatureConfiguration configuration, String skuSetGuid, String skuGuid,
                String skuItemGuid, String paletteGuid, String patternGuid, Object payload) {
            configuration.checkInForce(skuSetGuid, skuGuid, skuItemGuid, paletteGuid, patternGuid, payload);
        }

        /** The steps, in order: the ids (or the check that the effect is still in force), the sets, the colours. */
        final void prepare() {
            ConfigurationBuilder b = builder;
            tasks.add(b.fromCurrentSetting
                    ? ApplyEffectCtrlFeatureConfigurationLambda2.lambdaFactory$(this, b.skuSetGuid, b.skuGuid,
                            b.skuItemGuid, b.paletteGuid, b.patternGuid, b.payload)
                    : ApplyEffectCtrlFeatureConfigurationLambda1.lambdaFactory$(this, b.skuSetGuid, b.skuGuid,
                            b.skuItemGuid, b.paletteGuid, b.patternGuid, b.payload));
            tasks.add(this::startColors);
            for (int setId : b.getSetIds()) {
                addSettingTasks(tasks, b, setId);
            }
            tasks.add(this::putColors);
            addFinalTasks(tasks);
        }

        /** The steps that put one colour set in force; by default its colours. */
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(() -> applySetting(builder, setId));
        }

        /** The steps after the colours are in force. */
        void addFinalTasks(List<Runnable> tasks) {
        }

        @Override
        public void configure() {
            for (Runnable task : tasks) {
                task.run();
            }
        }

        private void putIds(String skuSetGuid, String skuGuid, String skuItemGuid, String paletteGuid,
                String patternGuid, Object payload) {
            liveSettings.putSkuSetId(mode, skuSetGuid);
            liveSettings.putSkuGuid(mode, skuGuid);
            liveSettings.putSkuItemGuid(mode, skuItemGuid);
            liveSettings.putPaletteGuid(mode, paletteGuid);
            liveSettings.putPatternGuid(mode, patternGuid);
            liveSettings.setPayload(mode, payload);
        }

        /** A change read from the effect in force applies only while that effect is still in force. */
        private void checkInForce(String skuSetGuid, String skuGuid, String skuItemGuid, String paletteGuid,
                String patternGuid, Object payload) {
            if (!liveSettings.isEnabled(mode) || !Objects.equals(skuSetGuid, liveSettings.getSkuSetId(mode))
                    || !Objects.equals(skuGuid, liveSettings.getSkuGuid(mode))
                    || !Objects.equals(skuItemGuid, liveSettings.getSkuItemGuid(mode))
                    || !Objects.equals(paletteGuid, liveSettings.getPaletteGuid(mode))
                    || !Objects.equals(patternGuid, liveSettings.getPatternGuid(mode))
                    || payload != liveSettings.getPayload(mode)) {
                throw new IllegalStateException("Effect no longer applied: " + mode);
            }
        }

        private void startColors() {
            colors = null;
        }

        /** Puts a colour set's colours in force (with their new intensities). */
        void applySetting(ConfigurationBuilder builder, int setId) {
            Setting setting = builder.getSetting(setId);
            if (setting.colors == null) {
                return;
            }
            if (colors == null) {
                colors = new ArrayList<>();
            }
            for (YMKPrimitiveData.MakeupColor color : setting.colors) {
                applyColor(color);
            }
        }

        /** Puts one colour in force, with its new intensity. */
        void applyColor(YMKPrimitiveData.MakeupColor color) {
            if (colors == null) {
                colors = new ArrayList<>();
            }
            colors.add(builder.colorAt(colors.size(), color));
        }

        /** The colours put in force, as the engine reads them. */
        final List<YMKPrimitiveData.MakeupColor> getColors() {
            return colors;
        }

        private void putColors() {
            liveSettings.putMakeupColors(mode, colors);
            liveSettings.enable(mode);
        }
    }

    /** Blush: its colours one by one. */
    public static final class BlushConfiguration extends FeatureConfiguration {
        BlushConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            List<YMKPrimitiveData.MakeupColor> setColors = builder.getSetting(setId).colors;
            for (int i = 0; setColors != null && i < setColors.size(); i++) {
                tasks.add(new ApplyEffectCtrlBlushConfigurationClosure(this, builder, i, setColors.get(i)));
            }
        }

        void applyMakeupColor(YMKPrimitiveData.MakeupColor color) {
            applyColor(color);
        }
    }

    /** Bronzer: its colour sets. */
    public static final class BronzerConfiguration extends FeatureConfiguration {
        BronzerConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(ApplyEffectCtrlBronzerConfigurationLambda1.lambdaFactory$(this, builder, setId));
        }

        void applyConfiguration(ConfigurationBuilder builder, int setId) {
            applySetting(builder, setId);
        }
    }

    /** Concealer: its colour sets. */
    public static final class ConcealerConfiguration extends FeatureConfiguration {
        ConcealerConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(ApplyEffectCtrlConcealerConfigurationLambda1.lambdaFactory$(this, builder, setId));
        }
    }

    /** Eye colour: its colour sets, each with the size the engine corrects the iris by. */
    public static final class EyeContactConfiguration extends FeatureConfiguration {
        EyeContactConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(new ApplyEffectCtrlEyeContactConfigurationClosure(this, builder, setId));
        }
    }

    /** Eyelashes: the colours of each set one by one. */
    public static final class EyeLashesConfiguration extends FeatureConfiguration {
        EyeLashesConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            List<YMKPrimitiveData.MakeupColor> setColors = builder.getSetting(setId).colors;
            for (int i = 0; setColors != null && i < setColors.size(); i++) {
                tasks.add(new ApplyEffectCtrlEyeLashesConfigurationClosure(this, builder, setId, setColors.get(i)));
            }
        }
    }

    /** Eyeliner: the colours of each set one by one. */
    public static final class EyeLinerConfiguration extends FeatureConfiguration {
        EyeLinerConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            List<YMKPrimitiveData.MakeupColor> setColors = builder.getSetting(setId).colors;
            for (int i = 0; setColors != null && i < setColors.size(); i++) {
                tasks.add(new ApplyEffectCtrlEyeLinerConfigurationClosure(this, builder, setId, setColors.get(i)));
            }
        }
    }

    /** Eye shadow: its colour sets (one per layer). */
    public static final class EyeShadowConfiguration extends FeatureConfiguration {
        EyeShadowConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(new ApplyEffectCtrlEyeShadowConfigurationClosure(this, builder, setId));
        }
    }

    /**
     * Foundation: its colours one by one; the colour's glow and skin smoothing become the payload
     * the engine's skin toner reads.
     */
    public static final class FoundationConfiguration extends FeatureConfiguration {
        FoundationConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            List<YMKPrimitiveData.MakeupColor> setColors = builder.getSetting(setId).colors;
            for (int i = 0; setColors != null && i < setColors.size(); i++) {
                tasks.add(new ApplyEffectCtrlFoundationConfigurationClosure(this, builder, setColors.get(i)));
            }
        }

        @Override
        void applyColor(YMKPrimitiveData.MakeupColor color) {
            super.applyColor(color);
            liveSettings.setPayload(mode, new FoundationPayload(color.getGlowIntensity(), color.getSkinSmoothIntensity()));
        }
    }

    /** Hair dye: its colour sets; a hair dye payload in force takes the colours' new intensities. */
    public static final class HairDyeConfiguration extends FeatureConfiguration {
        HairDyeConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(ApplyEffectCtrlHairDyeConfigurationLambda1.lambdaFactory$(this, builder, setId));
        }

        @Override
        void addFinalTasks(List<Runnable> tasks) {
            tasks.add(() -> {
                Object payload = liveSettings.getPayload(mode);
                if (payload instanceof HairDyePayload && getColors() != null) {
                    liveSettings.setPayload(mode, HairDyeSettingHelper.withIntensities((HairDyePayload) payload, getColors()));
                }
            });
        }
    }

    /** Reads a hair dye's settings from its colours. */
    static final class HairDyeSettingHelper {
        private HairDyeSettingHelper() {
        }

        static Integer intensityOf(YMKPrimitiveData.MakeupColor color) {
            return color.getIntensity();
        }

        /** The payload with each colour's intensity taken from the colour at its index. */
        static HairDyePayload withIntensities(HairDyePayload payload, List<YMKPrimitiveData.MakeupColor> colors) {
            @SuppressWarnings("unchecked")
            List<Integer> intensities = Lists.transform(colors,
                    (com.google.common.base.Function<YMKPrimitiveData.MakeupColor, Integer>)
                            ApplyEffectCtrlHairDyeSettingHelperLambda1.lambdaFactory$());
            return new HairDyePayload.Builder().duplicateAndUpdateIntensity(payload, Ints.toArray(intensities)).create();
        }
    }

    /** Lip liner: its colour sets (one per layer). */
    public static final class LipLinerConfiguration extends FeatureConfiguration {
        LipLinerConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(ApplyEffectCtrlLipLinerConfigurationLambda1.lambdaFactory$(this, builder, setId));
        }
    }

    /** Lipstick: its colour sets. */
    public static final class LipStickConfiguration extends FeatureConfiguration {
        LipStickConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addSettingTasks(List<Runnable> tasks, ConfigurationBuilder builder, int setId) {
            tasks.add(ApplyEffectCtrlLipStickConfigurationLambda1.lambdaFactory$(this, builder, setId));
        }
    }

    /** Cube eyewear: once in force, the filter's eyewear layer takes its intensity. */
    public static final class CubeEyewearConfiguration extends FeatureConfiguration {
        CubeEyewearConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addFinalTasks(List<Runnable> tasks) {
            tasks.add(ApplyEffectCtrlCubeEyewearConfigurationLambda1.lambdaFactory$(ctrl));
        }
    }

    /** 3D eyewear: once in force, the filter's 3D layer takes its intensity. */
    public static final class Real3DEyewearConfiguration extends FeatureConfiguration {
        Real3DEyewearConfiguration(ApplyEffectCtrl ctrl, ConfigurationBuilder builder) {
            super(ctrl, builder);
        }

        @Override
        void addFinalTasks(List<Runnable> tasks) {
            tasks.add(ApplyEffectCtrlReal3DEyewearConfigurationLambda1.lambdaFactory$(ctrl));
        }
    }

    /** One reshape at its intensity; the reshaped mode is enabled. */
    public final class ReshapeConfiguration extends Configuration {
        /** The settings the engine's reshape reads each frame. */
        final LiveSettingCtrl liveSettings = liveSettingCtrl;
        final BeautyMode reshapeType;
        private final Runnable task;

        ReshapeConfiguration(BeautyMode reshapeType, int intensity) {
            this.reshapeType = reshapeType;
            this.task = new ApplyEffectCtrlReshapeConfigurationClosure(this, intensity);
        }

        @Override
        public void configure() {
            task.run();
            liveSettings.enable(reshapeType);
        }
    }

    /** Several changes carried out as one, in order. */
    public static final class ConfigurationWrapper extends Configuration {
        final List<Configuration> configurations;

        public ConfigurationWrapper(Collection<? extends Configuration> configurations) {
            this.configurations = ImmutableList.copyOf(configurations);
        }

        @Override
        public void configure() throws Exception {
            for (Configuration configuration : configurations) {
                configuration.configure();
            }
        }
    }

    /**
     * One change of the applied effects; configure() carries it out on the thread that owns the
     * engine (MakeupCam.applyConfiguration posts it to the GL thread).
     */
    public abstract static class Configuration {
        public abstract void configure() throws Exception;
    }

    /** The per-effect values a payload is built from (blush texture, brow shape, hair dye, lip liner, ...). */
    public static final class PayloadCreatorParameters {

        /** Collects the values the apply-effect steps read from the template database. */
        public static final class Builder {
            private VN_BlushType blushTextureType;
            private int blushShimmerDensity;
            private int blushGlowIntensity;
            private int blushShimmerColor;
            private int browPositionX;
            private int browPositionY;
            private int browThickness;
            private int browCurvature;
            private int browDefinition;
            private int browHeadLocation;
            private int browTailLocation;
            private List<EyeShadowLinerPayload.Setting> eyeShadowLinerSettings;
            private FaceContourPayload.Setting highlightSetting;
            private FaceContourPayload.Setting contourSetting;
            private List<String> palettes;
            private List<Integer> colorIntensities;
            private List<Integer> shineIntensities;
            private YMKPrimitiveData.HairDyePatternType hairDyePatternType;
            private float ombreRange;
            private float ombreLineOffset;
            private String coloringSection;
            private int glowIntensity;
            private int smoothIntensity;
            private int colorUnderEyeIntensity;
            private int coverageLevel;
            private VN_Lipliner_Type lipLinerType;
            private int lipLinerThickness;
            private int lipLinerSmoothness;
            private int lipLinerWidthEnlarge;
            private int lipLinerUpperEnlarge;
            private int lipLinerLowerEnlarge;
            private List<LipLinerPayload.Setting> lipLinerSettings;

            public Builder setBlushTextureType(VN_BlushType blushTextureType) {
                this.blushTextureType = blushTextureType;
                return this;
            }

            public Builder setBlushShimmerDensity(int blushShimmerDensity) {
                this.blushShimmerDensity = blushShimmerDensity;
                return this;
            }

            public Builder setBlushGlowIntensity(int blushGlowIntensity) {
                this.blushGlowIntensity = blushGlowIntensity;
                return this;
            }

            public Builder setBlushShimmerColor(int blushShimmerColor) {
                this.blushShimmerColor = blushShimmerColor;
                return this;
            }

            public Builder setBrowPositionX(int browPositionX) {
                this.browPositionX = browPositionX;
                return this;
            }

            public Builder setBrowPositionY(int browPositionY) {
                this.browPositionY = browPositionY;
                return this;
            }

            public Builder setBrowThickness(int browThickness) {
                this.browThickness = browThickness;
                return this;
            }

            public Builder setBrowCurvature(int browCurvature) {
                this.browCurvature = browCurvature;
                return this;
            }

            public Builder setBrowDefinition(int browDefinition) {
                this.browDefinition = browDefinition;
                return this;
            }

            public Builder setBrowHeadLocation(int browHeadLocation) {
                this.browHeadLocation = browHeadLocation;
                return this;
            }

            public Builder setBrowTailLocation(int browTailLocation) {
                this.browTailLocation = browTailLocation;
                return this;
            }

            public Builder setEyeShadowLinerSettings(List<EyeShadowLinerPayload.Setting> eyeShadowLinerSettings) {
                this.eyeShadowLinerSettings = eyeShadowLinerSettings;
                return this;
            }

            public Builder setHighlightSetting(FaceContourPayload.Setting highlightSetting) {
                this.highlightSetting = highlightSetting;
                return this;
            }

            public Builder setContourSetting(FaceContourPayload.Setting contourSetting) {
                this.contourSetting = contourSetting;
                return this;
            }

            public Builder setPalettes(List<String> palettes) {
                this.palettes = palettes;
                return this;
            }

            public Builder setColorIntensities(List<Integer> colorIntensities) {
                this.colorIntensities = colorIntensities;
                return this;
            }

            public Builder setShineIntensities(List<Integer> shineIntensities) {
                this.shineIntensities = shineIntensities;
                return this;
            }

            public Builder setHairDyePatternType(YMKPrimitiveData.HairDyePatternType hairDyePatternType) {
                this.hairDyePatternType = hairDyePatternType;
                return this;
            }

            public Builder setOmbreRange(float ombreRange) {
                this.ombreRange = ombreRange;
                return this;
            }

            public Builder setOmbreLineOffset(float ombreLineOffset) {
                this.ombreLineOffset = ombreLineOffset;
                return this;
            }

            public Builder setColoringSection(String coloringSection) {
                this.coloringSection = coloringSection;
                return this;
            }

            public Builder setGlowIntensity(int glowIntensity) {
                this.glowIntensity = glowIntensity;
                return this;
            }

            public Builder setSmoothIntensity(int smoothIntensity) {
                this.smoothIntensity = smoothIntensity;
                return this;
            }

            public Builder setColorUnderEyeIntensity(int colorUnderEyeIntensity) {
                this.colorUnderEyeIntensity = colorUnderEyeIntensity;
                return this;
            }

            public Builder setCoverageLevel(int coverageLevel) {
                this.coverageLevel = coverageLevel;
                return this;
            }

            public Builder setLipLinerType(VN_Lipliner_Type lipLinerType) {
                this.lipLinerType = lipLinerType;
                return this;
            }

            public Builder setLipLinerThickness(int lipLinerThickness) {
                this.lipLinerThickness = lipLinerThickness;
                return this;
            }

            public Builder setLipLinerSmoothness(int lipLinerSmoothness) {
                this.lipLinerSmoothness = lipLinerSmoothness;
                return this;
            }

            public Builder setLipLinerWidthEnlarge(int lipLinerWidthEnlarge) {
                this.lipLinerWidthEnlarge = lipLinerWidthEnlarge;
                return this;
            }

            public Builder setLipLinerUpperEnlarge(int lipLinerUpperEnlarge) {
                this.lipLinerUpperEnlarge = lipLinerUpperEnlarge;
                return this;
            }

            public Builder setLipLinerLowerEnlarge(int lipLinerLowerEnlarge) {
                this.lipLinerLowerEnlarge = lipLinerLowerEnlarge;
                return this;
            }

            public Builder setLipLinerSettings(List<LipLinerPayload.Setting> lipLinerSettings) {
                this.lipLinerSettings = lipLinerSettings;
                return this;
            }
        }
    }
}
