/*
 * Encodes a page view: the page id is taken from StatUtils.getActivityName on the context at
 * construction, and the referrer and an optional duration come from the caller.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.common.StatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PageViewEvent extends Event {
    String referrer;
    String pageId;
    Long duration = null;

    public PageViewEvent(Context context, String ref, int sessionId,
                         Long pageDuration) {
        super(context, sessionId);
        referrer = ref;
        pageId = StatUtils.getActivityName(context);
        duration = pageDuration;
    }

    public String getPageId()
    {
        return pageId;
    }

    @Override
    public EventType getType()
    {
        return EventType.PAGE_VIEW;
    }

    @Override
    public boolean onEncode(JSONObject jsonobject)
            throws JSONException
    {
        jsonobject.put("pi", pageId);
        StatUtils.jsonPut(jsonobject, "rf", referrer);
        // A null duration leaves "du" out; unlike CustomEvent, zero or negative durations are
        // still written.
        if (duration != null)
            jsonobject.put("du", duration);
        return true;
    }
}
