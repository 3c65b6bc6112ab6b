/*
 * A supplier that drains one of two supplier lists on PendingSuppliers: d for mode 0, e for any
 * other mode. It calls each supplier in list order and concatenates their iterables into a new
 * ArrayList. It then replaces the drained field with CollectionsKt.emptyList(), so each batch is
 * collected once.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlattenListSupplier implements Function0 {
    public final int mode;
    public final PendingSuppliers contentHolder;

    public FlattenListSupplier(PendingSuppliers contentHolder, int mode) {
        this.mode = mode;
        this.contentHolder = contentHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PendingSuppliers contentHolder = this.contentHolder;
                List list = contentHolder.d;
                ArrayList arrayList = new ArrayList();
                int size = ((Collection) list).size();
                // The size is read once before the loop, and results keep the suppliers' order.
                for (int i = 0; i < size; i++) {
                    CollectionsKt.addAll(arrayList, (Iterable) ((Function0) list.get(i)).invoke());
                }
                // The field is replaced rather than cleared in place, so a second call sees
                // CollectionsKt.emptyList() instead of rerunning the same suppliers.
                contentHolder.d = CollectionsKt.emptyList();
                return arrayList;
            default:
                PendingSuppliers contentHolder2 = this.contentHolder;
                List list2 = contentHolder2.e;
                ArrayList arrayList2 = new ArrayList();
                int size2 = ((Collection) list2).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    CollectionsKt.addAll(arrayList2, (Iterable) ((Function0) list2.get(i2)).invoke());
                }
                contentHolder2.e = CollectionsKt.emptyList();
                return arrayList2;
        }
    }
}
