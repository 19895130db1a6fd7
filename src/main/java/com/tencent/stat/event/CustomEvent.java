/*
 * Encodes a custom event named by a key string, with an optional duration, argument list and
 * properties set through the setters before encoding. The key, args and properties live in the
 * EventKey returned by getKey, and onEncode writes only the parts that are set.
 */
package com.tencent.stat.event;

import android.content.Context;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends Event {
    protected EventKey info;
    private long duration;

    public CustomEvent(Context ctx, int sessionId, String eventKey)
    {
        super(ctx, sessionId);
        info = new EventKey();
        // -1 marks no duration; onEncode writes "du" only when it is above zero, so setDuration(0)
        // also leaves it out.
        duration = -1L;
        info.key = eventKey;
    }

    public EventKey getKey()
    {
        return info;
    }

    @Override
    public EventType getType()
    {
        return EventType.CUSTOM;
    }

    @Override
    public boolean onEncode(JSONObject jsonobject)
            throws JSONException
    {
        jsonobject.put("ei", info.key);
        if (duration > 0L)
            jsonobject.put("du", duration);
        if (info.args != null) {
            JSONArray jsonarray = new JSONArray();
            String[] args = info.args;

            for (String arg : args) {
                jsonarray.put(arg);
            }

            jsonobject.put("ar", jsonarray);
        }
        if (info.properties != null) {
            // Properties is a Map, so its entries become the members of the "kv" object.
            JSONObject propertiesJson = new JSONObject(info.properties);
            jsonobject.put("kv", propertiesJson);
        }
        return true;
    }

    public void setArgs(String[] args)
    {
        info.args=args;
    }

    public void setDuration(long d)
    {
        duration=d;
    }

    public void setProperties(Properties properties)
    {
        info.properties = properties;
    }
}
