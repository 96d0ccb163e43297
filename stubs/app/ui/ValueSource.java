// Stand-in for Kotlin's function adapter: hands out the function that an adapter wraps.
package app.ui;

public interface ValueSource {
    FunctionLike getValue();
}
