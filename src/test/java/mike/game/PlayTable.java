/*
 * Serves as a manual runner and as helpers for GameActivityTest: start wires a real SocketService
 * into Robolectric's bind and start calls, screen flattens the view tree into text, and click
 * presses buttons by label. The play loop advances the main looper in 50 ms steps, replays click
 * lines from the file as they appear, and prints the screen and the latest toast only when that
 * text has changed.
 */
package mike.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mike.socketthreading.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: GameActivity under Robolectric, printing what its screen shows
 * after each change, for play.seconds seconds. play.host=false with play.ip joins a table instead
 * of hosting one. Lines appended to the file play.clicks click the button with that text. The
 * default test run leaves this class out.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTable {
    /**
     * Starts the activity, and the SocketService that it starts and binds, as Android would; the
     * service is destroyed when opened is closed.
     */
    static ActivityController<GameActivity> start(boolean host, String ip, List<Closeable> opened) {
        Application app = RuntimeEnvironment.getApplication();
        // bindService under Robolectric hands back the binder registered here, so the service is
        // created by hand and its onBind binder is set up before the activity starts.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        opened.add(service::destroy);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SocketService.class), service.get().onBind(null));
        Intent intent = new Intent(app, GameActivity.class).putExtra("host", host);
        if (ip != null) {
            intent.putExtra("IP", ip);
        }
        // setup runs create, start and resume, so the activity's bind and start requests for the
        // service are made here.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        // Replays the start request the activity made, with its intent, so onStartCommand sees the
        // host and IP extras; this needs the activity to have started the service during setup.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        return game;
    }

    /** What the screen shows, top to bottom: texts, [buttons] (marked - when off), <tiles>. */
    static String screen(View view) {
        // A hidden view prints nothing, and neither does anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof ViewGroup) {
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(screen(((ViewGroup) view).getChildAt(i)));
            }
            // The choices group ends with a line break, so its tiles and buttons print as one
            // line.
            return out.append(view.getId() == R.id.choices ? "\n" : "").toString();
        }
        // Button is checked before TextView because Button is a TextView subclass.
        if (view instanceof Button) {
            return "[" + ((Button) view).getText() + (view.isEnabled() ? "] " : " -] ");
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        if (view instanceof ImageView) {
            return "<" + view.getContentDescription() + "> ";
        }
        // Any other view prints nothing; a visible ProgressBar prints as (connecting).
        return view instanceof ProgressBar ? "(connecting)\n" : "";
    }

    static void click(View view, String text) {
        // Searches the whole tree and clicks every button whose text equals the label exactly; a
        // label with no match does nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        } else if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            view.performClick();
        }
    }

    @Test
    public void play() throws Exception {
        GameActivity game = start(Boolean.parseBoolean(System.getProperty("play.host", "true")),
                System.getProperty("play.ip"), new ArrayList<>()).get();
        View root = game.findViewById(android.R.id.content);
        String file = System.getProperty("play.clicks");
        BufferedReader clicks = file == null ? null : new BufferedReader(new FileReader(file));
        // play.seconds defaults to 60, and the loop ends on wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("play.seconds", 60);
        String shown = "";
        while (System.currentTimeMillis() < end) {
            // Moves the looper's clock 50 ms so that posted and delayed work due in that span
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // readLine returns null at the file's current end, but later passes read lines
            // appended since, so clicks can be fed while the run goes on.
            for (String line; clicks != null && (line = clicks.readLine()) != null; ) {
                click(root, line.trim());
            }
            // The latest toast is part of the text, so a new toast alone also counts as a change
            // to print.
            String now = screen(root) + "Toast: " + ShadowToast.getTextOfLatestToast() + "\n";
            if (!now.equals(shown)) {
                System.out.println("----\n" + now);
                shown = now;
            }
            Thread.sleep(50);
        }
    }
}
