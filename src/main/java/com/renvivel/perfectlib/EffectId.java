/*
 * Builds immutable descriptions of one applied effect: a PerfectEffect type, a set of guids,
 * intensities and colors, and optional nail position, effect config, vto parameter and camera
 * settings. Package code fills a Builder, either fresh through builder(type) or copied from an
 * existing id through toBuilder. build() checks the Builder before the private constructor stores
 * every guid so that a missing one reads as INVALID_ID. The constructor then derives the palette
 * and pattern guids from the beauty mode through PaletteGuidCallable and PatternGuidCallable.
 * Guids round-trip between the two forms: Builder setters turn INVALID_ID into an empty string,
 * and the constructor turns empty back into INVALID_ID.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.camera.CameraSettings;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An immutable class which represents an effect and its configurations.
 *
 * @see com.renvivel.perfectlib.EffectId.Builder
 */
public final class EffectId {
    final PerfectEffect type;
    /**
     * Each guid field from here to wearingStyleGuid holds either a non-empty guid or INVALID_ID,
     * never null or empty, because the constructor passes each one through orInvalidId.
     */
    final String        skuSetGuid;
    final String        productGuid;
    final String        skuGuid;
    final String        skuItemGuid;
    final String        subItemGuid;
    final String        funStickerGuid;
    final String        wearingStyleGuid;
    /** The app's own product and shade ids of a mapped SKU (ProductMappingUtility.attachProductIds); null when unmapped. */
    final String        productId;
    final String        shadeId;
    /**
     * Immutable copy; when built through build() it has the same length as colors.
     */
    final List<Integer> intensities;
    /* package */ final NailPosition               nailPosition;
    /* package */ final EffectConfig               effectConfig;
    final     List<YMKPrimitiveData.MakeupColor> colors;
    /* package */ final VtoSetting.Parameter vtoParameter;
    /* package */ final CameraSettings       cameraSettings;
    /**
     * Derived in the constructor from the beauty mode and the other guids, with no Builder setter;
     * toBuilder leaves both out because the next construction recomputes them.
     */
    private final     String                   paletteGuid;
    private final     String                   patternGuid;
	// abnormal value
	public static final String INVALID_ID = "N/A";
	private EffectId(Builder builder)
	{
		this.type = builder.type;
		this.skuSetGuid = orInvalidId(builder.skuSetGuid);
		this.productGuid = orInvalidId(builder.productGuid);
		this.skuGuid = orInvalidId(builder.skuGuid);
		this.skuItemGuid = orInvalidId(builder.skuItemGuid);
		this.subItemGuid = orInvalidId(builder.subItemGuid);
		this.funStickerGuid = orInvalidId(builder.funStickerGuid);
		this.wearingStyleGuid = orInvalidId(builder.wearingStyleGuid);
		this.productId = builder.productId;
		this.shadeId = builder.shadeId;
		// ImmutableList.copyOf throws NullPointerException on a null element, so a list holding
		// null fails here rather than later.
		this.intensities = ImmutableList.copyOf(builder.intensities);
		this.nailPosition = builder.nailPosition;
		this.colors = ImmutableList.copyOf(builder.colors);
		this.effectConfig = builder.effectConfig;
		this.vtoParameter = builder.vtoParameter;
		this.cameraSettings = builder.cameraSettings;
		// These two lines must stay after the assignments above, because both callables read type
		// and the sku guids from this partly built object.
		paletteGuid  = new PaletteGuidCallable(this).computePaletteGuid();
		patternGuid = new PatternGuidCallable(this).computePatternGuid();
	}
	/**
	 * TextUtils.isEmpty is true for null or length zero, so both become INVALID_ID while any other
	 * string, even " ", is kept as given.
	 */
	static String orInvalidId(String guid)
	{
		return TextUtils.isEmpty(guid) ? INVALID_ID : guid;
	}

	/* package */ static String nullIfInvalid(String guid)
	{
		// Inverse of orInvalidId for Builder input: INVALID_ID in any letter case, such as "n/a",
		// becomes an empty string, while null and every other value pass through unchanged.
		return INVALID_ID.equalsIgnoreCase(guid) ? "" : guid;
	}

	/* package */ EffectId(BeautyMode beautyMode, List<Integer> intensities)
	{
		// Shortcut for a beauty mode with ItemSubType.NONE and only intensities set; it calls the
		// private constructor directly, so build()'s checks are not run and colors stays empty.
		this(builder(PerfectEffect.of(beautyMode, ItemSubType.NONE)).setIntensities(intensities));
	}

	public final PerfectEffect getType()
	{
		return type;
	}

	public final String getSkuSetGuid()
	{
		return skuSetGuid;
	}

	public final String getProductGuid()
	{
		return productGuid;
	}

	public final String getSkuGuid()
	{
		return skuGuid;
	}

	public final String getFunStickerGuid()
	{
		return funStickerGuid;
	}

	public final String getWearingStyleGuid()
	{
		return wearingStyleGuid;
	}

	public final List<Integer> getIntensities()
	{
		return intensities;
	}

	public final NailPosition getNailPosition()
	{
		return nailPosition;
	}

	static Builder builder(PerfectEffect type)
	{
		return new Builder(type);
	}

