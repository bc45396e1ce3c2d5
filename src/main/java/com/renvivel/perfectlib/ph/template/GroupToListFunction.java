/*
 * Stateless singleton that collects the effects of one BeautyMode group into a list. toList emits
 * only when the group completes, so each Single yields the whole group, and an empty group would
 * yield an empty list.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

import java.util.List;

final class GroupToListFunction implements Function<GroupedObservable<BeautyMode, Effect>, Single<List<Effect>>> {
  private static final GroupToListFunction INSTANCE = new GroupToListFunction();

  private GroupToListFunction() {}

  public static Function<GroupedObservable<BeautyMode, Effect>, Single<List<Effect>>> getInstance() {
    return INSTANCE;
  }

  @Override
  public Single<List<Effect>> apply(
      final GroupedObservable<BeautyMode, Effect> effectGroupedObservable) {
    return effectGroupedObservable.toList();
  }
}
