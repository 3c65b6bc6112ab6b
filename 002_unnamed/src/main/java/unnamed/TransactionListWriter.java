/*
 * Sends a list of items across a binder call. Each item's toBundle(true) result is added to a
 * builder from ImmutableList.builder(), and the built result is wrapped in BundleListRetriever.
 * That list is passed to callback.setMediaItemsWithStartIndex with the binder's callback, the
 * caller's int, and the stored flags and transaction id.
 */
package unnamed;

import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TransactionListWriter implements ControllerToSessionTask {
    public final ControllerBinderHolder binder;
    public final int flags;
    public final List items;
    public final long transactionId;

    public TransactionListWriter(ControllerBinderHolder remoteBinder, List items, int flags, long transactionId) {
        this.binder = remoteBinder;
        this.items = items;
        this.flags = flags;
        this.transactionId = transactionId;
    }

    @Override
    public final void run(IMediaSession callback, int seq) throws RemoteException {
        ControllerBinderHolder remoteBinder = this.binder;
        // getClass serves as a null check, so a null binder fails before any item is converted.
        remoteBinder.getClass();
        ImmutableList.Builder builder = ImmutableList.builder();
        int index = 0;
        while (true) {
            List list = this.items;
            if (index < list.size()) {
                builder.add(((BundleableMediaItem) list.get(index)).toBundle(true));
                index++;
            } else {
                ImmutableList built = builder.build();
                BundleListRetriever bundleList = new BundleListRetriever(built);
                // The call is made once, after every item is converted; an empty list still sends
                // an empty bundle list.
                callback.setMediaItemsWithStartIndex(remoteBinder.callback, seq, bundleList, this.flags, this.transactionId);
                return;
            }
        }
    }
}
