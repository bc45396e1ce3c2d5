package com.renvivel.common.network;

import java.util.Objects;

/**
 * Keys telling download tasks apart.
 */
public final class DownloadKey
{
    /**
     * The key of a task nobody gave one; equal only to itself.
     */
    public static final DownloadTask.Key NULL = new DownloadTask.Key()
    {
        @Override
        public boolean equals(final Object obj)
        {
            return obj == this;
        }

        @Override
        public int hashCode()
        {
            return 0;
        }

        @Override
        public String toString()
        {
            return "NULL";
        }
    };

    private DownloadKey()
    {
    }

    /**
     * A key made of a content GUID; two keys of the same GUID are equal.
     */
    public static final class Guid extends DownloadTask.Key
    {
        private final String guid;

        private Guid(final String guid)
        {
            this.guid = Objects.requireNonNull(guid, "guid can't be null");
        }

        public static Guid make(final String guid)
        {
            return new Guid(guid);
        }

        @Override
        public boolean equals(final Object obj)
        {
            return obj instanceof Guid && guid.equals(((Guid) obj).guid);
        }

        @Override
        public int hashCode()
        {
            return guid.hashCode();
        }

        @Override
        public String toString()
        {
            return guid;
        }
    }
}
