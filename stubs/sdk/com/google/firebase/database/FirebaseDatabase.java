// Stand-in for Firebase Realtime Database (not served here): one in-memory tree per process that really stores
// what is written and answers reads from it. The tree starts with the app's database's starting data, database.json
// beside this file: a zero TabCount/Total/<tab>/Count for each tab MainViewModel counts, a zero
// ReasonWithdrawal/r1..r8 for each withdrawal reason UserRegisterViewModel counts, a zero Result/<COLOUR> for each
// personal colour the colour test gives and Result/TOTAL, a zero TemperatureResult/<tone> for each of the warm/cool
// test's six tones and TemperatureResult/TOTAL; and, added when it starts, the same tones and TOTAL at zero under
// DailyTemperatureResult/<today>, keyed as the app's TodayDate writes the day.
package com.google.firebase.database;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The whole tree: nested maps of child name to value; leaves are strings, booleans, longs, doubles. */
    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("database.json")) {
            getReference("/").setValue(tree(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
            getReference("DailyTemperatureResult").child(new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(new Date()))
                .setValue(root.get("TemperatureResult"));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Failed to load the starting data: " + e);
        }
    }

    /** A JSON object as the nested maps setValue takes. */
    private static Object tree(Object json) throws JSONException {
        if (!(json instanceof JSONObject)) return json;
        JSONObject object = (JSONObject) json;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, tree(object.get(key)));
        }
        return map;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(path));
    }
}
