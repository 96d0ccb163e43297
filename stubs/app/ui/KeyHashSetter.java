// Stand-in for Compose's compound key hash updater; the view tree keeps no key hashes.
package app.ui;

public final class KeyHashSetter {
}
