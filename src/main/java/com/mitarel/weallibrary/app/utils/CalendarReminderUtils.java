package com.mitarel.weallibrary.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Reminders in the phone's calendar (the calendar permissions must be granted). Events go into
 * the first calendar on the phone, or into a local one made for the app when there is none.
 */
public final class CalendarReminderUtils {
    private static final String ACCOUNT_NAME = "weal";
    /**
     * One hour in milliseconds, the length of a one-off event.
     */
    private static final long EVENT_LENGTH = 60 * 60 * 1000L;

    private CalendarReminderUtils() {
    }

    /**
     * One event starting remain milliseconds after reminderTime, with an alarm previousMinutes
     * before it.
     */
    public static void addCalendarEvent(Context context, String title, String description, long reminderTime,
                                        int previousMinutes, long remain) {
        // The start is reminderTime plus remain: 1,000,000 plus 60,000 starts the event one minute
        // later.
        insertEvent(context, title, description, reminderTime + remain, previousMinutes, null);
    }

    /**
     * An event at reminderTime repeated daily for 7 days, each with an alarm previousMinutes before.
     */
    public static void add7DaysCalendar(Context context, String title, String description, long reminderTime,
                                        int previousMinutes) {
        // The rule gives the first event at reminderTime and six more, one a day.
        insertEvent(context, title, description, reminderTime, previousMinutes, "FREQ=DAILY;COUNT=7");
    }

    /**
     * Deletes every event with this title.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        // Matches the title exactly across every calendar, so any event with this title is
        // deleted.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " = ?", new String[]{title});
    }

    private static void insertEvent(Context context, String title, String description, long start,
                                    int previousMinutes, String rule) {
        long calendarId = calendarId(context);
        // No calendar could be found or created, so nothing is inserted.
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, start);
        // Times are UTC milliseconds, and the event is tied to the device's current zone.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The calendar provider wants an end time for a one-off event, but a duration instead of
        // an end time for a repeating one.
        if (rule == null) {
            event.put(CalendarContract.Events.DTEND, start + EVENT_LENGTH);
        } else {
            event.put(CalendarContract.Events.DURATION, "PT1H");
            event.put(CalendarContract.Events.RRULE, rule);
        }
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last segment of the returned URI.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        // Fires previousMinutes before each occurrence. HAS_ALARM above marks the event as having
        // an alarm.
        reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    private static long calendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // Takes whichever calendar the query returns first, with no filter on account or
            // access level.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // The provider only creates a calendar when the insert carries the sync-adapter flag along
        // with the account name and type.
        Uri uri = context.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build(), calendar);
        // -1 tells insertEvent that no calendar is available.
        return uri == null ? -1 : Long.parseLong(uri.getLastPathSegment());
    }
}
