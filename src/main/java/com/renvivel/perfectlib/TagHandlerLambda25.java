/*
 * A Runnable holding one TagHandler.ListGroupsCallback. Each run passes that callback to
 * TagHandler.access$32400, and create makes a new instance on every call.
 */
package com.renvivel.perfectlib;

final class TagHandlerLambda25 implements Runnable {
    private final TagHandler.ListGroupsCallback callback;

    private TagHandlerLambda25(TagHandler.ListGroupsCallback listGroupsCallback) {
        this.callback = listGroupsCallback;
    }

    public static Runnable create(TagHandler.ListGroupsCallback listGroupsCallback) {
        return new TagHandlerLambda25(listGroupsCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TagHandler.access$32400(this.callback);
    }
}
