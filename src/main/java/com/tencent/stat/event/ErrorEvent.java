/*
 * Builds an error event from either a Throwable or a plain message, and encodes the text under
 * "er" and the code under "ea". The Throwable path renders the stack trace to a string once, at
 * construction, and the message path always uses code 0.
 */
package com.tencent.stat.event;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorEvent extends Event {
    private String errorText;
    private int errorCode;
    private int maxTraceDepth=100;

    public ErrorEvent(Context ctx, int sessionId, int errcode, Throwable throwable) {
        super(ctx, sessionId);

        StackTraceElement[] traces=throwable.getStackTrace();
        // Traces longer than 100 frames are cut to the first 100 by replacing the throwable's own
        // trace, so the passed Throwable is changed too; e.g. 250 frames keep only frames 0 to 99.
        if(traces!=null && traces.length> maxTraceDepth) {
            StackTraceElement[] newtraces = new StackTraceElement[maxTraceDepth];

            for (int i = 0; i < maxTraceDepth; i++) {
                newtraces[i] = traces[i];
            }
            throwable.setStackTrace(newtraces);
        }

        StringWriter sw=new StringWriter();
        PrintWriter pw=new PrintWriter(sw);
        throwable.printStackTrace(pw);
        errorText=sw.toString();
        errorCode=errcode;
        pw.close();
    }

    public ErrorEvent(Context ctx, int sessionId, String error)
    {
        super(ctx, sessionId);
        errorText = error;
        errorCode=0;
    }

    @Override
    public EventType getType()
    {
        return EventType.ERROR;
    }

    @Override
    public boolean onEncode(JSONObject jsonobject)
            throws JSONException
    {
        jsonobject.put("er", errorText);
        jsonobject.put("ea", errorCode);
        return true;
    }
}
