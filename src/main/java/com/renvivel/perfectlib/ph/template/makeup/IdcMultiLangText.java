/*
 * Maps a Gson-read object of per-language name arrays onto fixed locale fields and turns it into a
 * localized name JSON. MultiLangTextDeserializer runs first: for each known locale key it keeps
 * only a first array element that is a JSON string, rebuilds the object from those, and lets Gson
 * fill the fields. toLocalizedJson then walks every TemplateConsts.LocaleEnum value and copies the
 * first trimmed entry of the matching field into a JSONObject from
 * TemplateLookup.LocaleJsonBuilder. Empty or missing entries are skipped. A failure on one locale
 * is logged without stopping the others.
 */
package com.renvivel.perfectlib.ph.template.makeup;

import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * A sample of structure
 * <pre>
 * "nameKey": {
 *   "enu": [
 *     "LAVENDER"
 *   ],
 *   "cht": [
 *     "熏衣草"
 *   ],
 *   "idn": [
 *     "LAVENDER"
 *   ],
 *   "esp": [
 *     "LAVANDA"
 *   ],
 *   "ptb": [
 *     "LAVANDA"
 *   ],
 *   "tur": [
 *     "LAVANDER"
 *   ],
 *   "chs": [
 *     "熏衣草"
 *   ],
 *   "deu": [
 *     "LAVENDEL"
 *   ],
 *   "rus": [
 *     "ЛАВАНДА"
 *   ],
 *   "kor": [
 *     "라벤더"
 *   ],
 *   "fra": [
 *     "LAVANDE"
 *   ],
 *   "msa": [
 *     "LAVENDER"
 *   ],
 *   "jpn": [
 *     "ラベンダー"
 *   ],
 *   "prt": [
 *     "LAVANDA"
 *   ],
 *   "fas": [
 *     "XXMKTRANSLATION:LAVENDER"
 *   ],
 *   "tha": [
 *     "ลาเวนเดอร์"
 *   ],
 *   "ita": [
 *     "LAVANDA"
 *   ],
 *   "ptg": [
 *     "LAVANDA"
 *   ],
 *   "def": [
 *     "새틴"
 *   ]
 * }
 * </pre>
 */
public final class IdcMultiLangText {

    /**
     * Each field starts as an empty list, and Gson keeps it that way when the key is absent. After
     * the deserializer runs, a present field holds exactly one string.
     */
    public final List<String> def = Collections.emptyList();    // default
    public final List<String> enu = Collections.emptyList();    // en-US
    public final List<String> cht = Collections.emptyList();    // zh-Hant-TW
    public final List<String> chs = Collections.emptyList();    // zh-Hans-CN
    public final List<String> jpn = Collections.emptyList();    // ja-JP
    public final List<String> kor = Collections.emptyList();    // ko-KR
    public final List<String> deu = Collections.emptyList();    // de-DE
    public final List<String> esp = Collections.emptyList();    // es-ES
    public final List<String> fra = Collections.emptyList();    // fr-FR
    public final List<String> ita = Collections.emptyList();    // it-IT
    public final List<String> plk = Collections.emptyList();    // pl-PL
    public final List<String> ptb = Collections.emptyList();    // pt-BR
    public final List<String> ptg = Collections.emptyList();    // pt-PT
    public final List<String> prt = Collections.emptyList();
    public final List<String> rus = Collections.emptyList();    // ru-RU
    public final List<String> nld = Collections.emptyList();    // nl-NL
    public final List<String> idn = Collections.emptyList();    // id-ID
    public final List<String> mys = Collections.emptyList();    // ms-MY
    public final List<String> tha = Collections.emptyList();    // th-TH
    public final List<String> tur = Collections.emptyList();    // tr-TR
    public final List<String> fas = Collections.emptyList();    // fa-IR

    /**
     * Gson uses this private constructor, which is why the empty-list defaults above survive for
     * keys that are not in the JSON.
     */
    private IdcMultiLangText() {
    }

