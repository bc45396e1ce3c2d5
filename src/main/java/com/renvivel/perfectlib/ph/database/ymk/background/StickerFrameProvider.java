/*
 * Concrete FrameProvider for stickers that records its own canonical name as className, matching
 * the check in FrameProviderDeserializer.
 */
package com.renvivel.perfectlib.ph.database.ymk.background;

import com.renvivel.perfectlib.makeupcam.camera.BackgroundPayload;

class StickerFrameProvider extends FrameProvider {

  StickerFrameProvider(BackgroundPayload.BackgroundSticker backgroundSticker, String rootFolder, final int index) {
    super(StickerFrameProvider.class.getCanonicalName(), backgroundSticker, rootFolder, index);
  }
}
