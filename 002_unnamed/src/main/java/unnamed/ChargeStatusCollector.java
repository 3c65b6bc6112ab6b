/*
 * A one-shot coroutine body that carries the view model and app it was built with; create makes
 * copies for each new continuation. When run, it consumes the static ChargeFragment.resetPending
 * flag. If the repository's remote-control state currently holds a LoadingState, it sends a
 * ChargeResetEvent to the view model.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import tr.halil.et5.Et5App;

public final class ChargeStatusCollector extends SuspendLambda implements Function2 {
    public final Et5App app;
    public final ChargeViewModel chargeViewModel;

    public ChargeStatusCollector(Continuation continuation, ChargeViewModel chargeViewModel, Et5App et5App) {
        super(2, continuation);
        this.app = et5App;
        this.chargeViewModel = chargeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds a fresh copy through create and runs invokeSuspend on it directly,
        // returning the unit value without ever suspending.
        ChargeStatusCollector collector = (ChargeStatusCollector) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ChargeStatusCollector(continuation, this.chargeViewModel, this.app);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The flag is cleared before the state is checked, so a pending reset is used up even when
        // the state is not LoadingState and no event is sent.
        if (ChargeFragment.resetPending) {
            ChargeFragment.resetPending = false;
            if (this.app.getRepository().remoteControl.state.getValue() instanceof LoadingState) {
                this.chargeViewModel.onEvent(new ChargeResetEvent(null));
            }
        }
        return Unit.INSTANCE;
    }
}