	static Builder toBuilder(EffectId effectId)
	{
		// Copies every stored field except the derived palette and pattern guids. Example: skuGuid
		// "N/A" goes through setSkuGuid as "", and the next constructor turns "" back into "N/A",
		// so an unchanged copy yields the same guids.
		return new Builder(effectId.type).setSkuSetGuid(effectId.skuSetGuid)
				.setProductGuid(effectId.productGuid)
				.setSkuGuid(effectId.skuGuid)
				.setSkuItemGuid(effectId.skuItemGuid)
				.setSubItemGuid(effectId.subItemGuid)
				.setFunStickerGuid(effectId.funStickerGuid)
				.setWearingStyleGuid(effectId.wearingStyleGuid)
				.setIntensities(effectId.intensities)
				.setNailPosition(effectId.nailPosition)
				.setColors(effectId.colors)
				.setEffectConfig(effectId.effectConfig)
				.setVtoParameter(effectId.vtoParameter)
				.setCameraSettings(effectId.cameraSettings)
				.setProductId(effectId.productId)
				.setShadeId(effectId.shadeId);
	}

	public final String getPaletteGuid()
	{
		return paletteGuid;
	}

	public final String getPatternGuid()
	{
		return patternGuid;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(EffectId.class)
				.add("type", type.name())
				.add("skuSetGuid", skuSetGuid)
				.add("skuGuid", productGuid)
				.add("skuItemGuid", skuGuid)
				.add("subItemGuid", skuItemGuid)
				.add("subSubItemGuid", subItemGuid)
				.add("funStickerGuid", funStickerGuid)
				.add("wearingStyleGuid", wearingStyleGuid)
				.add("intensities", intensities)
				.add("nailPosition", nailPosition)
				.toString();
	}
	/* package */ static final class Builder
	{
		private final     PerfectEffect              type;
		private           String                     skuSetGuid;
		private           String                     productGuid;
		private           String                     skuGuid;
		private           String                     skuItemGuid;
		private           String                     subItemGuid;
		private           String                     funStickerGuid;
		private           String                     wearingStyleGuid;
		private           String                     productId;
		private           String                     shadeId;
		/**
		 * Both lists default to empty, so a Builder that sets neither passes the size check in
		 * build().
		 */
		private       List<Integer>              intensities      = Collections.emptyList();
		private           NailPosition               nailPosition;
		private List<YMKPrimitiveData.MakeupColor> colors           = Collections.emptyList();
		/**
		 * Never null, because setEffectConfig also maps null back to this default.
		 */
		private EffectConfig               effectConfig     = EffectConfig.DEFAULT;
		private VtoSetting.Parameter       vtoParameter;
		private CameraSettings             cameraSettings;
		private Builder(PerfectEffect type)
		{
			this.type = Objects.requireNonNull(type);
		}

		/* package */ Builder setEffectConfig(EffectConfig effectConfig)
		{
			this.effectConfig = effectConfig == null ? EffectConfig.DEFAULT : effectConfig;
			return this;
		}

		/* package */ Builder setNailPosition(NailPosition nailPosition)
		{
			this.nailPosition = nailPosition;
			return this;
		}

		/* package */ Builder setVtoParameter(VtoSetting.Parameter vtoParameter)
		{
			this.vtoParameter = vtoParameter;
			return this;
		}

		/* package */ Builder setCameraSettings(CameraSettings cameraSettings)
		{
			this.cameraSettings = cameraSettings;
			return this;
		}

		/* package */ Builder setSkuSetGuid(String skuSetGuid)
		{
			// Storing "" for INVALID_ID makes build() and the constructor treat the guid as unset.
			this.skuSetGuid = nullIfInvalid(skuSetGuid);
			return this;
		}

		/* package */ Builder setProductGuid(String skuGuid)
		{
			this.productGuid = nullIfInvalid(skuGuid);
			return this;
		}

		/* package */ Builder setProductId(String productId)
		{
			this.productId = productId;
			return this;
		}

		/* package */ Builder setShadeId(String shadeId)
		{
			this.shadeId = shadeId;
			return this;
		}

		/* package */ Builder setColors(List<YMKPrimitiveData.MakeupColor> colors)
		{
			// Null becomes an empty list, so build() can compare sizes without a null check.
			this.colors = MoreCollections.nullToEmpty(colors);
			return this;
		}

		/* package */ Builder setSkuGuid(String skuItemGuid)
		{
			this.skuGuid = nullIfInvalid(skuItemGuid);
			return this;
		}

		/* package */ Builder setSkuItemGuid(String subItemGuid)
		{
			this.skuItemGuid = nullIfInvalid(subItemGuid);
			return this;
		}

		/* package */ Builder setSubItemGuid(String subSubItemGuid)
		{
			this.subItemGuid = nullIfInvalid(subSubItemGuid);
			return this;
		}

		/* package */ Builder setFunStickerGuid(String funStickerGuid)
		{
			this.funStickerGuid = nullIfInvalid(funStickerGuid);
			return this;
		}

		/* package */ Builder setWearingStyleGuid(String wearingStyleGuid)
		{
			this.wearingStyleGuid = nullIfInvalid(wearingStyleGuid);
			return this;
		}

		/* package */ Builder setIntensities(List<Integer> intensities)
		{
			this.intensities = MoreCollections.nullToEmpty(intensities);
			return this;
		}

		/* package */ EffectId build()
		{
			// Fails only when both skuSetGuid and productGuid hold a value; either one alone is
			// accepted, and INVALID_ID counts as unset because the setters stored it as "".
			if (!TextUtils.isEmpty(skuSetGuid) && !TextUtils.isEmpty(productGuid))
			{
				throw new IllegalStateException("Only can setup one of skuSetGuid and skuGuid, both of them are not empty!");
			}
			// Example: intensities [60, 40] with a single color throws, while two empty lists
			// pass.
			if (intensities.size() != colors.size())
			{
				throw new IllegalStateException("Size of intensity and color list is not the same!");
			}
			return new EffectId(this);
		}
	}
}
