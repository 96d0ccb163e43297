// Stand-in for Compose's layout node: collects the views of its children and becomes a
// LinearLayout (row or column policy) or a FrameLayout (box policy) when it ends.
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;

public final class UiNode {
    public Object policy;
    public UiModifier modifier;
    public final ArrayList<View> children = new ArrayList<>();

    public void add(View view, UiModifier with) {
        children.add(modified(view, with));
    }

    private static View modified(View view, UiModifier with) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        }
        if (with != null) {
            with.applyTo(view, (LinearLayout.LayoutParams) view.getLayoutParams());
        }
        return view;
    }

    public View build(Context context) {
        // With no column policy this builds a vertical column, where a Compose layout node without
        // a measure policy fails when measured.
        ColumnPolicy layout = policy instanceof ColumnPolicy ? (ColumnPolicy) policy : new ColumnPolicy(LinearLayout.VERTICAL, 0, 0);
        ViewGroup group;
        if (layout instanceof BoxPolicy) {
            group = new FrameLayout(context);
        } else {
            LinearLayout linear = new LinearLayout(context);
            linear.setOrientation(layout.orientation);
            linear.setGravity(layout.gravity);
            group = linear;
        }
        int spacing = UiModifier.px(group, layout.spacing);
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            if (i > 0 && layout.orientation == LinearLayout.VERTICAL) {
                params.topMargin += spacing;
            } else if (i > 0) {
                params.leftMargin += spacing;
            }
            if (group instanceof FrameLayout) {
                FrameLayout.LayoutParams boxed = new FrameLayout.LayoutParams(params);
                // Every box child takes the box's alignment, where Compose's Box lets a child's
                // align modifier override it.
                boxed.gravity = layout.gravity;
                group.addView(child, boxed);
            } else {
                group.addView(child, params);
            }
        }
        return modified(group, modifier);
    }
}
