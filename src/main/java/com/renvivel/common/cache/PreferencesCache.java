/*
 * Keeps one string in BasicPreferences under a key, plus components that each keep their own entry
 * beside it and decide when the string is stale. A Builder collects the preferences, the key and
 * the components, and build freezes the component list. saveCache writes the string and then has
 * every component record the write. isNeedUpdate asks the components, and clearCache removes the
 * string and every component entry.
 */
package com.renvivel.common.cache;

import com.renvivel.common.utility.BasicPreferences;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PreferencesCache
{
    private static final class Timestamp extends Component
    {
        private final long maxAgeMillis;

        Timestamp(BasicPreferences preferences, String primaryKey, long maxAgeMillis)
        {
            // The timestamp shares the cache's preferences under a derived key, so a cache keyed
            // "feed" stores its time under "feed_TIMESTAMP".
            super(preferences, primaryKey + "_" + "TIMESTAMP");
            this.maxAgeMillis = maxAgeMillis;
        }

        // Stale once the stored time lies further than maxAgeMillis from now, in either direction.
        @Override
        protected final boolean needsUpdate()
        {
            // A missing entry reads as 0, which lies far from now, so a cache that was never saved
            // counts as stale. For example, with maxAgeMillis 60000, a value saved 90000 ms ago is
            // stale.
            long lastUpdate = this.preferences.getLong(this.key, 0L);
            return Math.abs(System.currentTimeMillis() - lastUpdate) > this.maxAgeMillis;
        }

        @Override
        protected final void recordUpdate()
        {
            this.preferences.putLong(this.key, System.currentTimeMillis());
        }
    }

    public static abstract class Component
    {
        protected final BasicPreferences preferences;
        protected final String key;

        public Component(BasicPreferences preferences, String key)
        {
            this.preferences = preferences;
            this.key = key;
        }

        protected abstract boolean needsUpdate();

        protected abstract void recordUpdate();

        final void clearEntry()
        {
            this.preferences.remove(this.key);
        }
    }

    public static final class Builder
    {
        private final BasicPreferences preferences;
        private final String key;
        private final ImmutableList.Builder<Component> componentsBuilder = ImmutableList.builder();

        public Builder(BasicPreferences preferences, String key)
        {
            this.preferences = Objects.requireNonNull(preferences, "preferences can't be null");
            this.key = Objects.requireNonNull(key, "primaryKey can't be null");
        }

        public final Builder addTimestamp(long maxAgeMillis)
        {
            componentsBuilder.add(new Timestamp(this.preferences, this.key, maxAgeMillis));
            return this;
        }

        public final Builder addTimestamp(long maxAge, TimeUnit unit)
        {
            // TimeUnit saturates at Long.MAX_VALUE when the conversion to milliseconds overflows.
            return addTimestamp(unit.toMillis(maxAge));
        }

        public final PreferencesCache build()
        {
            return new PreferencesCache(this);
        }
    }

    private final BasicPreferences preferences;
    private final String key;
    private final List<Component> components;

    private PreferencesCache(Builder builder)
    {
        this.preferences = builder.preferences;
        this.key = builder.key;
        this.components = builder.componentsBuilder.build();
    }

    public final void clearCache()
    {
        this.preferences.remove(this.key);
        for (Component c : this.components)
        {
            c.clearEntry();
        }
    }

    public final String getCache()
    {
        // Returns the empty string when nothing is stored or after clearCache.
        return this.preferences.getString(this.key, "");
    }

    public final boolean isNeedUpdate()
    {
        // Returns true as soon as any component reports stale. With no components the result is
        // always false, so a cache built without addTimestamp never asks for an update.
        for (Component c : this.components)
        {
            if (c.needsUpdate())
            {
                return true;
            }
        }
        return false;
    }

    public final void saveCache(String value)
    {
        this.preferences.putString(this.key, value);
        updateComponents();
    }

    /**
     * Refreshes each component's record without touching the stored string. For example, it resets
     * the timestamp so that isNeedUpdate returns false again.
     */
    public final void updateComponents()
    {
        for (Component c : this.components)
        {
            c.recordUpdate();
        }
    }
}
