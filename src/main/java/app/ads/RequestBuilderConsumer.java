/*
 * Adapts an AdRequest.Builder to a Consumer: each accepted object is cast to String and passed to
 * builder.e, so a non-String throws ClassCastException, while null passes through.
 */
package app.ads;

import java.util.function.Consumer;

import n0.AdRequest;

public final class RequestBuilderConsumer implements Consumer {
    public final AdRequest.Builder builder;

    public RequestBuilderConsumer(AdRequest.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.e((String) obj);
    }
}
