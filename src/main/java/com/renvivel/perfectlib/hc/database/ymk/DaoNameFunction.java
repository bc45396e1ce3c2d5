package com.renvivel.perfectlib.hc.database.ymk;

import com.google.common.base.Function;

/**
 * Adapter that maps a column name to its BaseDao selection clause, for use where a Function is
 * expected.
 */
final class DaoNameFunction implements Function<String, String>
{
    private static final DaoNameFunction INSTANCE = new DaoNameFunction();

    private DaoNameFunction()
    {
    }

    public static Function<String, String> getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final String apply(final String column)
    {
        // BaseDao.of decides the result, including what happens for an unknown name.
        return BaseDao.of(column);
    }
}
