package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

import java.util.Objects;

/**
 * Configuration of PerfectLib.
 * Use the builder pattern to create a {@code Configuration}. Builder methods are chained. For example:
 * <pre>
 * Configuration conf = Configuration.builder().setModelPath(PerfectLib.ModelPath.assets("models")).build();
 * </pre>
 */
public final class Configuration {
    /**
     * The supported image sources.
     *
     * @see Configuration.Builder#setImageSource(Configuration.ImageSource)
     */
    public enum ImageSource {
        FILE,
        URL
    }

    /**
     * The supported fun sticker quality options.
     *
     * @see Configuration.Builder#setFunStickerQuality(Configuration.FunStickerQuality)
     */
    public enum FunStickerQuality {
        SD,
        HD
    }

    /**
     * Uses the assets root as the model path, because modelPath is required.
     */
    static final Configuration defaultConfiguration = builder().setModelPath(PerfectLib.ModelPath.assets("")).build();

    final PerfectLib.ModelPath modelPath;
    final Path preloadPath;
    final Path configFile;
    final ImageSource imageSource;
    final FunStickerQuality funStickerQuality;
    final String userId;
    final String skinCareSurveyId;
    final String skinCareSettingId;
    final boolean isDeveloperMode;
    final boolean isMappingMode;
    final boolean isPreviewMode;

    /**
     * Only modelPath is checked; every other field may be null and is copied as given.
     */
    private Configuration(final Builder builder) {
        // build() throws NullPointerException unless setModelPath was called first.
        this.modelPath = Objects.requireNonNull(builder.modelPath, "modelPath can't be null");
        this.preloadPath = builder.preloadPath;
        this.configFile = builder.configFile;
        this.imageSource = builder.imageSource;
        this.funStickerQuality = builder.funStickerQuality;
        this.userId = builder.userId;
        this.isDeveloperMode = builder.isDeveloperMode;
        this.isMappingMode = builder.isMappingMode;
        this.isPreviewMode = builder.isPreviewMode;
        this.skinCareSurveyId = builder.skinCareSurveyId;
        this.skinCareSettingId = builder.skinCareSettingId;
    }

    /**
     * Creates a new {@code Configuration} builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        //@formatter:off
        return MoreObjects.toStringHelper("Configuration")
            .add("modelPath", modelPath)
            .add("preloadPath", preloadPath)
            .add("configurationFile", configFile)
            .add("imageSource", imageSource)
            .add("funStickerQuality", funStickerQuality)
            .add("userId", userId)
            .add("isDeveloperMode", isDeveloperMode)
            .add("isMappingMode", isMappingMode)
            .add("isPreviewMode", isPreviewMode)
            .add("skinCareSurveyId", skinCareSurveyId).add("skinCareSettingId", skinCareSettingId)
            .toString();
        //@formatter:on
    }

    public static final class Builder {
        private PerfectLib.ModelPath modelPath;
        private Path preloadPath;
        private Path configFile;
        /**
         * Fields start at these defaults; the setters for these two reject null, so they are never
         * null.
         */
        private ImageSource imageSource = ImageSource.FILE;
        private FunStickerQuality funStickerQuality = FunStickerQuality.SD;
        private String userId;
        private boolean isDeveloperMode;
        private boolean isMappingMode;
        private boolean isPreviewMode;
        private String skinCareSurveyId;
        private String skinCareSettingId;

        /**
         * A builder may be reused; every build copies its current values into a new Configuration.
         */
        public Configuration build() {
            return new Configuration(this);
        }

        /**
         * Sets the configuration file.
         *
         * @param configFile A configuration file.
         */
        public Builder setConfigFile(final Path configFile) {
            // Accepts null, which clears a file set earlier.
            this.configFile = configFile;
            return this;
        }

        /**
         * Sets the developer mode.
         *
         * @param developerMode {@code true} to enable the developer mode, {@code false} otherwise.
         */
        public Builder setDeveloperMode(final boolean developerMode) {
            this.isDeveloperMode = developerMode;
            return this;
        }

        /**
         * Sets the fun sticker quality. The default is the {@link FunStickerQuality#SD}.
         */
        public Builder setFunStickerQuality(final FunStickerQuality funStickerQuality) {
            this.funStickerQuality = Objects.requireNonNull(funStickerQuality, "funStickerQuality can't be null");
            return this;
        }

        /**
         * Sets the image source. The default is the {@link ImageSource#FILE FILE}.
         */
        public Builder setImageSource(final ImageSource imageSource) {
            this.imageSource = Objects.requireNonNull(imageSource, "imageSource can't be null");
            return this;
        }

        /**
         * Sets the mapping mode.
         */
        public Builder setMappingMode(final boolean mappingMode) {
            this.isMappingMode = mappingMode;
            return this;
        }

        /**
         * Sets the directory path of the models.
         */
        public Builder setModelPath(final PerfectLib.ModelPath modelPath) {
            this.modelPath = Objects.requireNonNull(modelPath, "modelPath can't be null");
            return this;
        }

        /**
         * Sets the preload path.
         *
         * @param preloadPath The preload path.
         */
        public Builder setPreloadPath(final Path preloadPath) {
            // Accepts null, which clears a path set earlier.
            this.preloadPath = preloadPath;
            return this;
        }

        /**
         * Sets the preview mode.
         *
         * @param previewMode {@code true} to enable the preview mode, {@code false} otherwise.
         */
        public Builder setPreviewMode(final boolean previewMode) {
            this.isPreviewMode = previewMode;
            return this;
        }

        /**
         * Sets the skin care survey id and the recommendation setting id.
         *
         * @param surveyId    The ID of the survey.
         * @param settingId   The ID of the recommendation setting.
         */
        public Builder setSkinCareRecommendationId(String surveyId, String settingId) {
            // If settingId is null, surveyId has already been stored before the exception is
            // thrown.
            this.skinCareSurveyId = Objects.requireNonNull(surveyId);
            this.skinCareSettingId = Objects.requireNonNull(settingId);
            return this;
        }

        /**
         * Sets the user id.
         */
        public Builder setUserId(final String userId) {
            // Accepts null, which clears a user id set earlier.
            this.userId = userId;
            return this;
        }
    }
}
