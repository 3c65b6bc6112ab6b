/*
 * Sends a list of items across a binder call. Each item's b(true) result is added to a builder
 * from x70.l, and the built result is wrapped in gj. That list is passed to callback.f0 with the
 * binder's c, the caller's int, and the stored flags and transaction id.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class TransactionListWriter implements uq0 {
    public final wq0 binder;
    public final int flags;
    public final List items;
    public final long transactionId;

    public TransactionListWriter(wq0 remoteBinder, List list, int i, long j) {
        this.binder = remoteBinder;
        this.items = list;
        this.flags = i;
        this.transactionId = j;
    }

    @Override
    public final void e(c60 callback, int i) throws RemoteException {
        wq0 remoteBinder = this.binder;
        // getClass serves as a null check, so a null binder fails before any item is converted.
        remoteBinder.getClass();
        t70 builder = x70.l();
        int index = 0;
        while (true) {
            List list = this.items;
            if (index < list.size()) {
                builder.a(((Er0) list.get(index)).b(true));
                index++;
            } else {
                wX0 built = builder.f();
                gj bundleList = new gj(built);
                // The call is made once, after every item is converted; an empty list still sends
                // an empty bundle list.
                callback.f0(remoteBinder.c, i, bundleList, this.flags, this.transactionId);
                return;
            }
        }
    }
}
