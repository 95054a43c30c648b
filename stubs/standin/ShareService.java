// Stand-in for the social share service behind the Activity's showShareDialog: posts nothing
// anywhere; it records the text it is given and then reports the share as done to the caller's
// Runnable on the Android UI (main) thread.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class ShareService {

	/** Every text shared so far, oldest first. */
	public static final List<String> sharedTexts = new ArrayList<String>();

	private ShareService() {
	}

	public static void share(String text, Runnable onShared) {
		sharedTexts.add(text);
		new Handler(Looper.getMainLooper()).post(onShared);
	}
}
