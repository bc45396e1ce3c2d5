/*
 * Stateless shared Function that turns the (domain, response) pair chosen by the parallel init
 * into its InitResponse. It throws when the HTTP code is 400 or more.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.network.RequestTask;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.exceptions.AuthorizationFailedException;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Objects;

final class ParseResponseFunction implements Function<Pair<String, RequestTask.Response<InitResponse>>, InitResponse>
    {
    private static final ParseResponseFunction INSTANCE = new ParseResponseFunction();

    private ParseResponseFunction()
        {
        }

    public static Function<Pair<String, RequestTask.Response<InitResponse>>, InitResponse> getInstance()
        {
        return INSTANCE;
        }

    @Override
    public final InitResponse apply(final Pair<String, RequestTask.Response<InitResponse>> pair) throws Exception
        {
        final int responseCode = pair.second.getResponseCode();
        // Codes 400 to 599 become an IOException passed through Unchecked.of; codes of 600 and
        // above throw AuthorizationFailedException. For example, 404 gives the IOException and 600
        // the authorization error.
        if (responseCode >= 400 && responseCode >= 400)
            {
            if (responseCode < 600)
                {
                throw Unchecked.of(new IOException("Init SDK with server failed. responseCode=" + responseCode));
                }
            throw new AuthorizationFailedException(responseCode);
            }

        // continue if and only if the response code is correct.
        final Pair<String, InitResponse> newPair;
        // Below 400 the result must be present; a null result throws NullPointerException with the
        // given message. The domain is kept only for logging.
        newPair = Pair.create(pair.first, Objects.requireNonNull(pair.second.getResult(), "InitResponse is null"));

        Log.d("SDKInitHandler", "[startInit] Init response. domain=" + newPair.first + ", response=" + newPair.second.getContent());
        return newPair.second;
        }
    }
