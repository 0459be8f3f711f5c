/*
 * Stand-in for the support library's activity base class, which no served package provides under
 * this name: a plain android.app.Activity.
 */
package android.support.v4.app;

import android.app.Activity;

public class h extends Activity {
}
