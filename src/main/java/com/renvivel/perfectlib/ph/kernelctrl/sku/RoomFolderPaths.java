/*
 * Reads room.xml from a SKU's folder once, in the constructor, and keeps the image paths listed
 * for that SKU alone: menu, menu popup, SKU thumbnail and thumbnails per item guid. The getters
 * only read the stored RoomInfo and return an empty string for any image the file did not list. A
 * missing or malformed file is logged, and the constructor then throws an unchecked exception, so
 * no instance exists without parsed data.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class RoomFolderPaths {

    /**
     * Fields start as empty strings, so an image the XML does not name reads back as "".
     */
    private static final class RoomInfo {

        private String menu = "";

        private String menuPopup = "";

        private String skuThumbnail = "";

        /**
         * Keyed by the image's item_guid attribute; when an item_guid repeats, the later path
         * replaces the earlier one.
         */
        private final Map<String, String> itemThumbnails = new HashMap<>();
    }

    private final RoomInfo roomInfo;

    public RoomFolderPaths(final SkuMetadata sku, final String skuRoot) {
        roomInfo = parseRoomXml(sku, skuRoot);
    }

    private static RoomInfo parseRoomXml(final SkuMetadata sku, final String baseDir) {
        final RoomInfo perSkuRoom = new RoomInfo();
        FileInputStream is = null;
        try {
            final String f = resolvePath(baseDir, "room.xml");
            is = new FileInputStream(f);
            final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            try {
                // Turns off external entity loading, so the parser does not pull outside content
                // into the document; a parser that rejects these features is used with its default
                // settings.
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // the platform parser does not support these features
            }
            final DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            final Document doc = documentBuilder.parse(is);

            doc.getDocumentElement().normalize();

            // Every "skus" element is scanned, at any depth in the document.
            final NodeList list = doc.getElementsByTagName("skus");

            for (int i = 0, len = list.getLength(); i < len; ++i) {
                final Node node = list.item(i);
                final NodeList childrenNodes = node.getChildNodes();
                for (int j = 0, l1 = childrenNodes.getLength(); j < l1; ++j) {
                    final Node childNode = childrenNodes.item(j);
                    // Only direct element children named "sku" count, so text and whitespace nodes
                    // between them are passed over.
                    if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                        if (childNode.getNodeName().equals("sku")) {
                            Element element = (Element) childNode;
                            final String guid = element.getAttribute("guid");
                            // Entries for other guids are skipped. If several sku elements share
                            // this guid, values from later ones overwrite earlier ones.
                            if (!guid.equals(sku.skuGUID)) {
                                continue;
                            }
                            final NodeList grandChildNodes = element.getChildNodes();
                            for (int k = 0, l2 = grandChildNodes.getLength(); k < l2; ++k) {
                                final Node grandChildNode = grandChildNodes.item(k);
                                // Children are matched by node name alone. Each image's path
                                // attribute is taken relative to baseDir and joined to it through
                                // resolvePath.
                                if (grandChildNode.getNodeName().equals("image")) {
                                    element = (Element) grandChildNode;
                                    final String name = element.getAttribute("name");
                                    final String path = resolvePath(baseDir, element.getAttribute("path"));

                                    // Image names other than these four are ignored.
                                    switch (name) {
                                        case "menu": {
                                            perSkuRoom.menu = path;
                                            break;
                                        }
                                        case "menu_popup_n": {
                                            perSkuRoom.menuPopup = path;
                                            break;
                                        }
                                        case "sku_thumbnail": {
                                            perSkuRoom.skuThumbnail = path;
                                            break;
                                        }
                                        case "item_thumbnail": {
                                            // By DOM rules, getAttribute returns "" when item_guid
                                            // is absent, so such an image is stored under the key
                                            // "".
                                            final String guidValue = element.getAttribute("item_guid");
                                            perSkuRoom.itemThumbnails.put(guidValue, path);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return perSkuRoom;

        } catch (Throwable ex) {
            Log.e("RoomXmlParer", "parseFeatureRoomXml failed", ex);
            throw Unchecked.of(ex);
        } finally {
            IO.closeNoThrow(is);
        }
    }

    private static String resolvePath(final String parent, final String child) {
        return IO.makeDirPrefix(parent) + child;
    }

    public final String getMenuImage() {
        return roomInfo.menu;
    }

    /**
     * Returns "" for an item guid that room.xml did not list.
     */
    public final String getItemThumbnail(final String itemGuid) {
        final String thumbnail;
        if (roomInfo.itemThumbnails.containsKey(itemGuid)) {
            thumbnail = roomInfo.itemThumbnails.get(itemGuid);
        } else {
            thumbnail = "";
        }

        return thumbnail;
    }

    public final String getMenuPopupImage() {
        return roomInfo.menuPopup;
    }

    public final String getSkuThumbnail() {
        return roomInfo.skuThumbnail;
    }
}
