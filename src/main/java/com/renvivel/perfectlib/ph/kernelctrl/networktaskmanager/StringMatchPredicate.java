/*
 * A stateless RxJava Predicate, shared as one instance, that passes a String only when
 * DownloadMakeupHandle.matchesString returns true for it.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import io.reactivex.functions.Predicate;

final class StringMatchPredicate implements Predicate
{
    private static final StringMatchPredicate INSTANCE = new StringMatchPredicate();


    private StringMatchPredicate()
    {
    }

    public static Predicate getInstance()
    {
        return INSTANCE;
    }

    @Override
    public boolean test(Object object)
            throws Exception
    {
        // A value that is not a String throws ClassCastException, and RxJava delivers an exception
        // thrown by a predicate to the stream as an error.
        return DownloadMakeupHandle.matchesString((String) object);
    }
}
