/*
 * Stand-in for the JAnalytics statistics SDK's counting event: an event id, sent nowhere.
 */
package cn.jiguang.analytics.android.api;

/**
 * An event that is counted under its id.
 */
public class CountEvent {

    private final String eventId;

    public CountEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }
}
