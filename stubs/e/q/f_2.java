// Stand-in for AndroidX's MultiDexApplication, under the shrunk name its callers use: a plain Application.
package e.q;

import android.app.Application;

public class f_2 extends Application {
}
