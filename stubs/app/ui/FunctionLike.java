// Stand-in for kotlin.Function: a function value.
package app.ui;

public interface FunctionLike {
}
