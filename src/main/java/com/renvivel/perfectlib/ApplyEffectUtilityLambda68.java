/*
 * Adapts a Sku into an RxJava Consumer that ignores whatever item it receives and passes only the
 * captured Sku to ApplyEffectUtility.access$36100.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Consumer;

final class ApplyEffectUtilityLambda68 implements Consumer {
	private final Sku sku;
	
	private ApplyEffectUtilityLambda68(Sku sku) {
		this.sku = sku;
	}
	
	@Override
	public void accept(Object obj) {
		ApplyEffectUtility.access$36100(sku);
	}
	
	public static Consumer create(Sku sku) {
		return new ApplyEffectUtilityLambda68(sku);
	}
}
