// Kotlin's Unit as compiled Java code names it (runtime.Unit.INSTANCE): the one value a call with no result returns.
package runtime;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
