/*
 * Captures every argument of one SectionContentKt.SectionContent call and replays them, in the
 * same order, with whatever composer invoke receives. Only the changed flags are altered on
 * replay; defaultFlags passes through as stored.
 */
package unnamed;

public final class SectionContent implements ComposableFunction {
    public final float border;
    public final String title;
    public final ThemeColors theme;
    public final SupplierFunction trailingContent;
    public final SupplierFunction subtitleContent;
    public final SupplierFunction leadingContent;
    public final SupplierFunction headlineContent;
    public final SupplierFunction supportingContent;
    public final boolean enabled;
    public final SupplierFunction overlineContent;
    public final boolean selected;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments are stored by position: the first supplier becomes trailingContent, followed by
     * the subtitle, leading, headline and supporting content. The sixth supplier, which comes
     * after enabled, becomes overlineContent.
     */
    public SectionContent(float f, String str, ThemeColors themeColors, SupplierFunction supplierFunction, SupplierFunction supplierFunction2, SupplierFunction supplierFunction3, SupplierFunction supplierFunction4, SupplierFunction supplierFunction5, boolean z, SupplierFunction supplierFunction6, boolean z2, int i, int i2) {
        this.border = f;
        this.title = str;
        this.theme = themeColors;
        this.trailingContent = supplierFunction;
        this.subtitleContent = supplierFunction2;
        this.leadingContent = supplierFunction3;
        this.headlineContent = supplierFunction4;
        this.supportingContent = supplierFunction5;
        this.enabled = z;
        this.overlineContent = supplierFunction6;
        this.selected = z2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        // The low bit is forced on before updateChangedFlags, and the second invoke argument is
        // never read.
        int updateChangedFlags = UpdateUtils.updateChangedFlags(this.changed | 1);
        boolean selected = this.selected;
        int defaultFlags = this.defaultFlags;
        // selected is passed after overlineContent and before the composer, in the same place it
        // holds in the constructor.
        SectionContentKt.SectionContent(this.border, this.title, this.theme, this.trailingContent, this.subtitleContent, this.leadingContent, this.headlineContent, this.supportingContent, this.enabled, this.overlineContent, selected, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
