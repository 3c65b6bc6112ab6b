/*
 * Exposes a DataSource as a SizeProvider by reading width and height from it on every call, with
 * no caching.
 */
package unnamed;

public final class SizeProviderAdapter implements SizeProvider {
    public final DataSource source;

    public SizeProviderAdapter(DataSource dataSource) {
        this.source = dataSource;
    }

    @Override
    public final float getWidth() {
        return this.source.getWidth();
    }

    @Override
    public final float getHeight() {
        return this.source.getHeight();
    }
}
