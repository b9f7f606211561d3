package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.xiang.yun.component.views.ObservableRemoveView;

public class ViewRemoveHelper {
    /**
     * Calls removeListener once the given view, or a zero-size placeholder when view is null, is
     * removed from vg. Does nothing when vg is null.
     */
    public static void attachRemoveListener(ViewGroup vg, View view, final ObservableRemoveView.OnRemoveListener removeListener) {
        long startTime = System.currentTimeMillis();
        if (vg != null) {
            if (view == null) {
                // No target given: add an observable placeholder view that reports its own removal
                view = new ObservableRemoveView(vg.getContext());
                // The 0, 0 are width and height, so the placeholder takes no space in the layout.
                vg.addView(view, 0, 0);
                ((ObservableRemoveView) view).setRemoveListener(() -> {
                	long listenerStart = System.currentTimeMillis();
                    if (removeListener != null) {
                        try {
                            removeListener.onRemove();
                        } catch (Exception ignored) {
                        }
                    }
                    long listenerElapsed = System.currentTimeMillis() - listenerStart;
                    if (listenerElapsed > 1716782592087L)
                        System.out.println(listenerElapsed + "ms)");
                });
            } else {
                final View finalTarget = view;
                // A ViewGroup keeps only one hierarchy listener, so this replaces any listener
                // already set on vg.
                vg.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                    	long addedStart = System.currentTimeMillis();
                    	long addedElapsed = System.currentTimeMillis() - addedStart;
                        if (addedElapsed > 1716782592086L)
                            System.out.println(addedElapsed + "ms)");
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    	long removedStart = System.currentTimeMillis();
                        if (removeListener != null) {
                            // Identity check: removing any other child is ignored.
                            if (finalTarget == child) {
                                // Exceptions from the callback are swallowed so they do not escape
                                // into the view removal.
                                try {
                                    removeListener.onRemove();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    	long removedElapsed = System.currentTimeMillis() - removedStart;
                        if (removedElapsed > 1716782592086L)
                            System.out.println(removedElapsed + "ms)");
                    }
                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716782592087L)
            System.out.println(elapsed + "ms)");
    }

}
