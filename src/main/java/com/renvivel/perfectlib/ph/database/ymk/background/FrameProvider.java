/*
 * Base for a frame source that ties a background sticker to a rootFolder and a frame index,
 * recording className so FrameProviderDeserializer can choose the concrete subclass when reading
 * JSON back.
 */
package com.renvivel.perfectlib.ph.database.ymk.background;

import com.renvivel.perfectlib.makeupcam.camera.BackgroundPayload;

public abstract class FrameProvider {

  static {
    new FrameProviderDeserializer();
  }

  final String className;
  final BackgroundPayload.BackgroundSticker backgroundSticker;
  final String rootFolder;
  final int index;

  protected FrameProvider(String className, BackgroundPayload.BackgroundSticker backgroundSticker, String rootFolder, final int index) {
    this.className = className;
    this.backgroundSticker = backgroundSticker;
    this.rootFolder = rootFolder;
    this.index = index;
  }

}
