/*
 * A Runnable with two modes over a PollingSource. Mode 0 does a single refresh, pushing
 * currentState into stateFlow and currentItems into itemsFlow. Any other mode loops, reading live
 * data and publishing it to liveFlow. Errors in each step go to ResultUtils.createFailure instead
 * of stopping the task.
 */
package unnamed;

import java.util.List;

import tr.halil.et5.vehicle.Connectivity;

public final class BackgroundPollingTask implements Runnable {
    public final int mode;
    public final PollingSource owner;

    public BackgroundPollingTask(PollingSource pollingSource, int mode) {
        this.mode = mode;
        this.owner = pollingSource;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0: {
                    PollingSource pollingSource = this.owner;
                    try {
                        pollingSource.stateFlow.setValue(pollingSource.currentState());
                        MutableStateFlow itemsFlow = pollingSource.itemsFlow;
                        List items = pollingSource.currentItems();
                        itemsFlow.getClass();
                        // stateFlow is set before this, so if reading items fails, the new state
                        // stays published alongside the old items.
                        itemsFlow.updateState(null, items);
                    } catch (Throwable th) {
                        ResultUtils.createFailure(th);
                    }
                    return;
                }
                default: {
                    PollingSource pollingSource = this.owner;
                    // Polls every five seconds until the thread is interrupted.
                    while (true) {
                        try {
                            Connectivity.BtLive live = pollingSource.readLive();
                            MutableStateFlow liveFlow = pollingSource.liveFlow;
                            // Compares with ArgChecks.areEqual first, so an unchanged reading
                            // causes no new value in liveFlow.
                            if (!ArgChecks.areEqual(live, liveFlow.getValue())) {
                                liveFlow.setValue(live);
                            }
                        } catch (Throwable th) {
                            ResultUtils.createFailure(th);
                        }
                        // The sleep is outside the inner try, so an interrupt during it escapes
                        // the loop and ends the task through the outer catch.
                        Thread.sleep(5000L);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, letting checked ones such as
            // InterruptedException leave run, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
