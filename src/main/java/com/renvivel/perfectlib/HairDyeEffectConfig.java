package com.renvivel.perfectlib;

import com.renvivel.common.utility.ValueChecker;
import com.google.common.base.MoreObjects;

/**
 * A container class represents configurations of the hair dye effect.
 *
 * @see com.renvivel.perfectlib.HairDyeEffectConfig.Builder
 */
public final class HairDyeEffectConfig
{
	private final float coverageRatio;
	private final int   blendStrength;
	private HairDyeEffectConfig(Builder builder)
	{
		this.coverageRatio = builder.coverageRatio;
		this.blendStrength = builder.blendStrength;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@SuppressWarnings("javadoc")
	public float getCoverageRatio()
	{
		return coverageRatio;
	}

	public int getBlendStrength()
	{
		return blendStrength;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper("HairDyeEffectConfig")
				.add("coverageRatio", coverageRatio)
				.add("blendStrength", blendStrength)
				.toString();
	}

	/**
	 * Built from builder defaults: coverageRatio 0 and blendStrength 40.
	 */
	public static final HairDyeEffectConfig DEFAULT = HairDyeEffectConfig.builder().build();
	@SuppressWarnings("javadoc")
	public static final class Builder
	{
		private float coverageRatio;
		/**
		 * 40 applies unless setBlendStrength is called; coverageRatio defaults to 0.
		 */
		private int   blendStrength = 40;
		public Builder()
		{
		}

		/**
		 * @param blendStrength checked as an intensity value
		 */
		public Builder setBlendStrength(int blendStrength)
		{
			// Stored as the value returned by ValueChecker.checkIntensity, so an out-of-range
			// argument follows that checker's rule.
			this.blendStrength = ValueChecker.checkIntensity(blendStrength, "blendStrength");
			return this;
		}

		/**
		 * Set the coverage ratio for hair dyeing effect rendering.
		 * <p>
		 * The range of value is [-1, 1f]. 0 is the default value.
		 *
		 * @param coverageRatio
		 */
		public Builder setCoverageRatio(float coverageRatio)
		{
			// Checked against [-1, 1]; 0 means the default coverage.
			this.coverageRatio = ValueChecker.checkPlusMinus1(coverageRatio, "coverageRatio");
			return this;
		}

		public HairDyeEffectConfig build()
		{
			return new HairDyeEffectConfig(this);
		}
	}
}
