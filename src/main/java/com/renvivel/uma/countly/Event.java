package com.renvivel.uma.countly;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One recorded analytics event. index numbers events in the order they were made and is stored
 * with them, so events read back can be put in that order again.
 */
final class Event
{
    private static final AtomicInteger nextIndex = new AtomicInteger();

    final String key;
    final Map<String, String> segmentation;
    final int count;
    final double sum;
    final int timestamp;
    final String timezone;
    final int index;

    Event(final String key, final Map<String, String> segmentation, final int count, final double sum,
          final int timestamp, final String timezone)
    {
        this(key, segmentation, count, sum, timestamp, timezone, nextIndex.getAndIncrement());
    }

    private Event(final String key, final Map<String, String> segmentation, final int count, final double sum,
                  final int timestamp, final String timezone, final int index)
    {
        this.key = key;
        this.segmentation = segmentation;
        this.count = count;
        this.sum = sum;
        this.timestamp = timestamp;
        this.timezone = timezone;
        this.index = index;
    }

    JSONObject toJson()
    {
        final JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("count", count);
            json.put("sum", sum);
            json.put("timestamp", timestamp);
            json.put("tz", timezone);
            json.put("index", index);
            if (segmentation != null) {
                json.put("segmentation", new JSONObject(segmentation));
            }
        } catch (final JSONException ignore) {
            // Only a NaN or infinite sum is refused; the event is stored without the rest.
        }
        return json;
    }

    /**
     * Null when the JSON has no key.
     */
    static Event fromJson(final JSONObject json)
    {
        final String key = json.optString("key", null);
        if (key == null || key.isEmpty()) {
            return null;
        }
        final int index = json.optInt("index");
        // Events made from now on are numbered after every stored one.
        nextIndex.accumulateAndGet(index + 1, Math::max);
        Map<String, String> segmentation = null;
        final JSONObject seg = json.optJSONObject("segmentation");
        if (seg != null) {
            segmentation = new HashMap<>();
            for (final Iterator<String> keys = seg.keys(); keys.hasNext(); ) {
                final String name = keys.next();
                segmentation.put(name, seg.optString(name));
            }
        }
        return new Event(key, segmentation, json.optInt("count"), json.optDouble("sum", 0d),
                json.optInt("timestamp"), json.optString("tz", null), index);
    }
}
