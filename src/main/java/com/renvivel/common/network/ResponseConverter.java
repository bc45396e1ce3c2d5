package com.renvivel.common.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Response data converter
 *
 * @see NetworkTaskManager
 */
public interface ResponseConverter<Result>
{
    /**
     * Returns the result converted from responseData
     *
     * @param responseData server response data
     * @return the result converted from responseData
     */
    public Result convert(String responseData);

    /**
     * Passes the body through unchanged; for GET error responses it is "".
     */
    final static class StringConverter implements ResponseConverter<String>
    {
        @Override
        public final String convert(String responseData)
        {
            return responseData;
        }
    }

    // converts JSON response data with Gson
    final static class GsonConverter<Result> implements ResponseConverter<Result>
    {
        private final Gson gson;
        private final Type resultType;

        public GsonConverter(Gson gson, TypeToken<Result> resultTypeToken)
        {
            this.gson = Objects.requireNonNull(gson);
            this.resultType = Objects.requireNonNull(resultTypeToken).getType();
        }

        @Override
        public final Result convert(String responseData)
        {
            return gson.fromJson(responseData, resultType);
        }
    }
}
