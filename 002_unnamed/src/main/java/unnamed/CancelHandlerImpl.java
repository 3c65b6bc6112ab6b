/*
 * Runs one of three cancellation actions chosen by type, with kind holding the object that the
 * action works on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements CancellationHandler {
    /**
     * 0 cancels a ScheduledFuture, 1 calls a function with the cause, and any other value disposes
     * a resource; kind must have the matching type or the cast fails.
     */
    public final int type;
    public final Object kind;

    public CancelHandlerImpl(Object handler, int type) {
        this.type = type;
        this.kind = handler;
    }

    @Override
    public final void onCancel(Throwable cause) {
        switch (this.type) {
            case 0:
                ((ScheduledFuture) this.kind).cancel(false);
                return;
            case 1:
                ((Function1) this.kind).invoke(cause);
                return;
            default:
                ((DisposableResource) this.kind).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "CancelFutureOnCancel[" + (ScheduledFuture) this.kind + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) this.kind).getClass().getSimpleName() + "@" + DebugText.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + (DisposableResource) this.kind + "]";
        }
    }
}
