/*
 * Exposes a state value that is brought up to date on every read. getValue takes the owner's
 * current snapshot and maps it through valueProvider and keyProvider. It pushes the results into
 * state and then returns state.r's value.
 */
package unnamed;

public final class StateObserverBinding implements We1 {
    public final ur1 owner;
    public final xr1 state;
    public Wa0 keyProvider;
    public Wa0 valueProvider;

    public StateObserverBinding(ur1 owner, xr1 state, nT keyProvider, nT valueProvider) {
        this.owner = owner;
        this.state = state;
        this.keyProvider = (Wa0) keyProvider;
        this.valueProvider = (Wa0) valueProvider;
    }

    public final void updateState(vr1 snapshot) {
        Object target = ((nT) this.valueProvider).b(snapshot.c());
        // When owner.c.g() is true, state.g also gets the mapped a() value besides the target;
        // otherwise state.h gets only the target. The target comes from c() in both cases.
        if (this.owner.c.g()) {
            this.state.g(((nT) this.valueProvider).b(snapshot.a()), target, (sP) ((nT) this.keyProvider).b(snapshot));
        } else {
            this.state.h(target, (sP) ((nT) this.keyProvider).b(snapshot));
        }
    }

    @Override
    public final Object getValue() {
        updateState(this.owner.c.f());
        return this.state.r.getValue();
    }
}
