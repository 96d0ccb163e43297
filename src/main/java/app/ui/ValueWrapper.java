/*
 * Wraps a BoundFunction so it acts as both a Sink and a ValueSource. Equality and hashing both
 * delegate to the wrapped value, so two wrappers of equal values are equal and hash the same.
 */
package app.ui;

public final class ValueWrapper implements Sink, ValueSource {
    public final BoundFunction value;

    public ValueWrapper(BoundFunction function) {
        this.value = function;
    }

    @Override
    public final FunctionLike getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object object) {
        // Any object that implements both interfaces can compare equal, not just a ValueWrapper,
        // as long as its getValue() equals this value.
        if (object instanceof Sink && object instanceof ValueSource) {
            return value.equals((
                (ValueSource) object
            ).getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
