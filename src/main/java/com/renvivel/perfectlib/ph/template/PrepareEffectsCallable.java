/*
 * Fills the live-setting controller with the data a list of effects needs, then returns the same
 * list. For each effect it applies pattern data when a pattern GUID is present. It then stores
 * palette colors for contour, eye and skin toner types, and sets either contour subtypes or SKU
 * items. Palette loads block the calling thread, which is why EffectListFunction runs this on a
 * background scheduler. The loop stops after the first effect whose type is not face art, contour,
 * eye shadow or eye lines.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Mask;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Mask.Position;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.PaletteColor;
import com.renvivel.perfectlib.ymk.debug.DebugLog;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class PrepareEffectsCallable implements Callable<List<Effect>> {

  private EffectListFunction owner;
  private List<Effect> effects;

  PrepareEffectsCallable(final EffectListFunction owner, final List<Effect> effects) {
    this.owner = owner;
    this.effects = effects;
  }

  @Override
  public List<Effect> call() throws Exception {
    // These flags record whether SKU items were already set for eye shadow and for eye lines. Both
    // start false on each call.
    boolean eyesInitialized = false;
    boolean browsInitialized = false;
    for (final Effect effect : effects) {
      // Pattern data is applied only when the effect names a pattern. This tracer times just that
      // step.
      if (effect.getPatternGUID() != null) {
        final DebugLog.Tracer t =
            DebugLog.execution("PanelDataCenter", "prepareMakeupCamEffectData");
        TemplateLookup.setPatternData(owner.ctrl, effect.getEffectType(), effect.getPatternGUID());
        t.close();
      }

      final DebugLog.Tracer t =
          DebugLog.execution("PanelDataCenter", "prepareMakeupCamSkuData");

      // Each branch below chooses, by effect type, how palette colors and item settings are
      // stored.
      if (effect.getEffectType() == BeautyMode.FACE_CONTOUR) {

        // blockingGet waits for the palette colors. Copying them into a new ArrayList gives the
        // controller a list of its own.
        final List<PaletteColor> colors =
            new ArrayList<>(
                TemplateLookup.toColorObservable(TemplateLookup.loadPalette(effect.getPaletteGUID()))
                    .blockingGet());
        owner.ctrl.putPaletteColors(effect.getPaletteGUID(), colors);

        // Index -1 means no particular mask, so both subtypes are set. Otherwise the mask at that
        // index decides a single subtype: for example, index 2 with a HIGHLIGHT mask at position 2
        // sets only HIGHLIGHT.
        if (effect.getPatternMaskIndex() != -1) {

          final List<Mask> masks =
              owner.ctrl.getMasks(effect.getPatternGUID());

          final Position position = masks.get(effect.getPatternMaskIndex()).getPosition();

          // Positions other than HIGHLIGHT and CONTOUR set no subtype.
          switch (position) {
            case HIGHLIGHT:
              TemplateLookup.setContourSubType(
                  owner.ctrl, effect.getEffectType(), effect.getPaletteGUID(), ItemSubType.HIGHLIGHT);
              break;
            case CONTOUR:
              TemplateLookup.setContourSubType(
                  owner.ctrl, effect.getEffectType(), effect.getPaletteGUID(), ItemSubType.CONTOUR);
              break;
            default:
              break;
          }

        } else {
          TemplateLookup.setContourSubType(
              owner.ctrl, effect.getEffectType(), effect.getPaletteGUID(), ItemSubType.HIGHLIGHT);
          TemplateLookup.setContourSubType(
              owner.ctrl, effect.getEffectType(), effect.getPaletteGUID(), ItemSubType.CONTOUR);
        }

      } else if (effect.getEffectType() == BeautyMode.EYE_SHADOW
          || effect.getEffectType() == BeautyMode.EYE_LINES) {

        final List<PaletteColor> colors =
            new ArrayList<>(
                TemplateLookup.toColorObservable(TemplateLookup.loadPalette(effect.getPaletteGUID()))
                    .blockingGet());
        owner.ctrl.putPaletteColors(effect.getPaletteGUID(), colors);

        // Each flag covers one eye type, so SKU items are set once for the first eye shadow effect
        // and once for the first eye line effect.
        if (!eyesInitialized && effect.getEffectType() == BeautyMode.EYE_SHADOW) {
          // When usesSkuTemplate is true, the pattern GUID selects the SKU items; otherwise the
          // palette GUID does. The same choice is made wherever SKU items are set below.
          TemplateLookup.setSkuItems(
              owner.ctrl,
              effect.getEffectType(),
              SkuTemplateUtils.usesSkuTemplate(effect.getEffectType())
                  ? effect.getPatternGUID()
                  : effect.getPaletteGUID());

          eyesInitialized = true;
        }
        if (!browsInitialized && effect.getEffectType() == BeautyMode.EYE_LINES) {
          TemplateLookup.setSkuItems(
              owner.ctrl,
              effect.getEffectType(),
              SkuTemplateUtils.usesSkuTemplate(effect.getEffectType())
                  ? effect.getPatternGUID()
                  : effect.getPaletteGUID());

          browsInitialized = true;
        }

      } else if (effect.getEffectType() == BeautyMode.SKIN_TONER) {

        // Skin toner reads its colors with toColorList instead of blocking on an observable, and
        // then always sets its SKU items.
        final List<PaletteColor> colors =
            new ArrayList<>(
                TemplateLookup.toColorList(TemplateLookup.loadPalette(effect.getPaletteGUID())));
        owner.ctrl.putPaletteColors(effect.getPaletteGUID(), colors);

        TemplateLookup.setSkuItems(
            owner.ctrl,
            effect.getEffectType(),
            SkuTemplateUtils.usesSkuTemplate(effect.getEffectType())
                ? effect.getPatternGUID()
                : effect.getPaletteGUID());

      } else {
        // The remaining types store no palette colors and only set SKU items.
        TemplateLookup.setSkuItems(
            owner.ctrl,
            effect.getEffectType(),
            SkuTemplateUtils.usesSkuTemplate(effect.getEffectType())
                ? effect.getPatternGUID()
                : effect.getPaletteGUID());
      }

      // Closed after every branch, so this tracer covers the whole per-effect SKU setup.
      t.close();

      // Only face art, contour and eye effects go on to the next effect in the list.
      if (effect.getEffectType() != BeautyMode.FACE_ART
          && effect.getEffectType() != BeautyMode.FACE_CONTOUR
          && effect.getEffectType() != BeautyMode.EYE_SHADOW
          && effect.getEffectType() != BeautyMode.EYE_LINES) {
        // For example, with effects FACE_ART, SKIN_TONER, EYE_SHADOW, the skin toner is still
        // prepared before the loop ends, but the eye shadow is never reached.
        break;
      }
    }

    // The list is returned as given, so downstream operators receive the same effects in the same
    // order.
    return effects;
  }
}
