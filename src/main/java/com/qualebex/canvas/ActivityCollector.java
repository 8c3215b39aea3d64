package com.qualebex.canvas;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: BaseActivityNew adds each one on create and removes it on destroy.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently opened activity still alive, or null when there is none.
     */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public static void finishTargetActivity(Class<?> target) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == target) {
                activity.finish();
            }
        }
    }
}
