/*
 * Abstract base for reporting modules: subclasses receive the Application through init and named
 * events with parameter maps through report.
 */
package com.melmenia.base;

import android.app.Application;

import java.util.HashMap;

public abstract class BaseReportModule {
    public abstract void init(Application application);

    public abstract void report(String event, HashMap<String, Object> params);
}
