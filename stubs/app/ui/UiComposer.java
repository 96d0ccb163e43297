// Stand-in for the Compose composer: runs the composable lambdas as they are and builds a tree of
// plain Android views from the nodes they emit. Every composition builds the tree afresh from the
// root, so it always inserts; remembered slots are kept between compositions by group path and
// order, and a slot that a composition does not reach is forgotten.
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class UiComposer {
    public boolean inserting = true;
    public long compoundKey;
    public final Context context;
    public UiNode root;
    private HashMap<String, Object> slots = new HashMap<>();
    private HashMap<String, Object> nextSlots = new HashMap<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<String> groups = new ArrayList<>();
    private final ArrayList<int[]> counters = new ArrayList<>();
    private String lastSlot;
    private ObserverHandle writes;
    private ObserverHandle applies;
    private boolean pending;

    public UiComposer(Context context) {
        this.context = context;
    }

    /** Shows content in the activity and composes it again whenever a snapshot state changes. */
    public static UiComposer setContent(Activity activity, Function2 content) {
        UiComposer composer = new l50(activity);
        Handler main = new Handler(Looper.getMainLooper());
        composer.writes = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            main.post(Snapshot.Companion::sendApplyNotifications);
            return Unit.INSTANCE;
        });
        composer.applies = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            if (!composer.pending) {
                composer.pending = true;
                main.post(() -> {
                    composer.pending = false;
                    activity.setContentView(composer.compose(content));
                });
            }
            return Unit.INSTANCE;
        });
        activity.setContentView(composer.compose(content));
        return composer;
    }

    public void dispose() {
        writes.dispose();
        applies.dispose();
    }

    public View compose(Function2 content) {
        nextSlots = new HashMap<>();
        root = new UiNode();
        root.policy = new ColumnPolicy(LinearLayout.VERTICAL, 0, 0);
        nodes.add(root);
        groups.add("");
        counters.add(new int[1]);
        content.invoke(this, 0);
        end(false);
        nodes.clear();
        slots = nextSlots;
        return root.build(context);
    }

    /** The text that a composable lambda shows, composed apart from the screen. */
    public String textOf(Function2 content) {
        UiNode node = new UiNode();
        nodes.add(node);
        content.invoke(this, 0);
        nodes.remove(nodes.size() - 1);
        StringBuilder text = new StringBuilder();
        for (View view : node.children) {
            if (view instanceof TextView) {
                text.append(((TextView) view).getText());
            }
        }
        return text.toString();
    }

    public boolean shouldRender(int changed, boolean skip) {
        return true;
    }

    public LocalMap currentLocals() {
        return LocalMap.INSTANCE;
    }

    public void startNode() {
    }

    public void createNode(NodeConstructor constructor) {
        nodes.add(constructor.create());
    }

    public void useNode() {
    }

    /** Starts a layout node with its policy and modifier, as Row, Column and Box do; end(true) ends it. */
    public void startLayout(ColumnPolicy policy, UiModifier modifier) {
        startNode();
        createNode(UiNodeOps.constructor);
        ComposeOps.set(policy, UiNodeOps.setMeasurePolicy, this);
        ComposeOps.set(modifier, UiNodeOps.setModifier, this);
    }

    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a leaf view with its modifier to the node being built. */
    public <T extends View> T emit(T view, UiModifier modifier) {
        currentNode().add(view, modifier);
        return view;
    }

    public void startGroup(int key) {
        groups.add(groups.get(groups.size() - 1) + "/" + key);
        counters.add(new int[1]);
    }

    public void end(boolean node) {
        if (node) {
            UiNode done = nodes.remove(nodes.size() - 1);
            currentNode().add(done.build(context), null);
        } else {
            groups.remove(groups.size() - 1);
            counters.remove(counters.size() - 1);
        }
    }

    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        lastSlot = groups.get(groups.size() - 1) + ":" + counters.get(counters.size() - 1)[0]++;
        Object value = slots.containsKey(lastSlot) ? slots.get(lastSlot) : Dimens.DEFAULT_SHAPE;
        if (value != Dimens.DEFAULT_SHAPE) {
            nextSlots.put(lastSlot, value);
        }
        return value;
    }

    public void updateRememberedValue(Object value) {
        nextSlots.put(lastSlot, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        updateRememberedValue(value);
        return old == Dimens.DEFAULT_SHAPE || !Objects.equals(old, value);
    }
}
