package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prilano.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the device that starts the app, with Robolectric as the host (`mvn -q test -Dtest=Start`):
 * launches the app through its launcher intent, opens the screen it starts and prints what is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(ApiServer.DEFAULT_DATA).asHttpProxy();
        Utils.signIn("1", "Somchai", "somchai@library.example");

        Context context = RuntimeEnvironment.getApplication();
        Activity launched = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity front = open(shadowOf(launched).getNextStartedActivity());

        System.out.println(launched.getClass().getName() + (launched.isFinishing() ? " has finished" : " is open"));
        WebView webView = (WebView) ((ViewGroup) front.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(front.getClass().getName() + " is in front, showing " + shadowOf(webView).getLastLoadedUrl());
        server.stop();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
