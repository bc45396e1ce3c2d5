/*
 * Wraps a Sku as an RxJava Consumer; each accept call discards its argument and forwards the
 * captured Sku to ApplyEffectUtility.access$35500.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Consumer;

final class ApplyEffectUtilityLambda69 implements Consumer {
	private final Sku sku;
	
	private ApplyEffectUtilityLambda69(Sku sku) {
		this.sku = sku;
	}
	
	@Override
	public void accept(Object obj) {
		ApplyEffectUtility.access$35500(sku);
	}
	
	public static Consumer create(Sku sku) {
		return new ApplyEffectUtilityLambda69(sku);
	}
}
