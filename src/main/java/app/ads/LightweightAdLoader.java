package app.ads;

/**
 * Ad loader of the lite SDK: it keeps the listener that load failures are reported to.
 */
final class LightweightAdLoader {
    AdListener adListener;

    /**
     * Returns null until adListener is assigned, because the field starts out null.
     */
    static AdListener getAdListener(LightweightAdLoader loader) {
        return loader.adListener;
    }
}