    /**
     * Starts from the object LocaleJsonBuilder produces and adds one key per locale that has a
     * usable name. The key is the enum constant's name and the value is the first list entry,
     * trimmed. For example, enu [" LAVENDER "] gives "enu": "LAVENDER", while an enu list that is
     * empty or whitespace only adds no key.
     */
    public static JSONObject toLocalizedJson(IdcMultiLangText idcMultiLangText) {
        final TemplateConsts.LocaleEnum[] locales = TemplateConsts.LocaleEnum.values();
        JSONObject localeNameObj = new TemplateLookup.LocaleJsonBuilder().build();

        for (TemplateConsts.LocaleEnum locale : locales) {
            // The try sits inside the loop, so an exception from reading a list or from
            // JSONObject.put affects only the current locale; the loop then moves on to the next
            // one.
            try {
                String name = "";
                // Each case reads only index 0 and ignores any later entries. After
                // deserialization there are none anyway.
                switch (locale) {
                    case enu:
                        if (!MoreCollections.isEmpty(idcMultiLangText.enu)) {
                            name = idcMultiLangText.enu.get(0).trim();
                        }
                        break;
                    case cht:
                        if (!MoreCollections.isEmpty(idcMultiLangText.cht)) {
                            name = idcMultiLangText.cht.get(0).trim();
                        }
                        break;
                    case chs:
                        if (!MoreCollections.isEmpty(idcMultiLangText.chs)) {
                            name = idcMultiLangText.chs.get(0).trim();
                        }
                        break;
                    case jpn:
                        if (!MoreCollections.isEmpty(idcMultiLangText.jpn)) {
                            name = idcMultiLangText.jpn.get(0).trim();
                        }
                        break;
                    case kor:
                        if (!MoreCollections.isEmpty(idcMultiLangText.kor)) {
                            name = idcMultiLangText.kor.get(0).trim();
                        }
                        break;
                    case deu:
                        if (!MoreCollections.isEmpty(idcMultiLangText.deu)) {
                            name = idcMultiLangText.deu.get(0).trim();
                        }
                        break;
                    case esp:
                        if (!MoreCollections.isEmpty(idcMultiLangText.esp)) {
                            name = idcMultiLangText.esp.get(0).trim();
                        }
                        break;
                    case fra:
                        if (!MoreCollections.isEmpty(idcMultiLangText.fra)) {
                            name = idcMultiLangText.fra.get(0).trim();
                        }
                        break;
                    case ita:
                        if (!MoreCollections.isEmpty(idcMultiLangText.ita)) {
                            name = idcMultiLangText.ita.get(0).trim();
                        }
                        break;
                    case plk:
                        if (!MoreCollections.isEmpty(idcMultiLangText.plk)) {
                            name = idcMultiLangText.plk.get(0).trim();
                        }
                        break;
                    case ptb:
                        if (!MoreCollections.isEmpty(idcMultiLangText.ptb)) {
                            name = idcMultiLangText.ptb.get(0).trim();
                        }
                        break;
                    case ptg:
                        if (!MoreCollections.isEmpty(idcMultiLangText.ptg)) {
                            name = idcMultiLangText.ptg.get(0).trim();
                        }
                        break;
                    case prt:
                        if (!MoreCollections.isEmpty(idcMultiLangText.prt) ) {
                            name = idcMultiLangText.prt.get(0).trim();
                        }
                        break;
                    case rus:
                        if (!MoreCollections.isEmpty(idcMultiLangText.rus)) {
                            name = idcMultiLangText.rus.get(0).trim();
                        }
                        break;
                    case nld:
                        if (!MoreCollections.isEmpty(idcMultiLangText.nld)) {
                            name = idcMultiLangText.nld.get(0).trim();
                        }
                        break;
                    case idn:
                        if (!MoreCollections.isEmpty(idcMultiLangText.idn)) {
                            name = idcMultiLangText.idn.get(0).trim();
                        }
                        break;
                    case mys:
                        if (!MoreCollections.isEmpty(idcMultiLangText.mys)) {
                            name = idcMultiLangText.mys.get(0).trim();
                        }
                        break;
                    case tha:
                        if (!MoreCollections.isEmpty(idcMultiLangText.tha)) {
                            name = idcMultiLangText.tha.get(0).trim();
                        }
                        break;
                    case tur:
                        if (!MoreCollections.isEmpty(idcMultiLangText.tur)) {
                            name = idcMultiLangText.tur.get(0).trim();
                        }
                        break;
                    case fas:
                        if (!MoreCollections.isEmpty(idcMultiLangText.fas)) {
                            name = idcMultiLangText.fas.get(0).trim();
                        }
                        break;
                    // Any LocaleEnum constant without its own case above falls back to the first
                    // entry of def.
                    default:
                        if (!MoreCollections.isEmpty(idcMultiLangText.def)) {
                            name = idcMultiLangText.def.get(0).trim();
                        }
                }

                // TextUtils.isEmpty treats both null and "" as empty, so a whitespace-only name,
                // which trimming has already turned into "", never becomes a key.
                if (!TextUtils.isEmpty(name)) {
                    localeNameObj.put(locale.name(), name);
                }
            } catch (Throwable ex) {
                // The log names the locale and the exception message; the locale simply gets no
                // entry in the result.
                Log.e("IDC-MultiLangText", "[extractLookNameToJSON] error occur on assign a name to JSON from a field: "
                        + locale.name() + ", exception: " + ex.getMessage(), ex);
            }
        }

        return localeNameObj;
    }

