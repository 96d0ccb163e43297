// Stand-in for Compose UI's modifier node chain: runs the attach and detach callbacks of its tail.
package app.ui;

public final class NodeChain {
    public final TailNode tail = new TailNode();

    public void attach() {
        tail.onAttach();
    }

    public void detach() {
        tail.onDetach();
    }
}
