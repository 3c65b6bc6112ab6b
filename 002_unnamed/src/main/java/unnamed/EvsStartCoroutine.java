/*
 * Coroutine body that starts a service component by running an `am startservice` shell command
 * with an action and a manual_enter extra. It logs up to 120 characters of the command output and
 * shows a message through the app instance when the command fails.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import tr.halil.et5.Et5App;

public final class EvsStartCoroutine extends CoroutineLambda implements Function2 {

    public EvsStartCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        EvsStartCoroutine evsStartCoroutine = (EvsStartCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // invoke builds a fresh instance and runs its body directly with Unit. It never suspends
        // and always returns Unit.
        evsStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope passed as obj is not kept, because the body never reads a receiver.
        return new EvsStartCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // 6000 is passed to Shell.run together with the whole command as one string.
        String output = Shell.run(6000, "am startservice -n com.skyworth.car.evs/.EvsStrategyService -a com.skyworth.car.evs.START_EVS --ez manual_enter true");
        LogUtil.logJoined("köprüyle 360° kamera: ", output != null ? Strings.take(120, output) : null, "Et5Avm");
        // A null output, or one that contains "Error", counts as failure.
        if (output == null || Strings.contains(output, "Error", false)) {
            Et5App current = Et5App.instance;
            // No message is shown when no Et5App instance exists.
            if (current != null) {
                current.showMessage("360° kamera açılamadı");
            }
        }
        return Unit.INSTANCE;
    }
}