    /**
     * Keeps only the first element of each known locale array, and only when it is a string;
     * other entries are dropped before the {@link IdcMultiLangText} is built.
     */
    public static final class MultiLangTextDeserializer implements JsonDeserializer {
        /**
         * These keys are the only ones copied into the sanitized object, and they match the field
         * names Gson fills. Any other key in the input is dropped, for example "msa" in the sample
         * above.
         */
        private final List<String> localeKeys = ImmutableList.of(
                "def",  //customized default
                "enu",  //en-US
                "cht",  //zh-Hant-TW
                "chs",  //zh-Hans-CN
                "jpn",  //ja-JP
                "kor",  //ko-KR
                "deu",  //de-DE
                "esp",  //es-ES
                "fra",  //fr-FR
                "ita",  //it-IT
                "plk",  //pl-PL
                "ptb",  //pt-BR
                "ptg",  //pt-PT
                "prt" ,
                "rus",  //ru-RU
                "nld",  //nl-NL
                "idn",  //id-ID
                "mys",  //ms-MY
                "tha",  //th-TH
                "tur",  //tr-TR
                "fas"   //fa-IR
        );

        @Override
        public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext parseContext) throws JsonParseException {
            if (!json.isJsonObject()) {
                return new IdcMultiLangText();
            }
            final JsonObject jsonObject = json.getAsJsonObject();
            final JsonObject sanitizedElement = new JsonObject();
            JsonElement el;

            // Builds a new object rather than editing the input, so the input JsonElement is left
            // unchanged.
            for (String noLocaleName : localeKeys) {
                el = jsonObject.get(noLocaleName);
                // A key that is missing, or whose value is not an array (for example "enu":
                // "LAVENDER"), is skipped and its field stays empty.
                if (el == null || !el.isJsonArray()) {
                    continue;
                }

                final JsonArray multiLangTextArray = el.getAsJsonArray();
                // An empty array is skipped before get(0), which would otherwise fail on it.
                if (multiLangTextArray.size() == 0) {
                    continue;
                }

                final JsonElement multiLangTextEl = multiLangTextArray.get(0);
                // Nested objects or arrays in the first slot are rejected, and numbers and
                // booleans are rejected by the isString check below. For example, "enu": [5] is
                // dropped while "enu": ["5"] is kept.
                if (!multiLangTextEl.isJsonPrimitive()) {
                    continue;
                }

                final JsonPrimitive multiLangTextPrimitive = multiLangTextEl.getAsJsonPrimitive();
                if (!multiLangTextPrimitive.isString()) {
                    continue;
                }

                // The array is rebuilt with a single string, so ["LAVENDER", "LAVANDA"] is reduced
                // to ["LAVENDER"].
                final JsonArray validMultiLangTextArray = new JsonArray();
                validMultiLangTextArray.add(multiLangTextPrimitive.getAsString());
                sanitizedElement.add(noLocaleName, validMultiLangTextArray);
            }

            // Gson then binds each sanitized key to the field of the same name. Every array here
            // holds one string, so each resulting list has at most one element.
            return GsonHelper.GSON.fromJson(sanitizedElement, IdcMultiLangText.class);
        }

    }

}
