/*
 * Robolectric test of the star label: TechStartup skips it when flagged and otherwise shows a star
 * followed by its star count, while Wheat adds no label.
 */
package mike.venues;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TechStartupTest {
    @Test
    public void starLabelShowsTheCountUnlessFlagged() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        TechStartup startup = new TechStartup();
        startup.addStar();
        startup.addStar();
        // Passing true suppresses the label, so no child is added.
        startup.addStarLabel(frame, true);
        assertEquals(0, frame.getChildCount());
        startup.addStarLabel(frame, false);
        // Two addStar calls give the text "★2".
        assertEquals("\u26052", ((TextView) frame.getChildAt(0)).getText().toString());
        new Wheat().addStarLabel(frame, false);
        // The count stays at 1 because Wheat added nothing.
        assertEquals(1, frame.getChildCount());
    }
}
