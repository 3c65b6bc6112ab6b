/*
 * Runnable whose kind picks one of three deferred jobs over untyped fields. Kind 0 adds a
 * subscription for a connected client and immediately asks the service to load its children. Kind
 * 1 answers a custom action for a connected client. The default kind moves a running work item to
 * the foreground and completes a SettableResult. Kinds 0 and 1 find the client through the binder
 * behind its Messenger and only log a warning when none is registered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class SubscriptionTask implements Runnable {
      public final int kind;
      public final Object owner;
      public final Object source;
      public final Object key;
      public final Object extra;
      public final Object target;

   public SubscriptionTask(Object owner, Object source, Object key, Object target, Object extra, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.source = source;
      this.key = key;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Dedicated constructor for the custom-action job, fixing kind to 1.
    */
   public SubscriptionTask(BinderBridge owner, BinderBridge source, String key, Bundle extra, ResultSender target) {
      this.kind = 1;
      this.owner = owner;
      this.source = source;
      this.key = key;
      this.extra = extra;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         {
            IBinder binder = ((Messenger)((BinderBridge)this.source).target).getBinder();
            BinderBridge owner = (BinderBridge)this.owner;
            // Connections are keyed by the binder behind the client's Messenger.
            BrowserConnection connection = ((BrowserService)owner.target).connections.get(binder);
            if(connection != null) {
               BrowserService service = (BrowserService)owner.target;
               service.getClass();
               HashMap subscriptions = connection.subscriptions;
               String id = (String)this.key;
               List list = (List)subscriptions.get(id);
               // A first subscription for this id starts a new list, which is put into the map
               // only when an entry is added.
               if(list == null) {
                  list = new ArrayList<>();
               }

               Iterator iterator = list.iterator();
               IBinder token;
               Bundle options;
               ValuePair entry;
               // Skip the subscription if the same token and options are already registered
               do {
                  // The loop ends without adding when an entry holds the identical token reference
                  // and options that BundleUtil.sameOptions accepts. Reaching the end of the list
                  // adds the entry and triggers a load.
                  boolean hasNext = iterator.hasNext();
                  token = (IBinder)this.target;
                  options = (Bundle)this.extra;
                  if(!hasNext) {
                     list.add(new ValuePair(token, options));
                     subscriptions.put(id, list);
                     Bundle bundle = options;
                     LoadResult result = new LoadResult(service, id, connection, id, bundle);
                     // currentConnection names this client only while deliver runs.
                     service.currentConnection = connection;
                     if(bundle == null) {
                        result.deliver();
                     } else {
                        // A non-null options bundle marks the result with flags 1 before delivery.
                        result.flags = 1;
                        result.deliver();
                     }

                     service.currentConnection = null;
                     // deliver must leave the result done; otherwise an IllegalStateException
                     // names the package and id.
                     if(!result.done) {
                        throw new IllegalStateException(StringUtil.concat(new StringBuilder("onLoadChildren must call detach() or sendResult() before returning for package="),
                              connection.packageName, " id=", id));
                     }

                     service.currentConnection = null;
                     return;
                  }

                  entry = (ValuePair)iterator.next();
               } while(token != entry.first || !BundleUtil.sameOptions(options, (Bundle)entry.second));

               return;
            }

            Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + (String)this.key);
            return;
         }
      case 1:
         {
            IBinder binder = ((Messenger)((BinderBridge)this.source).target).getBinder();
            BinderBridge owner = (BinderBridge)this.owner;
            BrowserConnection connection = ((BrowserService)owner.target).connections.get(binder);
            Bundle extras = (Bundle)this.extra;
            if(connection == null) {
               Log.w("MBServiceCompat",
                     "sendCustomAction for callback that isn't registered action=" + (String)this.key
                     + ", extras=" + extras);
            } else {
               BrowserService service = (BrowserService)owner.target;
               // The client is marked current around a send of code -1 with no data; the extras
               // appear only in the warning.
               service.currentConnection = connection;
               if(extras == null) {
               }

               ((ResultSender)this.target).send(-1, null);
               service.currentConnection = null;
            }

            return;
         }
      default:
         try {
            // A cancelled result skips the foreground work but is still set to null. Any
            // exception, including a missing or finished spec, completes the result exceptionally
            // instead.
            if(!(((SettableResult)this.source).value instanceof CancelledState)) {
               String id = ((UUID)this.key).toString();
               WorkSpecRecord spec = ((ForegroundUpdater)this.owner).workSpecs.find(id);
               // Foreground can only be started for a spec that exists and is not finished.
               if(spec == null || WorkStates.isFinished(spec.state)) {
                  throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
               }

               ((ForegroundUpdater)this.owner).processor.startForeground(id, (ForegroundDetails)this.target);
               // After the processor records the foreground state, a start intent is sent, using
               // extra as the Context.
               Intent intent = ForegroundIntents.createStart((Context)this.extra, WorkIds.idOf(spec), (ForegroundDetails)this.target);
               ((Context)this.extra).startService(intent);
            }

            ((SettableResult)this.source).set(null);
         } catch(Throwable e) {
            ((SettableResult)this.source).setException(e);
         }

         return;
      }
   }
}
