// Stand-in for the Flurry analytics SDK's com.flurry.android.FlurryAgent: sends nothing, only
// records each logged event (name and parameters) so that tests can read them.
package com.flurry.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

	/** One logged event. */
	public static final class Event {
		public final String name;
		public final Map<String, String> parameters;

		Event(String name, Map<String, String> parameters) {
			this.name = name;
			this.parameters = parameters;
		}
	}

	/** Every event logged so far, oldest first. */
	public static final List<Event> events = new ArrayList<Event>();

	private FlurryAgent() {
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
		events.add(new Event(eventId, parameters == null ? new HashMap<String, String>()
				: new HashMap<String, String>(parameters)));
	}
}
