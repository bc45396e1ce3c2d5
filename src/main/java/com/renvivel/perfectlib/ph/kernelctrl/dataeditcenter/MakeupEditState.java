/*
 * Holds the makeup choices for one edit as a set of nullable slots, each filled with a MakeupItem
 * or one of its nested subtypes. Most setters store a fresh copy made by the matching copy
 * constructor, while option, earrings, hair dye and overlay are kept as given. MakeupItem carries
 * an unmodifiable SKU list, several ids, a strength and colours. Its subtypes add per-feature
 * fields, and the two pattern-list types derive their ids and colours from their entries.
 * isColorChanged compares an item's chosen colours with the colours of its template palette.
 */
package com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter;

import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.camera.EarringsPayload;
import com.renvivel.perfectlib.makeupcam.camera.HairDyePayload;
import com.renvivel.perfectlib.makeupcam.camera.HairDyePayload.Color;
import com.renvivel.perfectlib.makeupcam.camera.LiveParameters;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.HairDyePatternType;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.MakeupColor;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MakeupEditState
{
	/**
	 * Every slot starts null and stays null until its setter runs. Getters return the stored
	 * object itself, so mutating a returned item, for example through MakeupItem.getColors,
	 * changes this state.
	 */
	private MakeupItem tertiaryItem = null;
	private MakeupItem primaryItem = null;
	private MakeupItem secondaryItem = null;
	private ReshapeItem reshapeItem = null;
	private ModeItem modeItem = null;
	private ColorPattern patternItem = null;
	private ColorPattern overlayItem = null;
	private SimpleOption option = null;
	private int strength = 0;
	private EyebrowItem eyebrow = null;
	private SizeItem sizeItem = null;
	/**
	 * Stays null until addReshapeModes is called for the first time.
	 */
	private List<BeautyMode> reshapeModes = null;
	private PatternItemList patternList = null;
	private Earrings earrings;
	private HairDye hairDye = null;
	private LayeredPatternItem layeredPattern;

	public MakeupEditState()
	{
		// Goes through the setter's null branch, so the layered pattern slot stays null.
		setLayeredPattern(null);
		reshapeModes = null;
	}

	public EyebrowItem getEyebrow()
	{
		return eyebrow;
	}

	public void setStrength(int strength)
	{
		this.strength = strength;
	}

	public void setEarrings(Earrings earrings)
	{
		this.earrings = earrings;
	}

	public void setEyebrow(EyebrowItem eyebrow)
	{
		// The copy keeps all ten shape settings, but its category id is left null because the base
		// constructor it calls has no category parameter.
		this.eyebrow = eyebrow != null ? new EyebrowItem(eyebrow) : null;
	}

	public void setSizeItem(SizeItem sizeItem)
	{
		this.sizeItem = sizeItem != null ? new SizeItem(sizeItem) : null;
	}

	public void setPatternList(PatternItemList patternList)
	{
		this.patternList = patternList != null ? new PatternItemList(patternList) : null;
	}

	public void setOption(SimpleOption option)
	{
		// Stored as given rather than copied; setEarrings, setHairDye and setOverlayItem behave
		// the same way.
		this.option = option;
	}

	public void setPatternItem(ColorPattern patternItem)
	{
		// The null check is required because ColorPattern's copy constructor reads the source's
		// fields directly. The copy keeps any maskIndex already set on the source.
		this.patternItem = patternItem != null ? new ColorPattern(patternItem) : null;
	}

	public void setModeItem(ModeItem modeItem)
	{
		this.modeItem = modeItem != null ? new ModeItem(modeItem) : null;
	}

	public void setPrimaryItem(MakeupItem primaryItem)
	{
		// new MakeupItem always builds the base class, so a subclass passed here (say a SizeItem)
		// is stored as a plain MakeupItem without its extra fields. A PatternItemList source gives
		// the first entry's pattern and palette ids.
		this.primaryItem = primaryItem != null ? new MakeupItem(primaryItem) : null;
	}

	public void setHairDye(HairDye hairDye)
	{
		this.hairDye = hairDye;
	}

	public void setLayeredPattern(LayeredPatternItem layeredPattern)
	{
		this.layeredPattern = layeredPattern != null ? new LayeredPatternItem(layeredPattern) : null;
	}

	public void setReshapeItem(ReshapeItem reshapeItem)
	{
		// The null check is required because ReshapeItem's copy constructor reads the source's
		// fields directly.
		this.reshapeItem = reshapeItem != null ? new ReshapeItem(reshapeItem) : null;
	}

	/**
	 * Appends only the modes whose isReshape() is true, keeping their order and any duplicates.
	 * Example: starting from a fresh state, adding [A, B] where only B is a reshape mode, and then
	 * [B] again, gives [B, B].
	 */
	public void addReshapeModes(List<BeautyMode> newReshapeModes)
	{
		// The list is created before the empty check, so after any call getReshapeModes returns a
		// list, possibly an empty one.
		if (reshapeModes == null)
		{
			reshapeModes = new ArrayList<BeautyMode>();
		}

		if (newReshapeModes == null || newReshapeModes.isEmpty())
		{
			return;//we don't need empty reshape modes
		}

		for (BeautyMode beautyMode : newReshapeModes)
		{
			if (beautyMode.isReshape())
			{
				reshapeModes.add(beautyMode);
			}
		}
	}

	public PatternItemList getPatternList()
	{
		return patternList;
	}

	public void setOverlayItem(ColorPattern overlayItem)
	{
		this.overlayItem = overlayItem;
	}

	public void setSecondaryItem(MakeupItem secondaryItem)
	{
		this.secondaryItem = secondaryItem != null ? new MakeupItem(secondaryItem) : null;
	}

	public SizeItem getSizeItem()
	{
		return sizeItem;
	}

	public MakeupItem getPrimaryItem()
	{
		return primaryItem;
	}

	public MakeupItem getSecondaryItem()
	{
		return secondaryItem;
	}

	public ReshapeItem getReshapeItem()
	{
		return reshapeItem;
	}

	public ModeItem getModeItem()
	{
		return modeItem;
	}

	public int getStrength()
	{
		return strength;
	}

	public List<BeautyMode> getReshapeModes()
	{
		return reshapeModes;
	}

	public ColorPattern getPatternItem()
	{
		return patternItem;
	}

	public ColorPattern getOverlayItem()
	{
		return overlayItem;
	}

	public SimpleOption getOption()
	{
		return option;
	}

	public Earrings getEarrings()
	{
		return earrings;
	}

	public HairDye getHairDye()
	{
		return hairDye;
	}

	public LayeredPatternItem getLayeredPattern()
	{
		return layeredPattern;
	}

	/**
	 * Base record for one makeup choice. Its colours list is filled only by constructors, but
	 * getColors returns it live, so callers can still change it.
	 */
	public static class MakeupItem
	{
		/**
		 * Every constructor sets this to an unmodifiable list, so the copy constructor can share
		 * it instead of copying it.
		 */
		private final List<Sku> skus;

		private String categoryId;
		private String paletteId;
		private String patternId;
		private String shapeId;
		private String styleId;

		private int strength;
		private final List<MakeupColor> colors = new ArrayList<MakeupColor>();

		public MakeupItem()
		{
			// The default item holds the single Sku.EMPTY, so getSku returns that entry rather
			// than null.
			skus = Collections.singletonList(Sku.EMPTY);
		}

		public MakeupItem(Sku sku)
		{
			this(Collections.singletonList(sku));
		}

		private MakeupItem(List<Sku> skus)
		{
			// Copies the argument before wrapping it, so later changes to the caller's list do not
			// show up here.
			this.skus = Collections.unmodifiableList(new ArrayList<Sku>(skus));
		}

		/**
		 * Leaves categoryId null. Colours are copied one by one, so colors must not be null; an
		 * empty iterable gives an empty list.
		 */
		public MakeupItem(Sku sku, String patternId, String paletteId, String shapeId, String styleId, Iterable<MakeupColor> colors, int strength)
		{
			this(sku);
			this.patternId = patternId;
			this.paletteId = paletteId;

			this.styleId = styleId;

			this.strength = strength;

			this.shapeId = shapeId;

			for (MakeupColor color : colors)
			{
				this.colors.add(new MakeupColor(color));
			}
		}

		/**
		 * Same as the constructor above, but also sets categoryId.
		 */
		public MakeupItem(Sku sku, String categoryId, String patternId, String paletteId, String shapeId, String styleId, Iterable<MakeupColor> colors, int strength)
		{
			this(sku);
			this.categoryId = categoryId;
			this.patternId = patternId;
			this.paletteId = paletteId;

			this.styleId = styleId;

			this.strength = strength;

			this.shapeId = shapeId;

			for (MakeupColor color : colors)
			{
				this.colors.add(new MakeupColor(color));
			}
		}

		/**
		 * A null source yields an empty SKU list (getSku then returns null), null ids, strength 0
		 * and no colours. Pattern and palette ids come from the possibly overridden getters, so a
		 * PatternItemList or LayeredPatternItem source gives its first entry's ids. The other
		 * fields are read directly.
		 */
		public MakeupItem(MakeupItem other)
		{
			skus = other == null ? Collections.<Sku>emptyList() : other.skus;
			categoryId = other == null ? null : other.categoryId;
			patternId = other == null ? null : other.getPatternId();
			paletteId = other == null ? null : other.getPaletteId();
			shapeId = other == null ? null : other.shapeId;
			styleId = other == null ? null : other.styleId;
			strength = other == null ? 0 : other.strength;
			if (other != null)
			{
				for (MakeupColor color : other.colors)
				{
					colors.add(new MakeupColor(color));
				}
			}
		}

		public String getPatternId()
		{
			return patternId;
		}

		public String getPaletteId()
		{
			return paletteId;
		}

		public List<MakeupColor> getColors()
		{
			return colors;
		}

		/**
		 * Compares this item's colours position by position with those of the template palette
		 * found by paletteId. Example: template [red, pink] against preview [red] returns true at
		 * the size check, and [red, pink] against [red, pink] returns false.
		 */
		public boolean isColorChanged()
		{
			final List<MakeupColor> templateColor = TemplateData.getColors(TemplateUtils.getPalette(getPaletteId()));
			final List<MakeupColor> previewColor = getColors();

			if (previewColor.size() != templateColor.size())
			{
				return true;
			}

			for (int i = 0; i < templateColor.size(); i++)
			{
				MakeupColor template = templateColor.get(i);
				MakeupColor preview = previewColor.get(i);

				// The shimmer flag is compared separately from equals, so a shimmer difference
				// alone also counts as a change.
				if (!template.equals(preview) || template.isShimmer() != preview.isShimmer())
				{
					return true;
				}
			}
			return false;
		}

		/**
		 * <p>
		 * Returns {@code null} when there are no SKUs.
		 * </p>
		 */
		public final Sku getSku()
		{
			if (MoreCollections.isEmpty(skus))
			{
				return null;
			}
			return skus.get(0);
		}

		public final String getCategoryId()
		{
			return categoryId;
		}

		public final String getStyleId()
		{
			return styleId;
		}

		public final int getStrength()
		{
			return strength;
		}

		public final String getShapeId()
		{
			return shapeId;
		}

		/**
		 * Category and shape ids are not included in this text.
		 */
		@Override
		public String toString()
		{
			String str = "";
			str += "Skus=" + skus;
			str += ", getStyleID=" + styleId;
			str += ", getPatternID=" + getPatternId();
			str += ", getPaletteID=" + getPaletteId();
			str += ", getStrength=" + strength;
			str += ", getColors=" + getColors();
			return str;
		}
	}

	/**
	 * Item with only a SKU, a category and a pattern: palette, shape and style ids are empty
	 * strings, there are no colours and strength is 0.
	 */
	public static class SimpleItem extends MakeupItem
	{
		SimpleItem(Sku sku, String categoryId, String patternId)
		{
			super(sku, categoryId, patternId, "", "", "", Collections.<MakeupColor>emptyList(), 0);
		}
	}

	public static final class SimpleOption extends SimpleItem
	{
		public SimpleOption(Sku sku, String categoryId, String patternId)
		{
			super(sku, categoryId, patternId);
		}
	}

	/**
	 * Simple item with an empty pattern id that also carries the earrings payload as given.
	 */
	public static final class Earrings extends SimpleItem
	{
		private final EarringsPayload payload;

		public Earrings(Sku sku, String categoryId, EarringsPayload payload)
		{
			super(sku, categoryId, "");
			this.payload = payload;
		}

		public EarringsPayload getPayload()
		{
			return payload;
		}
	}

	public static final class SizeItem extends MakeupItem
	{
		private int sizeStrength;

		/**
		 * Style id is null and category id unset; sizeStrength is kept alongside the base
		 * strength.
		 */
		public SizeItem(Sku sku, String patternId, String paletteId, String shapeId, List<MakeupColor> colors,
						int strength, int sizeStrength)
		{
			super(sku, patternId, paletteId, shapeId, null, colors, strength);
			this.sizeStrength = sizeStrength;
		}

		/**
		 * A null source gives the base class's null results and a sizeStrength of 0.
		 */
		public SizeItem(SizeItem other)
		{
			super(other);
			sizeStrength = other == null ? 0 : other.sizeStrength;
		}

		@Override
		public final String toString()
		{
			return super.toString() + ", getSizeStrength=" + sizeStrength;
		}
	}

	public final static class EyebrowItem extends MakeupItem
	{
		private int positionX;
		private int positionY;
		private int thickness;
		private int curvature;
		private int definition;
		private int oversizedRatio;
		private int headLocation;
		private int tailLocation;
		private boolean goldenRatio;
		private boolean matchOriginalThickness;

		/**
		 * Copies the ten shape settings from param, so param must not be null.
		 */
		public EyebrowItem(Sku sku, String patternId, String paletteId, String shapeId,
						   Iterable<MakeupColor> colors, int strength, LiveParameters.Eyebrow.Setting param)
		{
			super(sku, patternId, paletteId, shapeId, null, colors, strength);
			this.positionX = param.getPositionX();
			this.positionY = param.getPositionY();
			this.thickness = param.getThickness();
			this.curvature = param.getCurvature();
			this.definition = param.getDefinition();
			this.oversizedRatio = param.getOversizedRatio();
			this.headLocation = param.getHeadLocation();
			this.tailLocation = param.getTailLocation();
			this.goldenRatio = param.isGoldenRatio();
			this.matchOriginalThickness = param.isMatchOriginalThickness();
		}

		/**
		 * Rebuilds the item through the seven-argument base constructor, which copies the colours.
		 * A null source gives a null SKU, null ids, no colours and all shape settings at their
		 * zero or false defaults.
		 */
		public EyebrowItem(EyebrowItem other)
		{
			super(other == null ? null : other.getSku(),
				other == null ? null : other.getPatternId(),
				other == null ? null : other.getPaletteId(),
				other == null ? null : other.getShapeId(),
				other == null ? null : other.getStyleId(),
				other == null ? Collections.<MakeupColor>emptyList() : other.getColors(),
				other == null ? 0 : other.getStrength()
			);
			if (other != null)
			{
				this.positionX = other.positionX;
				this.positionY = other.positionY;
				this.thickness = other.thickness;
				this.curvature = other.curvature;
				this.definition = other.definition;
				this.oversizedRatio = other.oversizedRatio;
				this.headLocation = other.headLocation;
				this.tailLocation = other.tailLocation;
				this.goldenRatio = other.goldenRatio;
				this.matchOriginalThickness = other.matchOriginalThickness;
			}
		}
	}

	public static final class ModeItem extends MakeupItem
	{
		/**
		 * Pattern id is an empty string and style id is null.
		 */
		public ModeItem(Sku sku, String paletteId, String shapeId, Iterable<MakeupColor> colors, int strength)
		{
			super(sku, "", paletteId, shapeId, null, colors, strength);
		}

		public ModeItem(ModeItem other)
		{
			super(other);
		}
	}

	public static final class ReshapeItem extends MakeupItem
	{
		private final ReshapeParams params;
		private final int alphaLevel;
		private final int betaLevel;

		/**
		 * oldPaletteId fills the palette id slot and unusedPaletteId fills the shape id slot.
		 */
		public ReshapeItem(Sku sku, String patternId, String oldPaletteId, String unusedPaletteId, String styleId, Iterable<MakeupColor> colors, int strength, int alphaLevel, ReshapeParams params, int betaLevel)
		{
			super(sku, patternId, oldPaletteId, unusedPaletteId, styleId, colors, strength);
			this.alphaLevel = 0;
			this.params = params;
			this.betaLevel = 0;
		}

		/**
		 * other must not be null. params is shared rather than copied, which is sound because
		 * ReshapeParams has only final fields.
		 */
		public ReshapeItem(ReshapeItem other)
		{
			super(other);
			this.alphaLevel = other.alphaLevel;
			this.params = other.params;
			this.betaLevel = other.betaLevel;
		}
	}

	/**
	 * Immutable: all four fields are final and are set once in the constructor.
	 */
	public static final class ReshapeParams
	{
		private final int firstValue;
		private final int secondValue;
		private final int thirdValue;
		private final int fourthValue;

		public ReshapeParams(int firstValue, int secondValue, int thirdValue, int fourthValue)
		{
			this.firstValue = 0;
			this.secondValue = 0;
			this.thirdValue = 0;
			this.fourthValue = 0;
		}
	}
	/**
	 * Colour pattern item that adds pattern, colour and mask indexes. patternName mirrors the
	 * pattern id, and maskIndex starts at -1 and is the only field here with a setter.
	 */
	public static final class ColorPattern extends MakeupItem
	{
		private int baseIndex;//unused
		private int patternIndex;
		private int colorIndex;
		private int maskIndex = -1;
		private String patternName;

		public ColorPattern(Sku sku, String patternId, String paletteId, String shapeId, List<MakeupColor> colors,
			int strength, int baseIndex, int patternIndex, int colorIndex)
		{
			super(sku, patternId, paletteId, shapeId, "", colors, strength);
			this.baseIndex = 0;
			this.patternIndex = patternIndex;
			this.colorIndex = colorIndex;
			this.patternName = patternId;
		}

		/**
		 * Package-private and not null-tolerant. patternName is taken again from getPatternId
		 * instead of from the source's field.
		 */
		ColorPattern(ColorPattern colorPattern)
		{
			super(colorPattern);
			baseIndex = colorPattern.baseIndex;
			patternName = colorPattern.getPatternId();
			patternIndex = colorPattern.patternIndex;
			colorIndex = colorPattern.colorIndex;
			maskIndex = colorPattern.maskIndex;
		}

		public int getColorIndex()
		{
			return colorIndex;
		}

		public void setMaskIndex(int maskIndex)
		{
			this.maskIndex = maskIndex;
		}

		public int getMaskIndex()
		{
			return maskIndex;
		}
	}

	/**
	 * Splits a payload's colours into three parallel lists. Without a payload the lists stay
	 * empty, both ombre values stay at -1000 and the pattern type stays NONE.
	 */
	public static final class HairDye extends MakeupItem
	{
		private final List<String> palettes = new ArrayList<String>();
		private final List<Integer> shineIntensities = new ArrayList<Integer>();
		private final List<Integer> colorIntensities = new ArrayList<Integer>();
		private float ombreRange = -1000f;
		private float ombreLineOffset = -1000f;
		private boolean switchColor;
		private HairDyePatternType patternType = HairDyePatternType.NONE;


		public HairDye(MakeupItem makeupItem)
		{
			super(makeupItem);
		}

		public HairDye(MakeupItem makeupItem, HairDyePayload payloadData)
		{
			super(makeupItem);
			// payloadData must not be null.
			final List<Color> Colors = payloadData.getColors();

			final List<String> palettes = new ArrayList<String>();
			final List<Integer> colorIntensities = new ArrayList<Integer>();
			final List<Integer> shineIntensities = new ArrayList<Integer>();

			// Index i in each list comes from the payload's i-th colour. Example: colours [c0, c1]
			// give palettes [c0's palette, c1's palette] and intensities in the same order.
			for (Color color : Colors)
			{
				palettes.add(color.getPalette());
				colorIntensities.add(color.getColorIntensity());
				shineIntensities.add(color.getShineIntensity());
			}

			this.palettes.clear();
			this.palettes.addAll(palettes);

			this.shineIntensities.clear();
			this.shineIntensities.addAll(shineIntensities);

			this.colorIntensities.clear();
			this.colorIntensities.addAll(colorIntensities);

			ombreLineOffset = payloadData.getOmbreLineOffset();
			ombreRange = payloadData.getOmbreRange();
			switchColor = payloadData.isSwitchColor();
			patternType = payloadData.getHairDyePatternType();
		}

		/**
		 * Read-only view, whereas getColorIntensities returns the list itself.
		 */
		public final List<String> getPalettes()
		{
			return Collections.unmodifiableList(palettes);
		}

		public boolean isSwitchColor()
		{
			return switchColor;
		}

		public List<Integer> getColorIntensities()
		{
			return colorIntensities;
		}

		/** The SKU set the colours come from: the shape slot, where the live settings put it. */
		public String getSkuSetGuid()
		{
			return getShapeId();
		}
	}

	/**
	 * Multi-entry pattern item whose pattern id, palette id and colours come from its entries; the
	 * base part keeps only the SKU given as metadata.
	 */
	public static final class PatternItemList extends MakeupItem
	{
		private final List<PatternEntry> entries = new ArrayList<PatternEntry>();

		public PatternItemList(Sku metadata, List<PatternEntry> patternEntries)
		{
			super(metadata);
			copyEntries(patternEntries);
		}

		/**
		 * A null source calls this(null, empty), so the SKU list holds one null, getSku returns
		 * null and toString prints NULL metadata.
		 */
		public PatternItemList(PatternItemList other)
		{
			this(other == null ? null : other.getSku(),
				other == null ? Collections.<PatternEntry>emptyList() : Collections.unmodifiableList(other.entries));
		}

		/**
		 * Replaces every entry with a new PatternEntry, whose constructor copies each colour
		 * again.
		 */
		private void copyEntries(List<PatternEntry> patternEntries)
		{
			entries.clear();
			// Defensive copy.
			for (PatternEntry entry : patternEntries)
			{
				entries.add(new PatternEntry(entry.patternId,
						entry.paletteId,
						entry.extraId,
						entry.paletteColorIndex,
						entry.patternMaskIndex,
						entry.colors)
				);
			}
		}

		public final List<PatternEntry> getEntries()
		{
			return Collections.unmodifiableList(entries);
		}

		@Override
		public final String getPatternId()
		{
			if (!entries.isEmpty())
			{
				PatternEntry firstLayerItem = entries.get(0);
				return firstLayerItem.patternId;
			}
			else
			{
				return null;
			}
		}

		@Override
		public final String getPaletteId()
		{
			if (!entries.isEmpty())
			{
				PatternEntry firstLayerItem = entries.get(0);
				return firstLayerItem.paletteId;
			}
			else
			{
				return null;
			}
		}

		/**
		 * Picks one colour per entry, the one at paletteColorIndex, and skips entries whose index
		 * is past the end. Example: an entry with 3 colours and index 1 plus one with 2 colours
		 * and index 2 give only the first entry's second colour. Returns a fresh list each time.
		 */
		@Override
		public final List<MakeupColor> getColors()
		{
			final List<MakeupColor> result = new ArrayList<MakeupColor>();
			for (PatternEntry entry : entries)
			{
				final int index = entry.paletteColorIndex;
				if (index < entry.colors.size())
				{
					result.add(entry.colors.get(index));
				}
			}
			return result;
		}

		/**
		 * Checks each entry's selected colour against the template palette for that entry's
		 * palette id, counting an index past the template palette as a change. The cache lives for
		 * this call only, so entries that share a palette id load it once. Loader failures surface
		 * from getUnchecked as Guava's UncheckedExecutionException.
		 */
		@Override
		public final boolean isColorChanged()
		{
			LoadingCache<String, List<MakeupColor>> cache = CacheBuilder.newBuilder()
					.build(new PatternColorLoader(this));
			for (PatternEntry entry : entries)
			{
				final List<MakeupColor> previewColor = cache.getUnchecked(entry.getPaletteId());
				if (entry.getPaletteColorIndex() >= previewColor.size()
						|| !previewColor.get(entry.getPaletteColorIndex()).equals(
								entry.getColors().get(entry.getPaletteColorIndex()))
						|| previewColor.get(entry.getPaletteColorIndex()).isShimmer() != entry.getColors().get(entry.getPaletteColorIndex()).isShimmer())
				{
					// The color is changed.
					cache.invalidateAll();
					return true;
				}
			}
			cache.invalidateAll();
			return false;
		}

		@Override
		public final String toString()
		{
			return "Sku guid=" + (getSku() == null ? "NULL metadata" : getSku().getSkuGuid()) +
					", getColorUnits=" + Collections.unmodifiableList(entries);
		}

		/**
		 * Immutable entry: colours are copied in the constructor, and getColors returns them
		 * read-only.
		 */
		public static final class PatternEntry
		{
			private final String patternId;
			private final String paletteId;
			private final String extraId;
			private final int paletteColorIndex;
			private final int patternMaskIndex;
			private final List<MakeupColor> colors;

			public PatternEntry(String patternId, String paletteId, String extraId, int paletteColorIndex, int patternMaskIndex, List<MakeupColor> colors)
			{
				this.patternId = patternId;
				this.paletteId = paletteId;
				this.extraId = extraId;
				this.paletteColorIndex = paletteColorIndex;
				this.patternMaskIndex = patternMaskIndex;
				this.colors = new ArrayList<MakeupColor>();
				for (MakeupColor color : colors)
				{
					this.colors.add(new MakeupColor(color));
				}
			}

			public final String getPatternId()
			{
				return patternId;
			}

			public final String getPaletteId()
			{
				return paletteId;
			}

			public final int getPaletteColorIndex()
			{
				return paletteColorIndex;
			}

			public final List<MakeupColor> getColors()
			{
				return Collections.unmodifiableList(colors);
			}

			@Override
			public final String toString()
			{
				String result = "";
				result += "patternId=" + patternId;
				result += ", paletteId=" + paletteId;
				result += ", paletteColorIndex=" + paletteColorIndex;
				result += ", patternMaskIndex=" + patternMaskIndex;
				result += ", colors=" + colors;
				return result;
			}
		}
	}

	/**
	 * Keeps names and colorsByName in step. setNames replaces both, mapping each name to a new
	 * MakeupColor built from null. A repeated name appears twice in names but only once in the
	 * map, and getNames returns a copy.
	 */
	public final static class ColorSet extends MakeupItem
	{
		private List<String> names = new ArrayList<String>();
		private Map<String, MakeupColor> colorsByName = new HashMap<String, MakeupColor>();

		public List<String> getNames()
		{
			return new ArrayList<String>(names);
		}

		public void setNames(List<String> names)
		{
			this.names.clear();
			this.colorsByName.clear();
			for (String name : names)
			{
				this.names.add(name);
				this.colorsByName.put(name, new MakeupColor(null));
			}
		}
	}

	/**
	 * Same structure and rules as PatternItemList, but built from LayeredPatternEntry entries.
	 */
	public static final class LayeredPatternItem extends MakeupItem
	{
		private final List<LayeredPatternEntry> entries = new ArrayList<LayeredPatternEntry>();

		public LayeredPatternItem(Sku metadata, List<LayeredPatternEntry> layeredPatternEntries)
		{
			super(metadata);
			copyEntries(layeredPatternEntries);
		}

		public LayeredPatternItem(LayeredPatternItem other)
		{
			this(other == null ? null : other.getSku(),
				other == null ? Collections.<LayeredPatternEntry>emptyList() : Collections.unmodifiableList(other.entries));
		}

		private void copyEntries(List<LayeredPatternEntry> layeredPatternEntries)
		{
			entries.clear();
			// Defensive copy.
			for (LayeredPatternEntry entry : layeredPatternEntries)
			{
				// Each LayeredPatternEntry constructor copies the colours again, so nothing is
				// shared with the source list.
				entries.add(new LayeredPatternEntry(entry.patternId,
						entry.paletteId,
						entry.extraId,
						entry.paletteColorIndex,
						entry.patternMaskIndex,
						entry.colors)
				);
			}
		}

		public final List<LayeredPatternEntry> getEntries()
		{
			return Collections.unmodifiableList(entries);
		}

		@Override
		public final String getPatternId()
		{
			if (!entries.isEmpty())
			{
				LayeredPatternEntry firstLayerItem = entries.get(0);
				return firstLayerItem.patternId;
			}
			else
			{
				return null;
			}
		}

		@Override
		public final String getPaletteId()
		{
			if (!entries.isEmpty())
			{
				LayeredPatternEntry firstLayerItem = entries.get(0);
				return firstLayerItem.paletteId;
			}
			else
			{
				return null;
			}
		}

		@Override
		public final List<MakeupColor> getColors()
		{
			final List<MakeupColor> result = new ArrayList<MakeupColor>();
			for (LayeredPatternEntry entry : entries)
			{
				final int index = entry.paletteColorIndex;
				if (index < entry.colors.size())
				{
					result.add(entry.colors.get(index));
				}
			}
			return result;
		}

		@Override
		public final boolean isColorChanged()
		{
			// Same per-call cache and checks as PatternItemList.isColorChanged, except that the
			// reference colours come from a ResourceCacheLoader built for this item.
			LoadingCache<String, List<MakeupColor>> cache = CacheBuilder.newBuilder()
					.build(new ResourceCacheLoader(this));
			for (LayeredPatternEntry entry : entries)
			{
				final List<MakeupColor> previewColor = cache.getUnchecked(entry.getPaletteId());
				if (entry.getPaletteColorIndex() >= previewColor.size()
						|| !previewColor.get(entry.getPaletteColorIndex()).equals(
								entry.getColors().get(entry.getPaletteColorIndex()))
						|| previewColor.get(entry.getPaletteColorIndex()).isShimmer() != entry.getColors().get(entry.getPaletteColorIndex()).isShimmer())
				{
					// The color is changed.
					cache.invalidateAll();
					return true;
				}
			}
			cache.invalidateAll();
			return false;
		}

		@Override
		public final String toString()
		{
			return "Sku guid=" + (getSku() == null ? "NULL metadata" : getSku().getSkuGuid()) +
					", getColorUnits=" + Collections.unmodifiableList(entries);
		}

		/**
		 * Immutable entry with the same shape and copying rules as PatternEntry.
		 */
		public static final class LayeredPatternEntry
		{
			private final String patternId;
			private final String paletteId;
			private final String extraId;
			private final int paletteColorIndex;
			private final int patternMaskIndex;
			private final List<MakeupColor> colors;

			public LayeredPatternEntry(String patternId, String paletteId, String extraId, int paletteColorIndex, int patternMaskIndex, List<MakeupColor> colors)
			{
				this.patternId = patternId;
				this.paletteId = paletteId;
				this.extraId = extraId;
				this.paletteColorIndex = paletteColorIndex;
				this.patternMaskIndex = patternMaskIndex;
				this.colors = new ArrayList<MakeupColor>();
				for (MakeupColor color : colors)
				{
					this.colors.add(new MakeupColor(color));
				}
			}

			public final String getPatternId()
			{
				return patternId;
			}

			public final String getPaletteId()
			{
				return paletteId;
			}

			public final int getPaletteColorIndex()
			{
				return paletteColorIndex;
			}

			public final List<MakeupColor> getColors()
			{
				return Collections.unmodifiableList(colors);
			}

			@Override
			public final String toString()
			{
				String result = "";
				result += "patternId=" + patternId;
				result += ", paletteId=" + paletteId;
				result += ", paletteColorIndex=" + paletteColorIndex;
				result += ", patternMaskIndex=" + patternMaskIndex;
				result += ", colors=" + colors;
				return result;
			}
		}
	}
}
