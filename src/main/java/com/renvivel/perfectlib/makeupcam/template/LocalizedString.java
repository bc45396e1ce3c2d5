/*
 * Holds one text per supported locale plus a default under "def", loaded from a JSON object or an
 * XML element and written back as JSON. Both loaders and toJSON walk the same static table, so
 * texts are keyed by enum constant name, and the backing map drops empty values. getLocaleText
 * matches the device locale against that table.
 */
package com.renvivel.perfectlib.makeupcam.template;

import android.text.TextUtils;

import com.renvivel.common.utility.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@SuppressWarnings("WeakerAccess")
public final class LocalizedString {

    /**
     * key = locale name (or "def"), value = localized text for that locale
     */
    private final Map<String, String> texts = new NonEmptyStringMap(this);

    /**
     * Maps each LocaleEnum.LOCALE_TO_ENUM key to its enum constant's name. These names serve as
     * keys in texts, as JSON keys and as XML tag names.
     */
    private static final Map<String, String> localeNames;

    static {
        final Map<String, String> names = new HashMap<>();
        for (Map.Entry<String, TemplateConsts.LocaleEnum> entry : TemplateConsts.LocaleEnum.LOCALE_TO_ENUM.entrySet()) {
            names.put(entry.getKey(), entry.getValue().name());
        }
        localeNames = Collections.unmodifiableMap(names);
    }

    /**
     * Null or empty input leaves every entry absent. Input that does not parse is logged and also
     * leaves the object empty, since parsing comes before any put.
     */
    public LocalizedString(final String json) {
        if (!TextUtils.isEmpty(json)) {
            fromJson(json);
        }
    }

    public LocalizedString(final Node xml) {
        fromXml(xml);
    }

    public LocalizedString() {

    }

    private String putText(final String locale,
                           final String text) {
        return texts.put(locale, text);
    }

    /**
     * Returns "" when there is no node or no child, and putText then treats the entry as absent.
     */
    private static String getFirstNodeText(final NodeList nodeList) {
        if (hasItem(nodeList, 0)) {
            final NodeList childNodes = nodeList.item(0).getChildNodes();
            if (hasItem(childNodes, 0)) {
                return childNodes.item(0).getNodeValue().trim();
            }
        }

        return "";
    }

    private void fromJson(final String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            // optString gives "" for a missing key, so locales absent from the JSON get no entry.
            for (Map.Entry<String, String> entry : localeNames.entrySet()) {
                putText(entry.getValue(), jsonObject.optString(entry.getValue()));
            }

            setDefault(jsonObject.optString("def"));
        } catch (Throwable e) {
            Log.e("LocalizedString", "[fromJSON]", e);
            Log.e("LocalizedString", json);
        }
    }

    private void fromXml(final Node node) {
        if (node instanceof Element) {
            final Element elem = (Element) node;

            for (Map.Entry<String, String> entry : localeNames.entrySet()) {
                putText(entry.getValue(), getFirstNodeText(elem.getElementsByTagName(entry.getValue())));
            }
            setDefault(getFirstNodeText(elem.getElementsByTagName("def")));
        }
    }

    private static boolean hasItem(final NodeList nodeList,
                                   final int idx) {
        return nodeList != null && nodeList.item(0) != null;
    }

    /**
     * Turns a locale key such as "en_US" into the enum name its text is stored under. Returns null
     * for an unknown key or a locale with no text.
     */
    private String getLocaleTextForKey(final String localeKey) {
        final String locale = localeNames.get(localeKey);
        return locale != null ? getText(locale) : null;
    }

    private String getText(final String locale) {
        return texts.get(locale);
    }

    public final String getDefault() {
        return texts.get("def");
    }

    /**
     * For en_US it tries the key "en_US", then "en", and then "cht" only when the language is
     * "zh". If none of these has text it returns the default, which is null when none was set.
     */
    public final String getLocaleText() {
        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage();

        { // find exactly match
            final String exactlyMatch = getLocaleTextForKey(language + '_' + locale.getCountry());
            if (exactlyMatch != null) {
                return exactlyMatch;
            }
        }

        { // find match by language
            final String languageMatch = getLocaleTextForKey(language);
            if (languageMatch != null) {
                return languageMatch;
            }
        }

        { // special case for "zh"
            if ("zh".equals(language)) {
                final String cht = getText("cht");
                if (cht != null) {
                    return cht;
                }
            }
        }
        return getDefault();
    }

    public final void setDefault(final String text) {
        texts.put("def", text);
    }

    /**
     * Writes every enum name and "def", with "" for missing texts, so the output always holds the
     * full key set.
     */
    public final JSONObject toJSON() {
        final JSONObject out = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : localeNames.entrySet()) {
                String text = getText(entry.getValue());
                out.put(entry.getValue(), text != null ? text : "");
            }
            String def = getText("def");
            out.put("def", def != null ? def : "");
        } catch (Throwable e) {
            Log.e("LocalizedString", "[toJSON]", e);
        }

        return out;
    }
}
