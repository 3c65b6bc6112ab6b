/* Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons. */
package unnamed;

public enum rA {
    COROUTINE_SUSPENDED
}
