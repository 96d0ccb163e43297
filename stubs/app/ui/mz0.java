// Stand-in for Compose's password visual transformation: the field hides what is typed.
package app.ui;

public final class mz0 implements hu1 {
}
