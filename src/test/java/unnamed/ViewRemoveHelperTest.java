/*
 * Exercises ViewRemoveHelper.attachRemoveListener, which is expected to run a callback when a
 * chosen child leaves a container. The tests cover removing a sibling first, a callback that
 * throws, and a null view, for which a zero-size ObservableRemoveView placeholder is added and
 * watched instead. They also cover a null container, for which the callback must stay uncalled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiang.yun.component.views.ObservableRemoveView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewRemoveHelperTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * Counts callback runs; JUnit creates a new test instance for each test, so every test starts
     * at zero.
     */
    private final AtomicInteger calls = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // Putting the container in the activity's window matters: ObservableRemoveView reports
        // removal from onDetachedFromWindow, which fires only for views that were attached.
        activity.setContentView(container);
    }

    @Test
    public void listenerRunsOnceWhenTheGivenViewIsRemoved() {
        View target = new View(activity);
        View other = new View(activity);
        container.addView(target);
        container.addView(other);
        ViewRemoveHelper.attachRemoveListener(container, target, calls::incrementAndGet);

        container.removeView(other);
        // Removing the sibling must not fire the callback; only the target's removal counts, so
        // the count goes from 0 to 1.
        assertEquals(0, calls.get());
        container.removeView(target);
        assertEquals(1, calls.get());
    }

    @Test
    public void throwingListenerDoesNotBreakTheRemoval() {
        View target = new View(activity);
        container.addView(target);
        ViewRemoveHelper.attachRemoveListener(container, target, () -> {
            throw new IllegalStateException("listener failed");
        });

        container.removeView(target);
        // The exception from the callback must not stop the removal, so the target ends up with no
        // parent.
        assertNull(target.getParent());
    }

    @Test
    public void withoutAViewAPlaceholderReportsItsRemoval() {
        ViewRemoveHelper.attachRemoveListener(container, null, calls::incrementAndGet);

        assertEquals(1, container.getChildCount());
        View placeholder = container.getChildAt(0);
        assertTrue(placeholder instanceof ObservableRemoveView);
        assertEquals(0, placeholder.getLayoutParams().width);
        assertEquals(0, placeholder.getLayoutParams().height);
        assertEquals(0, calls.get());

        // Clearing the container detaches the placeholder, which must fire the callback exactly
        // once.
        container.removeAllViews();
        assertEquals(1, calls.get());
    }

    @Test
    public void nullContainerDoesNothing() {
        ViewRemoveHelper.attachRemoveListener(null, null, calls::incrementAndGet);
        assertEquals(0, calls.get());
    }
}
