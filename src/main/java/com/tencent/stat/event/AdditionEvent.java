/*
 * Encodes an addition event: writes the QQ value from UserInfo under "qq", then copies each entry
 * of the caller's map into the same JSON object.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.UserInfo;
import com.tencent.stat.common.StatUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdditionEvent extends Event {
    Map extraProperties = null;

    public AdditionEvent(Context ctx, int sessionId, Map properties) {
        super(ctx, sessionId);
        extraProperties = properties;
    }

    @Override
    public EventType getType() {
        return EventType.ADDITION;
    }

    @Override
    public boolean onEncode(JSONObject jsonobject) throws JSONException {
        StatUtils.jsonPut(jsonobject, "qq", UserInfo.getQQ());
        if (extraProperties != null && extraProperties.size() > 0) {
            java.util.Map.Entry entry;
            // The put sits in the loop's update clause, so it runs after each next(); keys must be
            // Strings, and a map key "qq" overwrites the value written above.
            for (Iterator iterator = extraProperties.entrySet().iterator(); iterator.hasNext(); jsonobject.put((String) entry.getKey(), entry.getValue())) {
                entry = (java.util.Map.Entry)iterator.next();
            }

        }
        return true;
    }
}
