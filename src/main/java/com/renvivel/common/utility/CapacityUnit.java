package com.renvivel.common.utility;

/**
 * Binary units of size (1 KB = 1024 bytes), converting like TimeUnit.
 */
public enum CapacityUnit
{
    MBS(20),
    GBS(30);

    private final int shift;

    CapacityUnit(final int shift)
    {
        this.shift = shift;
    }

    public long toBytes(final long amount)
    {
        return amount << shift;
    }

    public long toKBs(final long amount)
    {
        return amount << (shift - 10);
    }
}
