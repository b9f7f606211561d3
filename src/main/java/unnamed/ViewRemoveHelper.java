/*
 * Reports when a view leaves a parent ViewGroup. Without a target it adds an ObservableRemoveView
 * to the parent and relays that view's removal; with a target it watches the parent's hierarchy
 * changes for that child. Callback exceptions are swallowed in both paths.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.xiang.yun.component.views.ObservableRemoveView;

public class ViewRemoveHelper {
    public static void attachRemoveListener(ViewGroup vg, View view, final ObservableRemoveView.OnRemoveListener removeListener) {
        long startTime = System.currentTimeMillis();
        // With a null parent nothing is attached, so the callback never fires.
        if (vg != null) {
            if (view == null) {
                // No target given: add an observable placeholder view that reports its own removal
                view = new ObservableRemoveView(vg.getContext());
                // The two ints are width and height, so the placeholder is zero-sized.
                vg.addView(view, 0, 0);
                ((ObservableRemoveView) view).setRemoveListener(() -> {
                    if (removeListener != null) {
                        try {
                            removeListener.onRemove();
                        } catch (Exception ignored) {
                        }
                    }
                });
            } else {
                final View finalTarget = view;
                // This replaces any hierarchy listener already on vg, so only one target per
                // parent is watched.
                vg.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        if (removeListener != null) {
                            // Reference comparison: only removal of this exact instance fires the
                            // callback.
                            if (finalTarget == child) {
                                try {
                                    removeListener.onRemove();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716782592087L)
            System.out.println(elapsed + "ms)");
    }

}
