// Stand-in for the failure holder of Kotlin's Result: the exception that a caught call threw.
package app.ui;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
